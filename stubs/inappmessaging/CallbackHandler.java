// Stands in for Firebase In-App Messaging's display callbacks (told when a message is dismissed).
package inappmessaging;

import app.rendererror.DismissType;

public interface CallbackHandler {
    void onDismissed(DismissType type);
}
