/*
 * Screen for entering a reminder's date and amount. It draws edge to edge, fills both fields from
 * the launching intent, opens the database and gives both buttons to ReminderClickListener. That
 * listener reads dateInput, amountInput and database from this activity; kind 0 is the save button
 * and kind 1 the date picker button.
 */
package com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager;

import app.session.SwitchingCallbacks;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;
import com.zalsaTro.CentsClientAppAgents.R;

import ui.reminders.ReminderClickListener;

/**
 * Saves a payback reminder (date, amount) in the local database, then opens the calendar.
 */
public class CreateReminder extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int NONE = 0;
    public TextInputEditText dateInput;
    public TextInputEditText amountInput;
    public DatabaseClass database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.create_reminder);
        // Kind 26 of SwitchingCallbacks takes the window insets for the root view, which
        // edge-to-edge drawing needs.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(26));
        this.dateInput = findViewById(R.id.reminderDateInput);
        this.amountInput = findViewById(R.id.reminderAmountInput);
        // getDatabase builds a new database object each time this screen is created.
        this.database = DatabaseClass.getDatabase(getApplicationContext());
        // LoanApplication sends the new loan's amount and date; other screens send neither.
        this.amountInput.setText(getIntent().getStringExtra("SendAmount"));
        // getStringExtra returns null for a missing extra, and setText(null) leaves the field
        // empty.
        this.dateInput.setText(getIntent().getStringExtra("SendDate"));
        // The fields above are set before the listeners are attached, since the listeners read
        // them on each click.
        findViewById(R.id.saveReminderButton).setOnClickListener(new ReminderClickListener(this, 0));
        findViewById(R.id.pickDateButton).setOnClickListener(new ReminderClickListener(this, 1));
    }
}
