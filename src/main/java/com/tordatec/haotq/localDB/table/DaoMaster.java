/*
 * Sets up the greenDAO schema at version 4 for the single CityDBBean table. It runs the create and
 * drop steps, provides open helpers that create the table on first open, and builds DaoSession
 * objects from its registered DAO configurations. A typical path is: an OpenHelper opens a
 * Database, a DaoMaster wraps it, and newSession hands out the DAOs.
 */
package com.tordatec.haotq.localDB.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; raising this number makes SQLite call onUpgrade on databases
     * created with a lower version.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CityDBBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CityDBBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // On any upgrade, whatever the old version, all stored cities are discarded and the
            // table is rebuilt empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DaoConfig that each DaoSession created by this master copies.
        registerDaoClass(CityDBBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default Session identity scope caches entities per session, so within one session
        // the same row loads as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // The database is opened writable through the dropping helper, so a schema version change
        // wipes the stored data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
}
