// Stand-in for grpc's ManagedChannelImpl: the idle mode and shutdown state the channel jobs change.
package grpc;

public class ManagedChannel {
    public static final Status SHUTDOWN_NOW_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdownNow invoked");
    public Object lbHelper;
    public final Object pendingCallsInUse = new Object();
    public final DelayedClientTransport delayedTransport = new DelayedClientTransport();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final ConnectivityStateManager stateManager = new ConnectivityStateManager();
    public final InUseStateAggregator inUseStateAggregator = new InUseStateAggregator();
    public final SynchronizationContext syncContext = new SynchronizationContext();
    public final NameResolver nameResolver = new NameResolver();
    public boolean nameResolverStarted;
    public boolean shutdown;
    public boolean terminated;

    // Drops the load balancer; the channel is idle until exitIdleMode().
    public void shutdownLoadBalancer(boolean channelIdle) {
        lbHelper = null;
    }

    // Leaves idle mode with a new load balancer.
    public void exitIdleMode() {
        if (lbHelper == null && !shutdown) {
            lbHelper = new Object();
        }
    }

    public void shutdown() {
        shutdown = true;
        shutdownLoadBalancer(false);
    }

    public void maybeTerminate() {
        terminated = shutdown;
    }

    public static final class ChannelLogger {
        public void log(int level, String message) {
            android.util.Log.i("ManagedChannel", "[" + level + "] " + message);
        }
    }

    public static final class ConnectivityStateManager {
        public ConnectivityState state;

        public void gotoState(ConnectivityState state) {
            this.state = state;
        }
    }

    // The first thread that runs channel work owns it.
    public static final class SynchronizationContext {
        public Thread owner;

        /**
         * Grpc lets through only the thread now draining the context; here the first caller stays
         * owner for good.
         */
        public void throwIfNotInThisContext() {
            if (owner == null) {
                owner = Thread.currentThread();
            } else if (owner != Thread.currentThread()) {
                throw new IllegalStateException("Not called from the SynchronizationContext");
            }
        }
    }

    public static final class NameResolver {
        public int refreshes;

        public void refresh() {
            refreshes++;
        }
    }
}
