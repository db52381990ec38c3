// Stand-in for one of the upload controller's components, created with its kind.
package P2;

public class b0_2 extends Component {
    public final int kind;

    public b0_2(S1_2 controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
