// Stand-in for Play asset delivery's listener for a failed pack sync.
package assetpacks;

import com.google.android.gms.tasks.OnFailureListener;

public class PackSyncFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        AssetPackStorage.LOG.info("Could not sync packs: %s", e);
    }
}
