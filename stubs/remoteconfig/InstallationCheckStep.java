// Stand-in for Remote Config's step after the installation id and token: it fails with theirs, else gives the id.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InstallationCheckStep implements Continuation {
    public final RealtimeHttpClient client;
    public final Task first;
    public final Task second;
    public final int kind;

    public InstallationCheckStep(RealtimeHttpClient client, Task first, Task second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object then(Task all) {
        for (Task task : new Task[]{first, second}) {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
                // This stub fails with the task's own exception, while Remote Config wraps
                // installation failures in a FirebaseRemoteConfigClientException.
                return Tasks.forException(e != null ? e : new Exception("Installation task failed"));
            }
        }
        return Tasks.forResult(first.getResult());
    }
}
