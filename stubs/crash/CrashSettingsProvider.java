// Stand-in for Crashlytics' settings provider; its callers only pass it on.
package crash;

public interface CrashSettingsProvider {
}
