// Stand-in for a fragment host: fragmentManager is its fragment manager.
package fragment;

public class FragmentHost {
    public final FragmentManagerInternals fragmentManager;

    public FragmentHost(FragmentManagerInternals fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
