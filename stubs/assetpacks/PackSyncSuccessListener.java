// Stand-in for Play asset delivery's listener for a finished pack sync.
package assetpacks;

import com.google.android.gms.tasks.OnSuccessListener;

public class PackSyncSuccessListener implements OnSuccessListener<Object> {
    public final AssetPackStorage storage;

    public PackSyncSuccessListener(AssetPackStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(Object packs) {
        AssetPackStorage.LOG.info("Synced packs %s from %s", packs, storage.getBaseDirectory());
    }
}
