// Stand-in for Crashlytics' background worker (obfuscated i4.b_2): executor a, lock b, tail task c that new work chains onto.
package i4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class b_2 {
    public final Executor a;
    public final Object b = new Object();
    public Task<Object> c = Tasks.forResult(null);

    public b_2(Executor executor) {
        this.a = executor;
    }
}
