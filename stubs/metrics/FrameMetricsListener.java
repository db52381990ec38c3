// Stands in for the frame metrics listener the frame tracker registers on each window.
package metrics;

import android.view.Window;

public interface FrameMetricsListener extends Window.OnFrameMetricsAvailableListener {
}
