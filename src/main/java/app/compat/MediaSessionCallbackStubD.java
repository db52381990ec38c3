/*
 * Empty abstract command-arguments type, used as the arguments class for the scroll-to-position
 * action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MediaSessionCallbackStubD extends AccessibilityViewCommand.CommandArguments {
}
