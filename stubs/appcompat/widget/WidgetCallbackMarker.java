// Stand-in for an appcompat widget callback marker interface; its callers call nothing on it.
package appcompat.widget;

public interface WidgetCallbackMarker {
}
