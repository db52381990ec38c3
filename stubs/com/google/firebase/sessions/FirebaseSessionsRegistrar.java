// Stands in for Firebase Sessions' FirebaseSessionsRegistrar: each factory method builds this registrar's component, bound to the lookup it is given.
package com.google.firebase.sessions;

import components.ComponentLookup;

public final class FirebaseSessionsRegistrar {
    public final ComponentLookup lookup;
    public final int kind;

    private FirebaseSessionsRegistrar(ComponentLookup lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    public static Object a(ComponentLookup lookup) {
        return new FirebaseSessionsRegistrar(lookup, 0);
    }

    public static Object b(ComponentLookup lookup) {
        return new FirebaseSessionsRegistrar(lookup, 1);
    }
}
