// Stand-in for Crashlytics' app settings; its callers only check it is there.
package crashlytics;

public class AppSettings {
}
