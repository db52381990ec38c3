package ui.reminders;

import android.content.Context;
import android.content.DialogInterface;

import app.database.ClientRecordValues;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands the dialog text to a worker thread; ReminderUpdateTask reads mode 1 as a date edit and
 * mode 0 as an amount edit, the reverse of this class.
 */
public final class EditConfirmListener implements DialogInterface.OnClickListener {
    // 0 confirms a date edit, any other value an amount edit
    public final int mode;
    public final ReminderAdapter adapter;
    public final TextInputEditText input;
    public final Context context;
    public final ClientRecordValues values;
    public final ReminderViewHolder viewHolder;
    public final int position;

    public EditConfirmListener(ReminderAdapter reminderAdapter, TextInputEditText textInputEditText, Context context, ClientRecordValues clientRecordValues, ReminderViewHolder reminderViewHolder, int i, int i2) {
        this.mode = i2;
        this.adapter = reminderAdapter;
        this.input = textInputEditText;
        this.context = context;
        this.values = clientRecordValues;
        this.viewHolder = reminderViewHolder;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        int i3 = this.position;
        ReminderAdapter reminderAdapter = this.adapter;
        ReminderViewHolder reminderViewHolder = this.viewHolder;
        Context context = this.context;
        TextInputEditText textInputEditText = this.input;
        ClientRecordValues clientRecordValues = this.values;
        switch (i2) {
            case 0:
                // getText() can return null, which would throw here instead of later.
                String obj = Objects.requireNonNull(textInputEditText.getText()).toString();
                // Each confirm creates its own single-thread executor, so database work never runs
                // on the main thread; shutdown lets its thread end once the update is done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ReminderUpdateTask(reminderAdapter, obj, this.context, clientRecordValues, reminderViewHolder, i3, dialogInterface, 1));
                executor.shutdown();
                return;
            default:
                String obj2 = Objects.requireNonNull(textInputEditText.getText()).toString();
                ExecutorService executor2 = Executors.newSingleThreadExecutor();
                executor2.execute(new ReminderUpdateTask(reminderAdapter, obj2, context, clientRecordValues, reminderViewHolder, i3, dialogInterface, 0));
                executor2.shutdown();
                return;
        }
    }
}
