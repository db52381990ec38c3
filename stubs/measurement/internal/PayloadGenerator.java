// Stand-in for the upload controller's payload generator, one of its components, created with its kind.
package measurement.internal;

public class PayloadGenerator extends Component {
    public final int kind;

    public PayloadGenerator(UploadController controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
