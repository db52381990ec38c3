package ui.reminders;

import actions.StoreAction;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import eventstore.EventStore;
import eventstore.SqlEventStore;

import sync.CriticalGuard;
import sync.GuardException;

import transport.SendContext;

import uploads.RescheduleTask;
import uploads.UploadRunner;

/**
 * Shared runnable with two unrelated jobs chosen by the constructor: mode 0 refreshes an edited
 * amount row, mode 1 runs one upload attempt.
 */
public final class ReminderUpdater implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object arg;
    public final Object extra;
    public final int position;

    public ReminderUpdater(ReminderAdapter reminderAdapter, ReminderViewHolder reminderViewHolder, String str, int i) {
        this.mode = 0;
        this.owner = reminderAdapter;
        this.arg = reminderViewHolder;
        this.extra = str;
        this.position = i;
    }

    /**
     * The last argument is stored in extra and always run when the upload attempt ends.
     */
    public ReminderUpdater(UploadRunner uploadRunner, SendContext sendContext, int i, Runnable runnable) {
        this.mode = 1;
        this.owner = uploadRunner;
        this.arg = sendContext;
        this.position = i;
        this.extra = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = this.position;
        Object obj = this.arg;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ReminderAdapter reminderAdapter = (ReminderAdapter) obj2;
                ReminderViewHolder reminderViewHolder = (ReminderViewHolder) obj;
                String str = (String) this.extra;
                reminderViewHolder.amountView.setText("Amount : K".concat(str));
                // Only the edited row is redrawn.
                reminderAdapter.notifyItemRangeChanged(i2, 1, null);
                Context context = reminderAdapter.context;
                Toast.makeText(context, "Amount Updated", 0).show();
                Toast.makeText(context, "Update amount in calendar as well", 1).show();
                return;
            default:
                UploadRunner uploadRunner = (UploadRunner) obj2;
                SendContext sendContext = (SendContext) obj;
                Runnable runnable = (Runnable) this.extra;
                CriticalGuard guard = uploadRunner.guard;
                try {
                    try {
                        EventStore eventStore = uploadRunner.eventStore;
                        ((SqlEventStore) guard).runGuarded(new StoreAction(eventStore, 21));
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploadRunner.context.getSystemService("connectivity")).getActiveNetworkInfo();
                        // With no active connected network the send is rescheduled instead of
                        // attempted.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            // no connection: reschedule under the guard
                            ((SqlEventStore) guard).runGuarded(new RescheduleTask(uploadRunner, sendContext, i2));
                        } else {
                            uploadRunner.upload(sendContext, i2);
                        }
                    } catch (GuardException unused) {
                        // If the guard fails, the send is rescheduled with the attempt count
                        // raised by one.
                        uploadRunner.scheduler.schedule(sendContext, i2 + 1, false);
                    }
                    return;
                } finally {
                    // The finally block runs the completion callback on every path, including
                    // exceptions.
                    runnable.run();
                }
        }
    }
}
