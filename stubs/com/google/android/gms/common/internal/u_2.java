// Stands in for Google Play services' TelemetryLoggingOptions (obfuscated as u_2): the API name telemetry is logged under.
package com.google.android.gms.common.internal;

public final class u_2 {
    public final String api;

    public u_2(String api) {
        this.api = api;
    }
}
