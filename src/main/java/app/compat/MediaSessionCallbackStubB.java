/*
 * Empty abstract command-arguments type, used as the arguments class for ids 1024 and 2048.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MediaSessionCallbackStubB extends AccessibilityViewCommand.CommandArguments {
}
