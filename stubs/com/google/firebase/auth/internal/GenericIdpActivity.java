// Stands in for Firebase Auth's GenericIdpActivity as read by its App Check continuation: L is its shared lock.
package com.google.firebase.auth.internal;

public final class GenericIdpActivity {
    public static final Object L = new Object();
}
