// Stands in for Google Play services' telemetry logging client (obfuscated as telemetry.Client); no service here, so logged data is kept in memory.
package telemetry;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import playservices.TelemetryLoggingOptions;

public class Client {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("ClientTelemetry.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {}, new Api.ClientKey<Api.Client>());
    public final TelemetryLoggingOptions options;
    public final List<TelemetryData> logged = new ArrayList<>();

    /**
     * Ignores context, activity, api and settings, unlike the real client.
     */
    public Client(Context context, Activity activity, Api<?> api, TelemetryLoggingOptions options, GoogleApi.Settings settings) {
        this.options = options;
    }

    public Task<Void> log(TelemetryData data) {
        logged.add(data);
        return Tasks.forResult(null);
    }
}
