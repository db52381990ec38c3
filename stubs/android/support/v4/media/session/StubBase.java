// Stand-in for androidx's AccessibilityViewCommand.CommandArguments, the base of the action arguments classes.
package android.support.v4.media.session;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class StubBase extends AccessibilityViewCommand.CommandArguments {
}
