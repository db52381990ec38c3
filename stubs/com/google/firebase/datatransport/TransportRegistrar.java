// Stands in for Firebase datatransport's TransportRegistrar: each factory method builds this registrar's component, bound to the lookup it is given.
package com.google.firebase.datatransport;

import components.ComponentLookup;

public final class TransportRegistrar {
    public final ComponentLookup lookup;
    public final int kind;

    private TransportRegistrar(ComponentLookup lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    public static Object a(ComponentLookup lookup) {
        return new TransportRegistrar(lookup, 0);
    }

    public static Object b(ComponentLookup lookup) {
        return new TransportRegistrar(lookup, 1);
    }

    public static Object c(ComponentLookup lookup) {
        return new TransportRegistrar(lookup, 2);
    }
}
