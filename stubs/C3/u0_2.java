// Stand-in for Play asset delivery's listener for a failed pack sync.
package C3;

import com.google.android.gms.tasks.OnFailureListener;

public class u0_2 implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        r_2.c.info("Could not sync packs: %s", e);
    }
}
