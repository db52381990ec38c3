// Stand-in for the measurement SDK's stored session state; E is the backgrounded flag.
package P2;

public class h0_2 extends Component {
    public final Flag E = new Flag();

    public h0_2(u0_2 owner) {
        super(owner);
    }

    public static final class Flag {
        public boolean value;

        public void b(boolean value) {
            this.value = value;
        }
    }
}
