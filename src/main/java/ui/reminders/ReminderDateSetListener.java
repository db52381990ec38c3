/*
 * Writes the date chosen in the picker into the CreateReminder date input as day-month-year. The
 * picker's month is zero-based and is shifted by one, so day 5 with month index 2 gives text
 * starting 5-3-, which fits the digit-hyphen pattern that ReminderUpdateTask accepts.
 */
package ui.reminders;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;

public final class ReminderDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CreateReminder reminder;

    public ReminderDateSetListener(CreateReminder createReminder) {
        this.reminder = createReminder;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CreateReminder reminder = this.reminder;
        reminder.dateInput.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
    }
}
