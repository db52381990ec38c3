// Stands in for Google Play services' MethodInvocation (play-services-base, not served here): one timed API call.
package com.google.android.gms.common.internal;

public class MethodInvocation {
    public final int methodKey, resultStatus, connectionResult, serviceId, latencyMillis;
    public final long startMillis, endMillis;
    public final String callingModule, callingEntryPoint;

    public MethodInvocation(int methodKey, int resultStatus, int connectionResult, long startMillis, long endMillis, String callingModule, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatus = resultStatus;
        this.connectionResult = connectionResult;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
