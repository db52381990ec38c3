// Stand-in for the measurement SDK's upload controller: holds the upload components the start-up job creates.
package measurement.internal;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public final MeasurementRuntime owner;
    public final AppConfigSource configSource;
    public MeasurementStore store;
    public NetworkReceiver networkReceiver;
    public UploadAlarm uploadAlarm;
    public AudienceFilters audienceFilters;
    public PayloadGenerator payloadGenerator;
    public UploadPreferences preferences;
    public InstallReferrerHelper installReferrer;
    public int readyCount;
    public int expectedCount;
    public final AtomicBoolean initialized = new AtomicBoolean();

    public UploadController(MeasurementRuntime owner, AppConfigSource configSource) {
        this.owner = owner;
        this.configSource = configSource;
    }

    public Worker worker() {
        return owner.worker;
    }

    public MeasurementLogger log() {
        return owner.log;
    }

    public MeasurementSettings settings() {
        return owner.settings;
    }

    public Clock clock() {
        return owner.clock;
    }

    // Asks the scheduler for an upload now.
    public void requestUpload() {
        owner.uploadScheduler.scheduleUpload(0L);
    }

    public static void checkComponent(Component component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        component.checkInitialized();
    }
}
