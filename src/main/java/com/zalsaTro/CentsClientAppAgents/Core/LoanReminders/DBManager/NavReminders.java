/*
 * Shows the reminders entry layout edge to edge and wires its single button to ClickActionListener
 * kind 2.
 */
package com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager;

import app.loan.ClickActionListener;
import app.session.SwitchingCallbacks;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.zalsaTro.CentsClientAppAgents.R;

/**
 * Reminders entry screen; its button opens CreateReminder.
 */
public class NavReminders extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.nav_reminders);
        // Kind 27 of SwitchingCallbacks takes the window insets for the root view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(27));
        // Kind 2 is the branch that starts CreateReminder from this activity.
        findViewById(R.id.addReminderButton).setOnClickListener(new ClickActionListener(this, 2));
    }
}
