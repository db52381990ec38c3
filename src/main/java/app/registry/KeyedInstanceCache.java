/*
 * Keeps one OriginExperiments per user id and builds it on first request from the shared config.
 */
package app.registry;

import abt.OriginExperiments;

import android.content.Context;

import inject.AnalyticsConnectorProvider;

import java.util.HashMap;

public final class KeyedInstanceCache {
    public final HashMap instances = new HashMap();
    public final AnalyticsConnectorProvider config;

    public KeyedInstanceCache(Context ignoredContext, AnalyticsConnectorProvider config) {
        this.config = config;
    }

    /**
     * Being synchronized means concurrent callers with the same id share one instance; a null id
     * works as an ordinary HashMap key.
     */
    public final synchronized OriginExperiments getOrCreate(String userId) {
        if (!this.instances.containsKey(userId)) {
            this.instances.put(userId, new OriginExperiments(this.config, userId));
        }
        return (OriginExperiments) this.instances.get(userId);
    }
}
