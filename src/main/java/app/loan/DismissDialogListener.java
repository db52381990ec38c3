/*
 * Dialog button handler that only dismisses its own dialog; every kind, including any value above
 * 2, does the same.
 */
package app.loan;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            case 1 -> dialog.dismiss();
            case 2 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
