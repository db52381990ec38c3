// Stand-in for androidx FragmentStore: the active fragments by their internal who-id.
package fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActiveFragment(String who) {
        return active.get(who);
    }
}
