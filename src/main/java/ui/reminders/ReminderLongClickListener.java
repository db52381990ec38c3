/*
 * Opens a Delete/Cancel dialog on a long press. Delete hands the adapter, the position and the
 * view's context to DeleteConfirmListener; Cancel goes to DismissDialogListener kind 0.
 */
package ui.reminders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.loan.DismissDialogListener;

/**
 * Long-press on a reminder row: asks for a confirmation before DeleteConfirmListener deletes it.
 */
public final class ReminderLongClickListener implements View.OnLongClickListener {
    public final ReminderAdapter adapter;
    /**
     * Fixed when the listener is made, so it names the row the listener was bound for.
     */
    public final int position;

    public ReminderLongClickListener(ReminderAdapter reminderAdapter, int position) {
        this.adapter = reminderAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = view.getContext();
        // The dialog uses the pressed view's context, the same one passed on to the delete.
        new AlertDialog.Builder(context)
                .setTitle("Delete Reminder")
                .setMessage("Delete this reminder?")
                .setPositiveButton("Delete", new DeleteConfirmListener(this.adapter, this.position, context))
                .setNegativeButton("Cancel", new DismissDialogListener(0))
                .create().show();
        // true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
