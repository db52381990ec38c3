/*
 * Opens an edit dialog when a reminder's date or amount text is tapped. Both branches inflate the
 * same custom_dialog layout and prefill its dialogTopic field from the row's ClientRecordValues.
 * Each attaches an EditConfirmListener with the same mode to Save, so the chosen field carries on
 * to the confirm step and then to the database update. Cancel gets a DismissDialogListener whose
 * argument differs between the two branches.
 */
package ui.reminders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.database.ClientRecordValues;
import app.loan.DismissDialogListener;

import com.zalsaTro.CentsClientAppAgents.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;

public final class EditFieldClickListener implements View.OnClickListener {
    // 0 edits the date, any other value edits the amount
    public final int mode;
    public final ReminderAdapter adapter;
    public final ClientRecordValues values;
    public final ReminderViewHolder viewHolder;
    public final int position;

    public EditFieldClickListener(ReminderAdapter reminderAdapter, ClientRecordValues clientRecordValues, ReminderViewHolder reminderViewHolder, int position, int mode) {
        this.mode = mode;
        this.adapter = reminderAdapter;
        this.values = clientRecordValues;
        this.viewHolder = reminderViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReminderViewHolder reminderViewHolder = this.viewHolder;
        ClientRecordValues clientRecordValues = this.values;
        ReminderAdapter reminderAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                Context context = view.getContext();
                // Inflated with no parent because the dialog receives the view through setView;
                // the dialog is built on the tapped view's context.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
                TextInputEditText textInputEditText = dialogView.findViewById(R.id.dialogTopic);
                // Prefilled with the stored date string so the user edits it rather than retyping
                // it.
                textInputEditText.setText(clientRecordValues.date);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle("Edit Date");
                dialogBuilder.setView(dialogView);
                dialogBuilder.setPositiveButton("Save", new EditConfirmListener(reminderAdapter, textInputEditText, context, clientRecordValues, reminderViewHolder, this.position, 0));
                dialogBuilder.setNegativeButton("Cancel", new DismissDialogListener(1));
                dialogBuilder.create().show();
                return;
            default:
                Context context2 = view.getContext();
                View dialogView2 = LayoutInflater.from(context2).inflate(R.layout.custom_dialog, null);
                TextInputEditText textInputEditText2 = dialogView2.findViewById(R.id.dialogTopic);
                // The int amount is turned into text for the field, and the value read back is
                // later checked by ReminderUpdateTask to be digits only.
                textInputEditText2.setText(String.valueOf(clientRecordValues.amount));
                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(context2);
                dialogBuilder2.setTitle("Edit Amount");
                dialogBuilder2.setView(dialogView2);
                // Mode 1 here makes EditConfirmListener start the amount update.
                dialogBuilder2.setPositiveButton("Save", new EditConfirmListener(reminderAdapter, textInputEditText2, context2, clientRecordValues, reminderViewHolder, this.position, 1));
                dialogBuilder2.setNegativeButton("Cancel", new DismissDialogListener(2));
                dialogBuilder2.create().show();
                return;
        }
    }
}
