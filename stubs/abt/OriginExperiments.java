// Stand-in for Firebase A/B Testing's FirebaseABTesting as KeyedInstanceCache (its AbtComponent) hands it out, one per key: the shared analytics connector provider in config and its key in userId.
package abt;

import inject.AnalyticsConnectorProvider;

public class OriginExperiments {
    public final AnalyticsConnectorProvider config;
    public final String userId;

    public OriginExperiments(AnalyticsConnectorProvider config, String userId) {
        this.config = config;
        this.userId = userId;
    }
}
