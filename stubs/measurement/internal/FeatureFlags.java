// Stand-in for the measurement SDK's table of flags.
package measurement.internal;

public final class FeatureFlags {
    public static final FeatureFlag UPLOAD_INITIAL_DELAY_MILLIS = new FeatureFlag("measurement.upload.initial_delay_millis", 0L);
    public static final FeatureFlag SGTM_BATCH_MIN_LATENCY_MILLIS = new FeatureFlag("measurement.sgtm.batch.min_latency_millis", 5000L);
    public static final FeatureFlag SGTM_BATCH_ENABLED = new FeatureFlag("measurement.sgtm.batch.enabled", false);
    public static final FeatureFlag TRIGGER_URIS_MAX_AGE_MILLIS = new FeatureFlag("measurement.trigger_uris.max_age_millis", 86400000L);
}
