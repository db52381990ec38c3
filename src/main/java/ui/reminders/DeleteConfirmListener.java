package ui.reminders;

import android.content.Context;
import android.content.DialogInterface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Confirms a delete by running the database delete on a fresh worker thread, which ends once the
 * delete is done.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ReminderAdapter adapter;
    public final int position;
    public final Context context;

    public DeleteConfirmListener(ReminderAdapter reminderAdapter, int position, Context context) {
        this.adapter = reminderAdapter;
        this.position = position;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ReminderDeleteTask(this.adapter, this.position, this.context, 1));
        executor.shutdown();
    }
}
