// Stands in for Google Play services' TelemetryData (play-services-base, not served here): a batch of method invocations.
package com.google.android.gms.common.internal;

import java.util.List;

public class TelemetryData {
    public final int version;
    public final List<MethodInvocation> invocations;

    public TelemetryData(int version, List<MethodInvocation> invocations) {
        this.version = version;
        this.invocations = invocations;
    }
}
