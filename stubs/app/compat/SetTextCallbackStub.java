// Stand-in for androidx's AccessibilityViewCommand.SetTextArguments: arguments class for ACTION_SET_TEXT.
package app.compat;

import android.support.v4.media.session.StubBase;

public abstract class SetTextCallbackStub extends StubBase {
}
