// Stand-in for Remote Config's step after a connection attempt: ends the attempt, a failed one is retried.
package C5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class e_2 implements Continuation {
    public final int kind;
    public final E5.q_2 client;
    public final Task attempt;

    public e_2(int kind, E5.q_2 client, Task attempt) {
        this.kind = kind;
        this.client = client;
        this.attempt = attempt;
    }

    @Override
    public Object then(Task done) {
        if (attempt.isSuccessful()) {
            synchronized (client) {
                client.b = false;
            }
        } else {
            client.h();
        }
        return null;
    }
}
