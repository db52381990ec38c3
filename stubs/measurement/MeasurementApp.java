// Stands in for Google Analytics' measurement service object (obfuscated as measurement.MeasurementApp).
package measurement;

public class MeasurementApp {
    public java.util.function.LongSupplier clock = android.os.SystemClock::elapsedRealtime;
    public MeasurementPrefs prefs;
    public MeasurementLog log;
    public EventRecorder recorder;
    public boolean enabled = true;
    private final SessionStorage storage = new SessionStorage();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionStorage storage() {
        return storage;
    }

    // A component used before it was created fails here.
    public static void checkPrefs(MeasurementPrefs prefs) {
        if (prefs == null) throw new IllegalStateException("Component not created");
    }

    public static void checkLog(MeasurementLog log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }

    public static void checkRecorder(EventRecorder recorder) {
        if (recorder == null) throw new IllegalStateException("Component not created");
    }
}
