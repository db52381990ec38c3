// Stand-in for Play asset delivery's service client: it is told the installed packs and their versions.
package assetpacks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetPackServiceClient {
    public final HashMap<String, Long> installed = new HashMap<>();

    // Records the packs; the task gives their names.
    public Task<List<String>> syncPacks(HashMap<String, Long> packs) {
        installed.clear();
        installed.putAll(packs);
        return Tasks.forResult(new ArrayList<>(packs.keySet()));
    }
}
