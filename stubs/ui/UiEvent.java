// Stands in for an event handed from a source to its listeners.
package ui;

public class UiEvent {
    public final Object value;

    public UiEvent(Object value) {
        this.value = value;
    }
}
