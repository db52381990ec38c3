package ui.reminders;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.provider.CalendarContract;
import androidx.room.util.DBUtil;
import android.view.View;
import android.widget.Toast;

import app.database.ClientRecordValues;
import app.database.RequestHandler;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass_Impl;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;

import dbtasks.ReminderInsertTask;

import java.util.Calendar;

/**
 * One listener class serves two buttons of the reminder screen, chosen by mode.
 */
public final class ReminderClickListener implements View.OnClickListener {
    // 0 saves the reminder, any other value opens the date picker
    public final int mode;
    public final CreateReminder reminder;

    public ReminderClickListener(CreateReminder createReminder, int i) {
        this.mode = i;
        this.reminder = createReminder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CreateReminder reminder = this.reminder;
        switch (i) {
            case 0:
                String trim = reminder.dateInput.getText().toString().trim();
                String trim2 = reminder.amountInput.getText().toString().trim();
                // Both fields must be filled before anything is written; only a toast is shown
                // otherwise.
                if (trim.isEmpty() || trim2.isEmpty()) {
                    Toast.makeText(reminder, "Enter Reminder Details", 0).show();
                    return;
                }
                ClientRecordValues clientRecordValues = new ClientRecordValues();
                String trim3 = reminder.dateInput.getText().toString().trim();
                String trim4 = reminder.amountInput.getText().toString().trim();
                clientRecordValues.text = trim3;
                // The amount text is parsed as an int, so non-digit or overflowing input throws
                // NumberFormatException here.
                clientRecordValues.kind = Integer.parseInt(trim4);
                RequestHandler requestHandler = reminder.database.requestHandler();
                // The insert runs blocking on the calling thread, so it finishes before the
                // calendar screen opens.
                DBUtil.performBlocking((DatabaseClass_Impl) requestHandler.database, false, true,
                        new ReminderInsertTask(requestHandler, clientRecordValues));
                reminder.finish();
                // The calendar insert screen is prefilled with an all-day event whose title ends
                // with the amount, e.g. amount 500 gives "...K500".
                Intent flags = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", "Payback Lendwell, K".concat(trim2)).putExtra("allDay", true);
                // Flags combine FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP.
                flags.setFlags(268435456 | 67108864);
                reminder.startActivity(flags);
                reminder.finish();
                return;
            default:
                int i2 = CreateReminder.INIT_MARKER;
                Calendar instance = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
                // today.
                int i3 = instance.get(1);
                int i4 = instance.get(2);
                int i5 = instance.get(5);
                new DatePickerDialog(reminder, new ReminderDateSetListener(reminder), i3, i4, i5).show();
                return;
        }
    }
}
