// Stand-in for Firebase Performance's RemoteConfigManager: keeps whether the last remote config fetch was activated.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public Boolean activated;

    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }
}
