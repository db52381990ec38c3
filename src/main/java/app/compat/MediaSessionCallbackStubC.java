/*
 * Empty abstract command-arguments type, used as the arguments class for the move-window action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MediaSessionCallbackStubC extends AccessibilityViewCommand.CommandArguments {
}
