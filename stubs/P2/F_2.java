// Stand-in for the measurement SDK's table of flags.
package P2;

public final class F_2 {
    public static final E_2 D = new E_2("measurement.upload.initial_delay_millis", 0L);
    public static final E_2 E = new E_2("measurement.sgtm.batch.min_latency_millis", 5000L);
    public static final E_2 N0 = new E_2("measurement.sgtm.batch.enabled", false);
    public static final E_2 v0 = new E_2("measurement.trigger_uris.max_age_millis", 86400000L);
}
