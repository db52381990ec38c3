// Stands in for androidx FrameMetricsAggregator's API 24 part: tracked activities and their frame listener.
package frames;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import metrics.FrameMetricsListener;

public class FrameTracker {
    public final ArrayList<WeakReference<android.app.Activity>> activities = new ArrayList<>();
    public int frames;
    public final FrameMetricsListener listener = (window, metrics, dropCount) -> frames++;
}
