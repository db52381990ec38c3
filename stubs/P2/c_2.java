// Stand-in for one of the upload controller's components.
package P2;

public class c_2 extends Component {
    public c_2(S1_2 controller) {
        super(controller);
    }
}
