// Stands in for Firebase datatransport's Transformer (obfuscated as transport.PayloadTransformer): turns an event into its payload.
package transport;

public interface PayloadTransformer {
    Object apply(Object o);
}
