// Stand-in for androidx's AccessibilityViewCommand.SetProgressArguments: arguments class for ACTION_SET_PROGRESS.
package app.compat;

import android.support.v4.media.session.StubBase;

public abstract class MediaSessionCallbackStubE extends StubBase {
}
