// Stand-in for the measurement SDK's trigger registration; inProgress is the registration in progress.
package measurement.internal;

public class TriggerRegistration extends Component {
    public PendingJob inProgress;

    public TriggerRegistration(MeasurementRuntime owner) {
        super(owner);
    }
}
