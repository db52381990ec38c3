// Stands in for Google Play services' TelemetryLoggingOptions, whose constructor is not public: the API name telemetry is logged under.
package playservices;

public final class TelemetryLoggingOptions {
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
