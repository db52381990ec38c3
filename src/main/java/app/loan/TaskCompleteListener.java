/*
 * One completion callback serves four unrelated tasks, and kind decides how target is read. Kind 0
 * handles a sign-in task: it closes the progress dialog on the UI thread, then posts a
 * TaggedRunnable carrying either the current user or the failed task. Kind 1 completes a wakeful
 * intent, kind 2 sets a null result on a bind request's completion, and any other kind cancels a
 * scheduled future.
 */
package app.loan;

import android.content.Intent;

import app.dispatch.TaggedRunnable;
import messaging.ServiceBindRequest;
import messaging.WakefulIntents;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.concurrent.ScheduledFuture;

public final class TaskCompleteListener<TResult> implements OnCompleteListener<TResult> {
    public final int kind;
    public final Object target;

    public TaskCompleteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        switch (kind) {
            case 0 -> {
                GoogleSignIn activity = (GoogleSignIn) target;
                activity.runOnUiThread(new DismissAndToastRunnable(activity, 1));

                if (task.isSuccessful()) {
                    FirebaseUser credential = activity.auth.getCurrentUser();
                    activity.runOnUiThread(new TaggedRunnable(2, activity, credential));
                } else {
                    activity.runOnUiThread(new TaggedRunnable(3, activity, task));
                }
            }
            case 1 -> WakefulIntents.complete((Intent) target);
            case 2 -> ((ServiceBindRequest) target).completion.trySetResult(null);
            // cancel(false) stops a future that has not started yet but does not interrupt a run
            // already in progress.
            default -> ((ScheduledFuture) target).cancel(false);
        }
    }
}
