package app.loan;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener that logs the messaging token, or why it could not be had.
 */
public final class TaskLogListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("TaskLogListener", "Messaging token: " + task.getResult());
        } else {
            Log.w("TaskLogListener", "Messaging token request failed", task.getException());
        }
    }
}
