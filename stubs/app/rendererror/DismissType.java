// Stands in for Firebase In-App Messaging's dismiss type passed to display callbacks.
package app.rendererror;

public enum DismissType {
    AUTO
}
