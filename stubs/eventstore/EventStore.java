// Stands in for Firebase datatransport's EventStore (obfuscated as eventstore.EventStore): the stored events waiting for upload.
package eventstore;

public interface EventStore {
    void cleanUp();
}
