// Stand-in for the per-app config source the upload controller is created with and hands to its settings.
package measurement.internal;

public class AppConfigSource {
}
