/*
 * Refreshes one reminder row on the main thread after its date has been saved. It rewrites the
 * holder's date text and tells the adapter that the single position changed, then shows a short
 * confirmation and a longer note that the calendar entry must be changed separately.
 */
package ui.reminders;

import android.content.Context;
import android.widget.Toast;

public final class DateUpdateRunnable implements Runnable {
    public final ReminderAdapter adapter;
    public final ReminderViewHolder viewHolder;
    public final String date;
    public final int position;
    public final Context context;

    public DateUpdateRunnable(ReminderAdapter reminderAdapter, ReminderViewHolder reminderViewHolder, String date, int position, Context context) {
        this.adapter = reminderAdapter;
        this.viewHolder = reminderViewHolder;
        this.date = date;
        this.position = position;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewHolder.dateView.setText("Date : " + this.date);
        this.adapter.notifyItemRangeChanged(this.position, 1, null);
        Context context = this.context;
        Toast.makeText(context, "Date Updated", Toast.LENGTH_SHORT).show();
        Toast.makeText(context, "Update date in calendar as well", Toast.LENGTH_LONG).show();
    }
}
