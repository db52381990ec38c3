// Stand-in for the measurement service connection, holding its client.
package measurement.internal;

public class MeasurementServiceConnection {
    public final ServiceClient client;

    public MeasurementServiceConnection(ServiceClient client) {
        this.client = client;
    }
}
