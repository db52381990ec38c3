// Stand-in for androidx activity's back callback as handed to the platform OnBackInvokedDispatcher.
package back;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
