// Stands in for Google Analytics' upload queue store (obfuscated as measurement.UploadDatabase), kept in memory: batch id to app id.
package measurement;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UploadDatabase {
    public final Map<Long, String> batches = new LinkedHashMap<>();
    public final Map<Long, Integer> retries = new HashMap<>();

    public void onBatchFailed(long id) {
        retries.merge(id, 1, Integer::sum);
    }

    public void deleteBatch(long id) {
        batches.remove(id);
        retries.remove(id);
    }

    public boolean hasMoreBatches(String appId) {
        return batches.containsValue(appId);
    }
}
