// Stand-in for the measurement SDK's local store; in memory here, with the trigger_uris table.
package P2;

import android.database.sqlite.SQLiteDatabase;

public class n_2 extends Component {
    public SQLiteDatabase db;

    public n_2(S1_2 controller) {
        super(controller);
    }

    // Opens the store once.
    public void x() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
    }

    public boolean U() {
        return db != null;
    }

    public SQLiteDatabase c0() {
        x();
        return db;
    }
}
