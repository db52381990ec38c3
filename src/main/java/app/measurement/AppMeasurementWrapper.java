/*
 * Adapts the MeasurementClient interface onto one held measurement object. Every method passes its
 * arguments unchanged to a single call on that object and returns that call's result as is, with
 * no checks, caching or state of its own.
 */
package app.measurement;

import analytics.MeasurementClient;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;

import java.util.List;
import java.util.Map;

public final class AppMeasurementWrapper implements MeasurementClient
{
    /**
     * Set once in the constructor; every call goes through it, so a null here fails on the first
     * call.
     */
    public final zzfb measurement;

    public AppMeasurementWrapper(zzfb measurement) { this.measurement = measurement; }

    @Override
    public final void logEvent(String name, String params, Bundle bundle) { measurement.zzi(name,params,bundle); }

    @Override
    public final void setUserProperty(String name, String app, Bundle bundle) { measurement.zzm(name,app,bundle); }

    @Override
    public final List getUserProperties(String name, String app) { return measurement.zzn(name,app); }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) { measurement.zzl(bundle); }

    @Override
    public final int getMaxUserProperties(String app)
    {
        return measurement.zzF(app);
    }

    @Override
    public final void setUserIdentity(String authId) { measurement.zzv(authId); }

    /**
     * The boolean is passed through as is; this wrapper does not interpret it.
     */
    @Override
    public final Map getUserPropertiesMap(String id, String authId, boolean nextPageToken) { return measurement.zzC(id,authId,nextPageToken); }

    @Override
    public final void clearConditionalUserProperty(String app) { measurement.zzu(app); }

    @Override
    public final String getAppInstanceId() { return measurement.zzA(); }

    @Override
    public final String getCurrentScreenName() { return measurement.zzB(); }

    @Override
    public final String getGmpAppId() { return measurement.zzy(); }

    @Override
    public final String getCurrentScreenClass() { return measurement.zzx(); }

    @Override
    public final long getTimestampMillis() { return measurement.zzz(); }
}
