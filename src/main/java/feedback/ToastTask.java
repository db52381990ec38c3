package feedback;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a validation toast on the main thread for a rejected reminder edit.
 */
public final class ToastTask implements Runnable {
    // 2 rejects an amount, any other value a date
    public final int kind;
    public final Context context;

    public ToastTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind except 2 shows the date message, so a new rejection kind needs its own case.
        switch (kind) {
            case 2 -> Toast.makeText(context, "Invalid amount: enter digits only", Toast.LENGTH_SHORT).show();
            default -> Toast.makeText(context, "Invalid date: use d-m-yyyy", Toast.LENGTH_SHORT).show();
        }
    }
}
