/*
 * Deletes a reminder in two stages. Mode 1, run on a worker thread, builds the
 * ClientRecords_Database Room instance and deletes the row at the position through
 * ReminderDaoTask. It then closes the database and posts a mode-0 copy of itself to the main
 * looper. Mode 0 removes the entry from the adapter's shared list and notifies the RecyclerView.
 */
package ui.reminders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.room.util.DBUtil;
import android.widget.Toast;

import app.database.ClientRecordValues;
import app.database.RequestHandler;
import app.database.ReminderDaoTask;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass;

import java.util.List;

import androidx.room.Room;

public final class ReminderDeleteTask implements Runnable {
    // 0 removes the row from the list, any other value deletes it from the database first
    public final int mode;
    public final ReminderAdapter adapter;
    public final int position;
    public final Context context;

    public ReminderDeleteTask(ReminderAdapter reminderAdapter, int position, Context context, int mode) {
        this.mode = mode;
        this.adapter = reminderAdapter;
        this.position = position;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        int position = this.position;
        ReminderAdapter reminderAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                List list = reminderAdapter.reminders;
                // The position is range-checked because the list may change before the posted task
                // runs; an out-of-range position skips removal but still shows the toast.
                if (position >= 0 && position < list.size()) {
                    list.remove(position);
                    reminderAdapter.notifyItemRangeRemoved(position, 1);
                    // Rows after the removed one shift down, so they are rebound to refresh the
                    // positions their listeners captured. For example, removing position 1 of 4
                    // leaves a size of 3, so positions 1 to 2 are rebound with a count of 2.
                    if (position < list.size()) {
                        reminderAdapter.notifyItemRangeChanged(position, list.size() - position, null);
                    }
                }
                Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The worker reads the entry at the position before the delete, so the position
                // must still be valid here or get throws.
                RequestHandler reminderDao = Room.databaseBuilder(reminderAdapter.context, DatabaseClass.class, "ClientRecords_Database").build().reminderDao();
                ClientRecordValues clientRecordValues = (ClientRecordValues) reminderAdapter.reminders.get(position);
                DBUtil.performBlocking(reminderDao.database, false, true,
                        new ReminderDaoTask(reminderDao, clientRecordValues, 1));
                reminderDao.database.close();
                new Handler(Looper.getMainLooper()).post(new ReminderDeleteTask(reminderAdapter, position, context, 0));
                return;
        }
    }
}
