// Stand-in for Remote Config's step after a connection attempt: ends the attempt, a failed one is retried.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ConnectionEndStep implements Continuation {
    public final int kind;
    public final RealtimeHttpClient client;
    public final Task attempt;

    public ConnectionEndStep(int kind, RealtimeHttpClient client, Task attempt) {
        this.kind = kind;
        this.client = client;
        this.attempt = attempt;
    }

    @Override
    public Object then(Task done) {
        if (attempt.isSuccessful()) {
            synchronized (client) {
                client.connectionRunning = false;
            }
        } else {
            client.retryWhenBackoffEnds();
        }
        return null;
    }
}
