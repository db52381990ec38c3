// Stand-in for the upload controller's upload alarm, one of its components.
package measurement.internal;

public class UploadAlarm extends Component {
    public UploadAlarm(UploadController controller) {
        super(controller);
    }
}
