// Stands in for the producer whose value a forwarded future is set to.
package runner;

public interface ResultProducer {
    Object create();
}
