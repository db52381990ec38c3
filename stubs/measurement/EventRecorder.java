// Stands in for the measurement SDK's event recorder: keeps recorded events and user properties in memory.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventRecorder {
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> properties = new HashMap<>();

    public synchronized void recordInternal(String origin, String name, Bundle params, boolean a, boolean b, long time) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("time", time);
        events.add(event);
    }

    public void record(String origin, String name, Bundle params, long time) {
        recordInternal(origin, name, params, true, true, time);
    }

    public synchronized void recordProperty(long time, Object value, String origin, String name) {
        properties.put(name, value);
    }
}
