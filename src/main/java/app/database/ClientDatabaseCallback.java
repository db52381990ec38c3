package app.database;

import dbhelper.OpenHelperDelegate;

import dbvalidation.SchemaValidationResult;

import dbschema.TableColumn;
import dbschema.TableSchema;

import dbsqlite.SqlDatabase;

import com.zalsaTro.CentsClientAppAgents.Core.Database.DatabaseClass_Impl;

import java.util.HashMap;
import java.util.HashSet;

import dbutil.SchemaReader;

//Creates, drops and validates the ClientRecords and ClientReminders tables
public final class ClientDatabaseCallback extends OpenHelperDelegate
{
    public final DatabaseClass_Impl database;

    public ClientDatabaseCallback(DatabaseClass_Impl database)
    {
        super(4,"","");

        this.database = database;
    }

    @Override public final void createTables(SqlDatabase db)
    {
        com.bumptech.glide.c_2.h(db, "CREATE TABLE IF NOT EXISTS `ClientRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Amount` TEXT, `Date` TEXT, `Collateral` TEXT, `Payback` TEXT)");
        com.bumptech.glide.c_2.h(db, "CREATE TABLE IF NOT EXISTS `ClientReminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Date` TEXT, `Amount` INTEGER NOT NULL)");
        com.bumptech.glide.c_2.h(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        com.bumptech.glide.c_2.h(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fab6a3b15144dafdecce831601af1a2d')");
    }

    @Override public final void dropTables(SqlDatabase db)
    {
        com.bumptech.glide.c_2.h(db, "DROP TABLE IF EXISTS `ClientRecords`");
        com.bumptech.glide.c_2.h(db, "DROP TABLE IF EXISTS `ClientReminders`");
    }

    @Override public final void onPreMigrate(SqlDatabase db) {}

    @Override public final void onOpen(SqlDatabase db)
    {
        database.onOpened(db);
    }

    @Override public final void onPostMigrate(SqlDatabase db) {}

    @Override public final void onPreCreate(SqlDatabase db)
    {
        android.support.v4.media.session.a_2.e(db);
    }

    //Compares the tables found in the database with the expected columns
    @Override public final SchemaValidationResult validateSchema(SqlDatabase db)
    {
        HashMap<String, TableColumn> _columnsEntityClass = new HashMap(5);
        _columnsEntityClass.put("", new TableColumn("", "INTEGER", true, 1, null, 1));
        _columnsEntityClass.put("Amount", new TableColumn("Amount", "TEXT", false, 0, null, 1));
        _columnsEntityClass.put("Date", new TableColumn("Date", "TEXT", false, 0, null, 1));
        _columnsEntityClass.put("Collateral", new TableColumn("Collateral", "TEXT", false, 0, null, 1));
        _columnsEntityClass.put("Payback", new TableColumn("Payback", "TEXT", false, 0, null, 1));
        HashSet _foreignKeysEntityClass = new HashSet(0);
        HashSet _indicesEntityClass = new HashSet(0);
        TableSchema expectedEntityClass = new TableSchema("ClientRecords", _columnsEntityClass, _foreignKeysEntityClass, _indicesEntityClass);
        TableSchema currentEntityClass = SchemaReader.readTable(db,"ClientRecords");
        if (!expectedEntityClass.equals(currentEntityClass))
        {
            return new SchemaValidationResult(
            "ClientRecords(com.zalsaTro.CentsClientAppAgents.Core.Database.EntityClass).\n Expected:\n" + expectedEntityClass + "\n Found:\n" + currentEntityClass, 0, false);
        }
        HashMap<String, TableColumn> _columnsEntityReminderClass = new HashMap(3);
        _columnsEntityReminderClass.put("", new TableColumn("", "INTEGER", true, 1, null, 1));
        _columnsEntityReminderClass.put("Date", new TableColumn("Date", "TEXT", false, 0, null, 1));
        _columnsEntityReminderClass.put("Amount", new TableColumn("Amount", "INTEGER", true, 0, null, 1));
        HashSet _foreignKeysEntityReminderClass = new HashSet(0);
        HashSet _indicesEntityReminderClass = new HashSet(0);
        TableSchema expectedEntityReminderClass = new TableSchema("ClientReminders", _columnsEntityReminderClass, _foreignKeysEntityReminderClass, _indicesEntityReminderClass);
        TableSchema currentEntityReminderClass = SchemaReader.readTable(db,"ClientReminders");
        if (!expectedEntityReminderClass.equals(currentEntityReminderClass))
        {
            return new SchemaValidationResult(
            "ClientReminders(com.zalsaTro.CentsClientAppAgents.Core.Database.EntityReminderClass).\n Expected:\n" + expectedEntityReminderClass + "\n Found:\n" + currentEntityReminderClass, 0, false);
        }
        else
        {
            return new SchemaValidationResult(null, 0, true);
        }
    }
}
