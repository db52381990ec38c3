// Stands in for Google Play services' telemetry logging client (obfuscated as telemetry.Client); no service here, so logged data is kept in memory.
package telemetry;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class Client {
    public static final i API = new i("ClientTelemetry.API");
    public final u_2 options;
    public final List<TelemetryData> logged = new ArrayList<>();

    public Client(Context context, Activity activity, i api, u_2 options, m_2 settings) {
        this.options = options;
    }

    public Task<Void> log(TelemetryData data) {
        logged.add(data);
        return Tasks.forResult(null);
    }
}
