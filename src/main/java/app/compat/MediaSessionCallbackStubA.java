/*
 * Empty abstract command-arguments type, used as the arguments class for ids 256 and 512.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MediaSessionCallbackStubA extends AccessibilityViewCommand.CommandArguments {
}
