// Stand-in for the measurement SDK's app-wide holder of its components.
package measurement.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementRuntime {
    public final Context context;
    public final MeasurementSettings settings = new MeasurementSettings();
    public final SessionState sessionState = new SessionState(this);
    public final MeasurementLogger log = new MeasurementLogger(this);
    public final Worker worker = new Worker(this);
    public final ServiceConfig serviceConfig = new ServiceConfig(this);
    public final Clock clock = DefaultClock.getInstance();
    public final TriggerRegistration triggerRegistration = new TriggerRegistration(this);
    public final Worker uploadScheduler = new Worker(this);
    public final ServiceClient service = new ServiceClient(this);

    public MeasurementRuntime(Context context) {
        this.context = context;
        for (Component component : new Component[]{sessionState, log, worker, serviceConfig, triggerRegistration, uploadScheduler, service}) {
            component.initialize();
        }
    }

    public ServiceClient serviceClient() {
        return service;
    }

    // Four checks, one per component family the callers use them for; each fails unless the component was
    // created and initialized.
    public static void checkScheduler(Component component) {
        check(component);
    }

    public static void checkStateComponent(Component component) {
        check(component);
    }

    public static void checkTriggerComponent(Component component) {
        check(component);
    }

    public static void checkCoreComponent(Component component) {
        check(component);
    }

    private static void check(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        component.checkInitialized();
    }
}
