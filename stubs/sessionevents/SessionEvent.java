// Stands in for Firebase Sessions' SessionEvent (obfuscated as sessionevents.SessionEvent): one event with its type.
package sessionevents;

public final class SessionEvent {
    public final SessionEventKind eventType;

    public SessionEvent(SessionEventKind eventType) {
        this.eventType = eventType;
    }
}
