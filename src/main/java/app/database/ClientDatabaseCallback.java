/*
 * Lets the Room runtime create, drop, open and check a database with two tables, ClientRecords and
 * ClientReminders. createAllTables writes both tables plus a master row holding a schema hash.
 * onOpen hands the connection to the owning database object. onValidateSchema reads each table's
 * live layout and compares it with a hard-coded expected layout. Validation stops at the first
 * table that differs, so a mismatch in ClientRecords hides any mismatch in ClientReminders.
 */
package app.database;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;

import androidx.sqlite.SQLiteConnection;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass_Impl;

import java.util.HashMap;
import java.util.HashSet;

import static androidx.sqlite.SQLite.execSQL;

//Creates, drops and validates the ClientRecords and ClientReminders tables
public final class ClientDatabaseCallback extends RoomOpenDelegate
{
    /**
     * Owning database object, which receives the connection each time the database opens.
     */
    public final DatabaseClass_Impl database;

    public ClientDatabaseCallback(DatabaseClass_Impl database)
    {
        // Declares schema version 4 to the base delegate.
        super(4,"","");

        this.database = database;
    }

    @Override public final void createAllTables(SQLiteConnection db)
    {
        // IF NOT EXISTS makes a repeat call leave existing tables and their rows untouched.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `ClientRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Amount` TEXT, `Date` TEXT, `Collateral` TEXT, `Payback` TEXT)");
        execSQL(db, "CREATE TABLE IF NOT EXISTS `ClientReminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Date` TEXT, `Amount` INTEGER NOT NULL)");
        execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one master row, overwriting its
        // hash on each create.
        execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fab6a3b15144dafdecce831601af1a2d')");
    }

    @Override public final void dropAllTables(SQLiteConnection db)
    {
        // Only the two data tables are dropped; room_master_table is kept.
        execSQL(db, "DROP TABLE IF EXISTS `ClientRecords`");
        execSQL(db, "DROP TABLE IF EXISTS `ClientReminders`");
    }

    @Override public final void onCreate(SQLiteConnection db) {}

    @Override public final void onOpen(SQLiteConnection db)
    {
        database.onOpened(db);
    }

    @Override public final void onPostMigrate(SQLiteConnection db) {}

    @Override public final void onPreMigrate(SQLiteConnection db)
    {
        // Clears full-text-search sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    //Compares the tables found in the database with the expected columns
    @Override public final ValidationResult onValidateSchema(SQLiteConnection db)
    {
        HashMap<String, Column> _columnsEntityClass = new HashMap(5);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and a trailing flag. Here id is not null and the first key column, while the TEXT
        // columns are nullable with key position 0.
        _columnsEntityClass.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsEntityClass.put("Amount", new Column("Amount", "TEXT", false, 0, null, 1));
        _columnsEntityClass.put("Date", new Column("Date", "TEXT", false, 0, null, 1));
        _columnsEntityClass.put("Collateral", new Column("Collateral", "TEXT", false, 0, null, 1));
        _columnsEntityClass.put("Payback", new Column("Payback", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysEntityClass = new HashSet(0);
        HashSet _indicesEntityClass = new HashSet(0);
        TableInfo expectedEntityClass = new TableInfo("ClientRecords", _columnsEntityClass, _foreignKeysEntityClass, _indicesEntityClass);
        // The live layout is read so that equals can compare columns, foreign keys and indices;
        // the expected key and index sets are both empty.
        TableInfo currentEntityClass = TableInfo.read(db,"ClientRecords");
        if (!expectedEntityClass.equals(currentEntityClass))
        {
            return new ValidationResult(false,
            "ClientRecords(com.zalsaTro.CentsClientAppAgents.Core.Database.EntityClass).\n Expected:\n" + expectedEntityClass + "\n Found:\n" + currentEntityClass);
        }
        HashMap<String, Column> _columnsEntityReminderClass = new HashMap(3);
        _columnsEntityReminderClass.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsEntityReminderClass.put("Date", new Column("Date", "TEXT", false, 0, null, 1));
        // Unlike in ClientRecords, Amount is not null here, matching INTEGER NOT NULL in
        // createAllTables, so a nullable live column fails the check.
        _columnsEntityReminderClass.put("Amount", new Column("Amount", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysEntityReminderClass = new HashSet(0);
        HashSet _indicesEntityReminderClass = new HashSet(0);
        TableInfo expectedEntityReminderClass = new TableInfo("ClientReminders", _columnsEntityReminderClass, _foreignKeysEntityReminderClass, _indicesEntityReminderClass);
        TableInfo currentEntityReminderClass = TableInfo.read(db,"ClientReminders");
        if (!expectedEntityReminderClass.equals(currentEntityReminderClass))
        {
            return new ValidationResult(false,
            "ClientReminders(com.zalsaTro.CentsClientAppAgents.Core.Database.EntityReminderClass).\n Expected:\n" + expectedEntityReminderClass + "\n Found:\n" + currentEntityReminderClass);
        }
        else
        {
            // Reached only when both tables match their expected layouts.
            return new ValidationResult(true, null);
        }
    }
}
