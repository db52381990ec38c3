// Stands in for Firebase A/B testing's AbtRegistrar: each factory method builds this registrar's component, bound to the lookup it is given.
package com.google.firebase.abt.component;

import components.ComponentLookup;

public final class AbtRegistrar {
    public final ComponentLookup lookup;
    public final int kind;

    private AbtRegistrar(ComponentLookup lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    public static Object a(ComponentLookup lookup) {
        return new AbtRegistrar(lookup, 0);
    }
}
