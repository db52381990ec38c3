// Stands in for the measurement SDK's logger; verbose lines go to the Android log.
package measurement;

public class MeasurementLog {
    public final LogWriter verbose = new LogWriter(android.util.Log.VERBOSE);
}
