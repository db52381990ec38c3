/*
 * Validates and saves an edited reminder field off the main thread. The amount mode accepts digits
 * only, and the date mode accepts three digit groups joined by hyphens. Valid text is written into
 * the shared ClientRecordValues and saved through ReminderDaoTask mode 0 on a freshly built
 * ClientRecords_Database, then the row refresh is posted to the main looper. Invalid text posts a
 * ToastTask instead, and in both cases the dialog is dismissed from this thread.
 */
package ui.reminders;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import androidx.room.util.DBUtil;

import app.database.ClientRecordValues;
import app.database.RequestHandler;
import app.database.ReminderDaoTask;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;

import feedback.ToastTask;

import androidx.room.Room;

public final class ReminderUpdateTask implements Runnable {
    // 0 updates the amount, any other value updates the date
    public final int mode;
    public final ReminderAdapter adapter;
    public final String text;
    public final Context context;
    public final ClientRecordValues values;
    public final ReminderViewHolder viewHolder;
    public final int position;
    public final DialogInterface dialog;

    public ReminderUpdateTask(ReminderAdapter reminderAdapter, String text, Context context, ClientRecordValues clientRecordValues, ReminderViewHolder reminderViewHolder, int position, DialogInterface dialogInterface, int mode) {
        this.mode = mode;
        this.adapter = reminderAdapter;
        this.text = text;
        this.context = context;
        this.values = clientRecordValues;
        this.viewHolder = reminderViewHolder;
        this.position = position;
        this.dialog = dialogInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogInterface dialogInterface = dialog;
        Context context = this.context;
        ReminderAdapter reminderAdapter = adapter;
        switch (mode) {
            case 0:
                // matches requires the whole string to be digits, so signs, spaces and decimals
                // are rejected; a digit string above 2147483647 still passes and then makes
                // parseInt throw.
                if (text.matches("\\d+") && !text.isEmpty()) {
                    int amount = Integer.parseInt(text);
                    ClientRecordValues clientRecordValues = this.values;
                    // This record is the same object held in the adapter's list, so the new value
                    // is visible there before the database write.
                    clientRecordValues.amount = amount;
                    // A new database instance is built on every update, by name
                    // "ClientRecords_Database", and closed once the update is written.
                    RequestHandler reminderDao = Room.databaseBuilder(reminderAdapter.context, DatabaseClass.class, "ClientRecords_Database").build()
                            .reminderDao();
                    DBUtil.performBlocking(reminderDao.database, false, true,
                            new ReminderDaoTask(reminderDao, clientRecordValues, 0));
                    reminderDao.database.close();
                    // View changes must happen on the main thread, so the row refresh is posted
                    // instead of run here.
                    new Handler(Looper.getMainLooper()).post(new ReminderUpdater(reminderAdapter, this.viewHolder, text, this.position));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ToastTask(context, 2));
                }
                dialogInterface.dismiss();
                return;
            default:
                // Any three digit groups pass, such as 1-2-3 or 99-99-9, because there is no
                // calendar range check; the picker's day-month-year text fits this form.
                boolean matches = text.matches("\\d+-\\d+-\\d+");
                if (matches && !text.isEmpty()) {
                    ClientRecordValues clientRecordValues2 = this.values;
                    clientRecordValues2.date = text;
                    RequestHandler reminderDao2 = Room.databaseBuilder(reminderAdapter.context, DatabaseClass.class, "ClientRecords_Database").build()
                            .reminderDao();
                    DBUtil.performBlocking(reminderDao2.database, false, true,
                            new ReminderDaoTask(reminderDao2, clientRecordValues2, 0));
                    reminderDao2.database.close();
                    new Handler(Looper.getMainLooper()).post(new DateUpdateRunnable(reminderAdapter, this.viewHolder, text, this.position, context));
                } else {
                    // ToastTask argument 3 is used for a rejected date and 2 for a rejected
                    // amount.
                    new Handler(Looper.getMainLooper()).post(new ToastTask(context, 3));
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
