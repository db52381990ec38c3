// Stand-in for androidx's ListFragment: its list view gets focus when run (TaskRunner kind 1).
package app.runner;

import android.view.ViewGroup;

public class ContainerHolder {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup container) {
        this.container = container;
    }
}
