// Stands in for Google Play services' Api descriptor (obfuscated as com.google.android.gms.common.api.i): names one client API.
package com.google.android.gms.common.api;

public final class i {
    public final String name;

    public i(String name) {
        this.name = name;
    }
}
