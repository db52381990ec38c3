// Stand-in for androidx's AccessibilityViewCommand.SetSelectionArguments: arguments class for ACTION_SET_SELECTION.
package app.compat;

import android.support.v4.media.session.StubBase;

public abstract class SetSelectionCallbackStub extends StubBase {
}
