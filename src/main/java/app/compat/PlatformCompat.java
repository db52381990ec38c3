/*
 * Thin helpers for API 33 package-manager flags and back-callback registration, each wrapping one
 * platform call with a fixed value.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        // Wraps the fixed flag value 128 in the typed flags object.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // A zero value requests no optional package info.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Plain cast, so an argument that is not a callback throws ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback) {
        // Fixed priority 1000000; callbacks with higher priority receive back events first.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
