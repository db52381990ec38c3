// Stands in for Firebase Sessions' context object (obfuscated as sessionevents.SessionContext): the argument a session callback is built from.
package sessionevents;

public final class SessionContext {
}
