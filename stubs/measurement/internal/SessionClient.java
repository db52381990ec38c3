// Stand-in for the measurement SDK's session client; inBackground is true while the app is in the background.
package measurement.internal;

public class SessionClient extends Component {
    public boolean inBackground;
    public final EngagementRecorder engagement = new EngagementRecorder();

    public SessionClient(MeasurementRuntime owner) {
        super(owner);
    }
}
