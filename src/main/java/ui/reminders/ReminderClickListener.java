/*
 * Handles the two buttons of the CreateReminder screen. In save mode it checks that both inputs
 * are filled and stores a new ClientRecordValues through the reminder DAO. It then closes the
 * screen and opens the calendar's insert screen with the amount in the title. In the other mode it
 * opens a DatePickerDialog whose ReminderDateSetListener writes the chosen date back into the date
 * input.
 */
package ui.reminders;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.provider.CalendarContract;
import androidx.room.util.DBUtil;
import android.view.View;
import android.widget.Toast;

import app.database.ClientRecordValues;
import app.database.RequestHandler;

import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;

import dbtasks.ReminderInsertTask;

import java.util.Calendar;

public final class ReminderClickListener implements View.OnClickListener {
    // 0 saves the reminder, any other value opens the date picker
    public final int mode;
    public final CreateReminder reminder;

    public ReminderClickListener(CreateReminder createReminder, int mode) {
        this.mode = mode;
        this.reminder = createReminder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateReminder reminder = this.reminder;
        switch (this.mode) {
            case 0:
                String date = reminder.dateInput.getText().toString().trim();
                String amount = reminder.amountInput.getText().toString().trim();
                // Both fields are trimmed first, so whitespace-only input counts as empty and only
                // a toast is shown.
                if (date.isEmpty() || amount.isEmpty()) {
                    Toast.makeText(reminder, "Enter Reminder Details", Toast.LENGTH_SHORT).show();
                    return;
                }
                ClientRecordValues clientRecordValues = new ClientRecordValues();
                String dateText = reminder.dateInput.getText().toString().trim();
                String amountText = reminder.amountInput.getText().toString().trim();
                clientRecordValues.date = dateText;
                // parseInt throws NumberFormatException for text such as 12.5 or a value above
                // 2147483647, because only emptiness is checked here.
                clientRecordValues.amount = Integer.parseInt(amountText);
                RequestHandler reminderDao = reminder.database.reminderDao();
                // The insert is done through Room's blocking helper, so it completes before the
                // screen finishes and the calendar intent starts.
                DBUtil.performBlocking(reminderDao.database, false, true,
                        new ReminderInsertTask(reminderDao, clientRecordValues));
                reminder.finish();
                // The event is all-day and its title carries the trimmed amount string, so 500
                // gives "Payback Lendwell, K500"; no date extra is set, so the stored date is not
                // passed to the calendar.
                Intent calendarIntent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI).putExtra("title", "Payback Lendwell, K".concat(amount)).putExtra("allDay", true);
                calendarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                reminder.startActivity(calendarIntent);
                reminder.finish();
                return;
            default:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(reminder, new ReminderDateSetListener(reminder), year, month, dayOfMonth).show();
                return;
        }
    }
}
