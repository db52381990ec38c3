// Stands in for Google Analytics' measurement engine (obfuscated as zzfb); no service here, so events, user properties and ids are kept in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class zzfb {
    public static final int MAX_USER_PROPERTIES = 25;
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Bundle> userProperties = new LinkedHashMap<>();
    public final Bundle defaultParameters = new Bundle();
    /**
     * This stub makes a fresh random id for each instance and keeps it only in memory, unlike the
     * real app instance id, which is stored and survives app restarts.
     */
    public final String appInstanceId = UUID.randomUUID().toString();
    public String gmpAppId, screenName, screenClass, userId;

    // logEvent: the default parameters, then the event's own, with its origin and name
    public void zzi(String origin, String name, Bundle params) {
        Bundle event = new Bundle(defaultParameters);
        if (params != null) {
            event.putAll(params);
        }
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }

    public void zzm(String name, String origin, Bundle value) {
        userProperties.put(name, value);
    }

    // the properties whose name starts with the prefix
    public List zzn(String prefix, String origin) {
        return new ArrayList<>(zzC(prefix, origin, false).values());
    }

    public void zzl(Bundle params) {
        defaultParameters.putAll(params);
    }

    public int zzF(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public void zzv(String id) {
        userId = id;
    }

    public Map zzC(String prefix, String origin, boolean all) {
        Map<String, Bundle> found = new HashMap<>();
        for (Map.Entry<String, Bundle> e : userProperties.entrySet()) {
            if (all || e.getKey().startsWith(prefix)) {
                found.put(e.getKey(), e.getValue());
            }
        }
        return found;
    }

    public void zzu(String name) {
        userProperties.remove(name);
    }

    public String zzA() {
        return appInstanceId;
    }

    public String zzB() {
        return screenName;
    }

    public String zzy() {
        return gmpAppId;
    }

    public String zzx() {
        return screenClass;
    }

    public long zzz() {
        return System.currentTimeMillis();
    }
}
