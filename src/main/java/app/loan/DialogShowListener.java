/*
 * Installs the answer check on the terms dialog's positive button once the dialog is shown,
 * because getButton returns null before that. A listener set this way replaces the default one, so
 * the dialog stays open until ButtonClickListener dismisses it.
 */
package app.loan;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TermsFragment fragment;
    public final AlertDialog dialog;
    public final EditText input;

    public DialogShowListener(TermsFragment fragment, AlertDialog dialog, EditText input) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public final void onShow(DialogInterface shownDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ButtonClickListener(fragment, input, dialog, 0));
    }
}
