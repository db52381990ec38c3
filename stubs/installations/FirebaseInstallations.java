// Stand-in for Firebase Installations: an installation id and an auth token, made once.
package installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    /**
     * Each instance makes a new random id, unlike Firebase, which persists it.
     */
    public final String id = UUID.randomUUID().toString();
    public final String token = UUID.randomUUID().toString();

    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
