// Stands in for a gRPC transport listener marker interface; its callers call nothing on it.
package channel;

public interface TransportListener {
}
