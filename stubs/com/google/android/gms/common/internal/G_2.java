// Stand-in for gms' Preconditions: g is checkNotNull; j is Objects.equal.
package com.google.android.gms.common.internal;

public final class G_2 {
    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean j(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
