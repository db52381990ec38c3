package app.registry;

import P3.c_2;

import android.content.Context;

import g5.b_2;

import java.util.HashMap;

public final class KeyedInstanceCache {
    public final HashMap instances = new HashMap();
    public final b_2 config;

    public KeyedInstanceCache(Context ignoredContext, b_2 config) {
        this.config = config;
    }

    /**
     * synchronized keeps the check and the put atomic, so two threads asking for the same userId
     * get one shared instance.
     */
    public final synchronized c_2 getOrCreate(String userId) {
        if (!this.instances.containsKey(userId)) {
            this.instances.put(userId, new c_2(this.config, userId));
        }
        return (c_2) this.instances.get(userId);
    }
}
