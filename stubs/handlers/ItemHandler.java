// Stands in for the library's item handler (obfuscated as handlers.ItemHandler): hands an item to a receiver.
package handlers;

public interface ItemHandler {
    void dispatch(ItemReceiver receiver, Item item);
}
