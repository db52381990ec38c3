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
import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass_Impl;

import java.util.List;

import androidx.room.Room;

/**
 * Mode 1 deletes the row on a worker thread, then posts mode 0 to the main looper to update the
 * list.
 */
public final class ReminderDeleteTask implements Runnable {
    // 0 removes the row from the list, any other value deletes it from the database first
    public final int mode;
    public final ReminderAdapter adapter;
    public final int position;
    public final Context context;

    public ReminderDeleteTask(ReminderAdapter reminderAdapter, int i, Context context, int i2) {
        this.mode = i2;
        this.adapter = reminderAdapter;
        this.position = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Context context = this.context;
        int i2 = this.position;
        ReminderAdapter reminderAdapter = this.adapter;
        switch (i) {
            case 0:
                ReminderAdapter observable = reminderAdapter;
                List list = reminderAdapter.reminders;
                // Out-of-range positions skip the removal, but the toast still shows.
                if (i2 >= 0 && i2 < list.size()) {
                    list.remove(i2);
                    observable.notifyItemRangeRemoved(i2, 1);
                    // Rows after the removed one shift down a position, so they are rebound to
                    // refresh the positions their listeners hold.
                    if (i2 < list.size()) {
                        observable.notifyItemRangeChanged(i2, list.size() - i2, null);
                    }
                }
                Toast.makeText(context, "Deleted", 0).show();
                return;
            default:
                RequestHandler requestHandler = ((DatabaseClass) Room.databaseBuilder(reminderAdapter.context, DatabaseClass.class, "ClientRecords_Database").build()).requestHandler();
                // Reads the record before the list changes; a stale position throws here.
                ClientRecordValues clientRecordValues = (ClientRecordValues) reminderAdapter.reminders.get(i2);
                DBUtil.performBlocking((DatabaseClass_Impl) requestHandler.database, false, true,
                        new ReminderDaoTask(requestHandler, clientRecordValues, 1));
                requestHandler.database.close();
                new Handler(Looper.getMainLooper()).post(new ReminderDeleteTask(reminderAdapter, i2, context, 0));
                return;
        }
    }
}
