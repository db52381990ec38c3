// Stands in for Firebase In-App Messaging display's auto-dismiss callback.
package inappdisplay;

public interface DismissListener {
    void dismissFiam();
}
