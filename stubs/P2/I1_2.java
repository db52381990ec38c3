// Stand-in for one of the upload controller's components.
package P2;

public class I1_2 extends Component {
    public I1_2(S1_2 controller) {
        super(controller);
    }
}
