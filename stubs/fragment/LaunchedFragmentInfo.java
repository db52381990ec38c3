// Stand-in for androidx FragmentManager.LaunchedFragmentInfo: the launching fragment's who-id and its request code.
package fragment;

public class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
