// Stands in for Firebase components' component factory (obfuscated as factories.ValueFactory).
package factories;

public interface ValueFactory {
    Object buildFlow();
}
