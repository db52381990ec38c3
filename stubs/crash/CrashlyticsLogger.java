// Stand-in for the shared instance the crash handler fetches beside its inlined FirebaseCrashlytics debug line, most likely Crashlytics' Logger: getLogger gives the one instance.
package crash;

public final class CrashlyticsLogger {
    private static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public static CrashlyticsLogger getLogger() {
        return INSTANCE;
    }
}
