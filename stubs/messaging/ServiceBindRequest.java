// Stand-in for Firebase Messaging's in-app service bind request: its completion is set once the bound service has handled it.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBindRequest {
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
}
