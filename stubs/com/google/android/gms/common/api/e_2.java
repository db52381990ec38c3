// Stands in for Google Play services' Api.ApiOptions (obfuscated as com.google.android.gms.common.api.e_2), the marker of an API's options.
package com.google.android.gms.common.api;

public interface e_2 {
}
