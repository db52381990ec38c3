// Stand-in for Firebase Installations: an installation id and an auth token, made once.
package h5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class c_2 {
    public final String id = UUID.randomUUID().toString();
    public final String token = UUID.randomUUID().toString();

    public Task<String> d() {
        return Tasks.forResult(id);
    }

    public Task<String> c() {
        return Tasks.forResult(token);
    }
}
