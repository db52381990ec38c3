// Stands in for the library's dispatched item type (obfuscated as handlers.Item): a value handed from a handler to a receiver.
package handlers;

public interface Item {
}
