// Stands in for the library's item receiver (obfuscated as handlers.ItemReceiver): takes an item on its main or its alternate path.
package handlers;

public interface ItemReceiver {
    void accept(Item item);

    void acceptAlternate(Item item);
}
