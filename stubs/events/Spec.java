// Stands in for Firebase datatransport's TransportContext (obfuscated as events.Spec): backend name, extras and priority.
package events;

import ranking.Priority;

public class Spec {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public Spec(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
