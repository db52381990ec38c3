// Stand-in for Firebase Storage's scheduled-listener queue (obfuscated n_2): its queue in c, the runnable map in d, the owner in e.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class n_2 {
    public final ConcurrentLinkedQueue<Object> c = new ConcurrentLinkedQueue<>();
    public final HashMap<Object, Object> d = new HashMap<>();
    public final j e;

    public n_2(j owner) {
        this.e = owner;
    }
}
