// Stands in for Firebase Sessions' EventType (obfuscated as sessionevents.SessionEventKind).
package sessionevents;

public enum SessionEventKind {
    SESSION_START
}
