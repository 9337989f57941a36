/*
 * Ties the nine table DAOs to one database. The static helpers run each DAO's CREATE or DROP
 * statement in a fixed order. The constructor registers each DAO class so the base class holds a
 * config per table, and newSession hands the shared db and config map to a DaoSession.
 * DevOpenHelper plugs these into Android's open-helper lifecycle: it creates tables on first open
 * and rebuilds them when the stored version is lower.
 */
package com.pingan.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the master and DevOpenHelper; raising it makes the next open run onUpgrade,
     * which deletes every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the nine tables in the given database. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables already present are left alone; with false, an existing
        // table makes execSQL throw and the later tables are not created.
        IDAppInfoDao.createTable(db, ifNotExists);
        IDBehaviorTraceInfoDao.createTable(db, ifNotExists);
        IDDeviceInfoDao.createTable(db, ifNotExists);
        IDErrorInfoEntityDao.createTable(db, ifNotExists);
        IDExceptionInfoDao.createTable(db, ifNotExists);
        IDLocationInfoEntityDao.createTable(db, ifNotExists);
        IDRequestInfoEntityDao.createTable(db, ifNotExists);
        IDSoftwareInfoDao.createTable(db, ifNotExists);
        IDStuckInfoEntityDao.createTable(db, ifNotExists);
    }

    /** Drops the nine tables from the given database. */
    public static void dropAllTables(Database db, boolean ifExists) {
        IDAppInfoDao.dropTable(db, ifExists);
        IDBehaviorTraceInfoDao.dropTable(db, ifExists);
        IDDeviceInfoDao.dropTable(db, ifExists);
        IDErrorInfoEntityDao.dropTable(db, ifExists);
        IDExceptionInfoDao.dropTable(db, ifExists);
        IDLocationInfoEntityDao.dropTable(db, ifExists);
        IDRequestInfoEntityDao.dropTable(db, ifExists);
        IDSoftwareInfoDao.dropTable(db, ifExists);
        IDStuckInfoEntityDao.dropTable(db, ifExists);
    }

    /**
     * Registers every DAO class, so that DaoSession finds a config for each of the nine.
     */
    public DaoMaster(Database db) {
        // A DAO class left out here gets no entry in daoConfigMap, so sessions built from this
        // master have no config for it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(IDAppInfoDao.class);
        registerDaoClass(IDBehaviorTraceInfoDao.class);
        registerDaoClass(IDDeviceInfoDao.class);
        registerDaoClass(IDErrorInfoEntityDao.class);
        registerDaoClass(IDExceptionInfoDao.class);
        registerDaoClass(IDLocationInfoEntityDao.class);
        registerDaoClass(IDRequestInfoEntityDao.class);
        registerDaoClass(IDSoftwareInfoDao.class);
        registerDaoClass(IDStuckInfoEntityDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * For example IdentityScopeType.None, which makes the session keep no cache of loaded entities
     * by key.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all tables on upgrade! Use only during development.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough because onCreate runs on a new database or right after onUpgrade has
            // dropped every table.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a table missing from the old file does not abort the drop; rows
            // are lost whatever the two versions are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
