// Stand-in for grpc's ConnectivityState.
package grpc;

public enum ConnectivityState {
    /**
     * Only IDLE exists here; grpc also has CONNECTING, READY, TRANSIENT_FAILURE and SHUTDOWN.
     */
    IDLE
}
