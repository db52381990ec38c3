// Stands in for one level of the measurement SDK's logger.
package measurement;

import android.util.Log;

public class LogWriter {
    public final int priority;

    public LogWriter(int priority) {
        this.priority = priority;
    }

    public void write(String message) {
        Log.println(priority, "FA", message);
    }

    public void writeValue(Object value, String message) {
        write(message + ": " + value);
    }
}
