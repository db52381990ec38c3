// Stands in for androidx SupportSQLiteOpenHelper as the driver sees it: gives the writable database.
package sqlitehelper;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    SQLiteDatabase writableDatabase();
}
