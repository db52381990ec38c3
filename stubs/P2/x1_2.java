// Stand-in for the upload controller's stored state, e.g. the first-start time in t.
package P2;

public class x1_2 extends Component {
    public final f0_2 t = new f0_2();

    public x1_2(S1_2 controller) {
        super(controller);
    }
}
