// Stand-in for the measurement SDK's local database; in memory here, with the trigger_uris table.
package measurement.internal;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore extends Component {
    public SQLiteDatabase db;

    public MeasurementStore(UploadController controller) {
        super(controller);
    }

    // Opens the store once.
    public void open() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
    }

    public boolean isOpen() {
        return db != null;
    }

    public SQLiteDatabase getDatabase() {
        open();
        return db;
    }
}
