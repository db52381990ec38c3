// Stands in for Firebase In-App Messaging's A/B testing helper: the keyed A/B testing client.
package experiments;

public class ExperimentHelper {
    public final KeyedClient keyedClient;

    public ExperimentHelper(KeyedClient keyedClient) {
        this.keyedClient = keyedClient;
    }
}
