// Stand-in for Play asset delivery's listener for a finished pack sync.
package C3;

import com.google.android.gms.tasks.OnSuccessListener;

public class d0_2 implements OnSuccessListener<Object> {
    public final r_2 storage;

    public d0_2(r_2 storage) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(Object packs) {
        r_2.c.info("Synced packs %s from %s", packs, storage.d());
    }
}
