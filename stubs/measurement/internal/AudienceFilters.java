// Stand-in for the upload controller's audience filter evaluator, one of its components.
package measurement.internal;

public class AudienceFilters extends Component {
    public AudienceFilters(UploadController controller) {
        super(controller);
    }
}
