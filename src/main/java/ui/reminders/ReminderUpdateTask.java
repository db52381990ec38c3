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
import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass_Impl;

import feedback.ToastTask;

import androidx.room.Room;

/**
 * Runs off the main thread: it writes an edited reminder field to the database, then posts the UI
 * update or an error toast to the main looper.
 */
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

    public ReminderUpdateTask(ReminderAdapter reminderAdapter, String str, Context context, ClientRecordValues clientRecordValues, ReminderViewHolder reminderViewHolder, int i, DialogInterface dialogInterface, int i2) {
        this.mode = i2;
        this.adapter = reminderAdapter;
        this.text = str;
        this.context = context;
        this.values = clientRecordValues;
        this.viewHolder = reminderViewHolder;
        this.position = i;
        this.dialog = dialogInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = mode;
        DialogInterface dialogInterface = dialog;
        Context context = this.context;
        String str = text;
        ReminderAdapter reminderAdapter = adapter;
        switch (i) {
            case 0:
                // Only plain digit strings are accepted as amounts; very long digit strings still
                // overflow in parseInt.
                if (str.matches("\\d+") && !str.isEmpty()) {
                    int parseInt = Integer.parseInt(str);
                    ClientRecordValues clientRecordValues = this.values;
                    clientRecordValues.kind = parseInt;
                    // A new database instance is built on every update, by name
                    // "ClientRecords_Database", and closed once the update is written.
                    RequestHandler requestHandler = ((DatabaseClass) Room.databaseBuilder(reminderAdapter.context, DatabaseClass.class, "ClientRecords_Database").build())
                            .requestHandler();
                    DBUtil.performBlocking((DatabaseClass_Impl) requestHandler.database, false, true,
                            new ReminderDaoTask(requestHandler, clientRecordValues, 0));
                    requestHandler.database.close();
                    // View and toast updates are posted to the main looper because this runs on a
                    // worker thread.
                    new Handler(Looper.getMainLooper()).post(new ReminderUpdater(reminderAdapter, this.viewHolder, str, this.position));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ToastTask(context, 2));
                }
                // The dialog is dismissed whether or not the input was valid.
                dialogInterface.dismiss();
                return;
            default:
                // Accepts any three dash-separated digit groups, the form ReminderDateSetListener
                // writes; it does not check that the date exists.
                boolean matches = str.matches("\\d+-\\d+-\\d+");
                if (matches && !str.isEmpty()) {
                    ClientRecordValues clientRecordValues2 = this.values;
                    clientRecordValues2.text = str;
                    RequestHandler requestHandler2 = ((DatabaseClass) Room.databaseBuilder(reminderAdapter.context, DatabaseClass.class, "ClientRecords_Database").build())
                            .requestHandler();
                    DBUtil.performBlocking((DatabaseClass_Impl) requestHandler2.database, false, true,
                            new ReminderDaoTask(requestHandler2, clientRecordValues2, 0));
                    requestHandler2.database.close();
                    new Handler(Looper.getMainLooper()).post(new DateUpdateRunnable(reminderAdapter, this.viewHolder, str, this.position, context));
                } else {
                    new Handler(Looper.getMainLooper()).post(new ToastTask(context, 3));
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
