// Stand-in for the measurement SDK's log: one line writer per level (info lines are written at debug level here).
package measurement.internal;

import android.util.Log;

public class MeasurementLogger extends Component {
    public final Line error = new Line(Log.ERROR);
    public final Line warn = new Line(Log.WARN);
    public final Line info = new Line(Log.DEBUG);
    public final Line debug = new Line(Log.DEBUG);
    public final Line verbose = new Line(Log.VERBOSE);

    public MeasurementLogger(MeasurementRuntime owner) {
        super(owner);
    }

    public static final class Line {
        public final int level;

        Line(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(String message, Object first, Object second) {
            log(message + ": " + first + ", " + second);
        }
    }
}
