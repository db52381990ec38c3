/*
 * Runs one of two separate jobs, chosen by which constructor was used. The reminder constructor,
 * mode 0, refreshes a row's amount text on the main thread after ReminderUpdateTask has saved it.
 * The upload constructor, mode 1, runs a store action under the UploadRunner's guard, then uploads
 * or reschedules depending on connectivity. In mode 1 the supplied callback runs at the end in
 * every case.
 */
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

public final class ReminderUpdater implements Runnable {
    /**
     * The fields are typed Object because their meaning depends on the mode, and run casts them
     * back accordingly.
     */
    public final int mode;
    public final Object owner;
    public final Object arg;
    public final Object extra;
    public final int position;

    public ReminderUpdater(ReminderAdapter reminderAdapter, ReminderViewHolder reminderViewHolder, String amount, int position) {
        this.mode = 0;
        this.owner = reminderAdapter;
        this.arg = reminderViewHolder;
        this.extra = amount;
        this.position = position;
    }

    /**
     * The attempt number is stored in position, which the upload branch reads as the attempt
     * count.
     */
    public ReminderUpdater(UploadRunner uploadRunner, SendContext sendContext, int attempt, Runnable runnable) {
        this.mode = 1;
        this.owner = uploadRunner;
        this.arg = sendContext;
        this.position = attempt;
        this.extra = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int position = this.position;
        switch (this.mode) {
            case 0:
                ReminderAdapter reminderAdapter = (ReminderAdapter) this.owner;
                ReminderViewHolder reminderViewHolder = (ReminderViewHolder) this.arg;
                String amount = (String) this.extra;
                reminderViewHolder.amountView.setText("Amount : K".concat(amount));
                reminderAdapter.notifyItemRangeChanged(position, 1, null);
                Context context = reminderAdapter.context;
                Toast.makeText(context, "Amount Updated", Toast.LENGTH_SHORT).show();
                Toast.makeText(context, "Update amount in calendar as well", Toast.LENGTH_LONG).show();
                return;
            default:
                UploadRunner uploadRunner = (UploadRunner) this.owner;
                SendContext sendContext = (SendContext) this.arg;
                Runnable runnable = (Runnable) this.extra;
                CriticalGuard guard = uploadRunner.guard;
                try {
                    try {
                        EventStore eventStore = uploadRunner.eventStore;
                        ((SqlEventStore) guard).runGuarded(new StoreAction(eventStore, 21));
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploadRunner.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            // no connection: reschedule under the guard
                            ((SqlEventStore) guard).runGuarded(new RescheduleTask(uploadRunner, sendContext, position));
                        } else {
                            uploadRunner.upload(sendContext, position);
                        }
                    } catch (GuardException unused) {
                        // On a GuardException the send is scheduled again with the attempt count
                        // raised by one, so attempt 2 becomes 3.
                        uploadRunner.scheduler.schedule(sendContext, position + 1, false);
                    }
                    return;
                } finally {
                    // The finally block runs the callback after success, after a GuardException
                    // and after any other exception, so the callback runs however the attempt
                    // ends.
                    runnable.run();
                }
        }
    }
}
