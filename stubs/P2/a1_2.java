// Stand-in for the measurement SDK's trigger registration; x is the registration in progress.
package P2;

public class a1_2 extends Component {
    public o_2 x;

    public a1_2(u0_2 owner) {
        super(owner);
    }
}
