// Stand-in for the upload controller's stored preferences: the last upload time in lastUpload, set on first start.
package measurement.internal;

public class UploadPreferences extends Component {
    public final LongPreference lastUpload = new LongPreference();

    public UploadPreferences(UploadController controller) {
        super(controller);
    }
}
