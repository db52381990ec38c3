// Stand-in for grpc's ManagedClientTransport: keeps the status it was shut down with.
package V5;

import U5.m0_2;

public class T0_2 {
    public m0_2 shutdownStatus;

    public void a(m0_2 status) {
        shutdownStatus = status;
    }
}
