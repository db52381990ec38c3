// Stand-in for the measurement SDK's stored session state; backgrounded is the backgrounded flag.
package measurement.internal;

public class SessionState extends Component {
    public final Flag backgrounded = new Flag();

    public SessionState(MeasurementRuntime owner) {
        super(owner);
    }

    public static final class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
