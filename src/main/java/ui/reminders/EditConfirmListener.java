/*
 * Handles the Save button of an edit dialog by reading the typed text and handing it to a
 * ReminderUpdateTask on a new single-thread executor. That task validates the text, writes it to
 * the database, refreshes the row and dismisses the dialog. The mode is inverted on the way
 * through: this listener's mode 0 (date) becomes task mode 1, and any other mode (amount) becomes
 * task mode 0, because ReminderUpdateTask uses 0 for the amount.
 */
package ui.reminders;

import android.content.Context;
import android.content.DialogInterface;

import app.database.ClientRecordValues;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EditConfirmListener implements DialogInterface.OnClickListener {
    // 0 confirms a date edit, any other value an amount edit
    public final int mode;
    public final ReminderAdapter adapter;
    public final TextInputEditText input;
    public final Context context;
    public final ClientRecordValues values;
    public final ReminderViewHolder viewHolder;
    public final int position;

    public EditConfirmListener(ReminderAdapter reminderAdapter, TextInputEditText textInputEditText, Context context, ClientRecordValues clientRecordValues, ReminderViewHolder reminderViewHolder, int position, int mode) {
        this.mode = mode;
        this.adapter = reminderAdapter;
        this.input = textInputEditText;
        this.context = context;
        this.values = clientRecordValues;
        this.viewHolder = reminderViewHolder;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int position = this.position;
        ReminderAdapter reminderAdapter = this.adapter;
        ReminderViewHolder reminderViewHolder = this.viewHolder;
        Context context = this.context;
        TextInputEditText textInputEditText = this.input;
        ClientRecordValues clientRecordValues = this.values;
        switch (this.mode) {
            case 0:
                // requireNonNull throws if the field has no Editable; the text is passed on as
                // typed, because the date pattern check happens in the task.
                String newDate = Objects.requireNonNull(textInputEditText.getText()).toString();
                // Each confirm creates its own single-thread executor, so database work never runs
                // on the main thread; shutdown lets its thread end once the update is done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // Task mode 1 selects the date branch, and the dialog is passed along so the task
                // can dismiss it after either a write or a rejected input.
                executor.execute(new ReminderUpdateTask(reminderAdapter, newDate, this.context, clientRecordValues, reminderViewHolder, position, dialogInterface, 1));
                executor.shutdown();
                return;
            default:
                String newAmount = Objects.requireNonNull(textInputEditText.getText()).toString();
                ExecutorService executor2 = Executors.newSingleThreadExecutor();
                // Task mode 0 selects the amount branch, which accepts digits only.
                executor2.execute(new ReminderUpdateTask(reminderAdapter, newAmount, context, clientRecordValues, reminderViewHolder, position, dialogInterface, 0));
                executor2.shutdown();
                return;
        }
    }
}
