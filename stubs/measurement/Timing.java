// Stands in for Google Analytics' queued upload batch (obfuscated as measurement.Timing): its row id.
package measurement;

public class Timing {
    public long id;
}
