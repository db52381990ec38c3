// Stands in for a future-forwarding task: the source future and the producer of the result.
package runner;

import futures.SettableResult;

public class ResultForwarder {
    public final SettableResult source;
    public final ResultProducer producer;

    public ResultForwarder(SettableResult source, ResultProducer producer) {
        this.source = source;
        this.producer = producer;
    }
}
