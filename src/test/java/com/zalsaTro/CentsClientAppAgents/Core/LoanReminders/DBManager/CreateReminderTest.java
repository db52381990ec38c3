/*
 * Exercises the reminder screens: save types a date and amount into a fresh CreateReminder and
 * taps save. A saved reminder starts an all-day ACTION_INSERT calendar intent and finishes the
 * screen, and a HomeActivity built afterwards lists every saved reminder in its client tab, in the
 * order saved. A blank field only toasts, the date picker writes day-month-year text, and the
 * extras sent by the loan form prefill both fields. NavReminders' add button opens CreateReminder.
 */
package com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CreateReminderTest {

    private static CreateReminder open(Intent intent) {
        return Robolectric.buildActivity(CreateReminder.class, intent).setup().get();
    }

    /**
     * Returns the screen so callers can inspect the intents it started and whether it is
     * finishing.
     */
    private static CreateReminder save(String date, String amount) {
        CreateReminder screen = open(new Intent(RuntimeEnvironment.getApplication(), CreateReminder.class));
        screen.dateInput.setText(date);
        screen.amountInput.setText(amount);
        screen.findViewById(R.id.saveReminderButton).performClick();
        return screen;
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows that aren't laid out, so the row asked
     * for must be on screen.
     */
    private static String row(RecyclerView list, int position, int viewId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void savedRemindersOpenTheCalendarAndAreListedInTheClientTab() {
        CreateReminder first = save("1-2-2024", "500");
        Intent calendar = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals("Payback Lendwell, K500", calendar.getStringExtra("title"));
        assertTrue(calendar.getBooleanExtra("allDay", false));
        assertTrue(first.isFinishing());
        save("9-2-2024", "1200");

        // HomeActivity is built after both saves, so it loads what they stored.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.clientBtn).performClick();
        // Advancing the looper clock two seconds lets delayed posts run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Rows follow save order; each shows the date as typed and the amount prefixed with K.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Date : 1-2-2024", row(list, 0, R.id.reminder_date));
        assertEquals("Amount : K500", row(list, 0, R.id.reminder_kwacha));
        assertEquals("Date : 9-2-2024", row(list, 1, R.id.reminder_date));
        assertEquals("Amount : K1200", row(list, 1, R.id.reminder_kwacha));
    }

    @Test
    public void anEmptyFieldOnlyShowsTheToast() {
        // A whitespace-only amount counts as empty.
        CreateReminder screen = save("1-2-2024", " ");
        assertEquals("Enter Reminder Details", ShadowToast.getTextOfLatestToast());
        // No calendar intent is started, and the screen stays open.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void datePickerWritesDayMonthYear() {
        CreateReminder screen = open(new Intent(RuntimeEnvironment.getApplication(), CreateReminder.class));
        screen.findViewById(R.id.pickDateButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March; the text becomes 5-3-2024, with the
        // month plus one and no zero padding.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5-3-2024", screen.dateInput.getText().toString());
    }

    @Test
    public void theLoanApplicationExtrasPrefillTheFields() {
        Intent fromLoanForm = new Intent(RuntimeEnvironment.getApplication(), CreateReminder.class)
                .putExtra("SendAmount", "2500").putExtra("SendDate", "12-6-2024");
        CreateReminder screen = open(fromLoanForm);
        assertEquals("2500", screen.amountInput.getText().toString());
        assertEquals("12-6-2024", screen.dateInput.getText().toString());
    }

    @Test
    public void navRemindersButtonOpensCreateReminder() {
        NavReminders nav = Robolectric.buildActivity(NavReminders.class).setup().get();
        nav.findViewById(R.id.addReminderButton).performClick();
        Intent started = shadowOf(nav).getNextStartedActivity();
        assertEquals(CreateReminder.class.getName(), started.getComponent().getClassName());
    }
}
