/*
 * Maps IDStuckInfoEntity objects to the fourteen-column IDSTUCK_INFO_ENTITY table, with a String
 * primary key instead of a row id. Each field's Property ordinal, column position, bind index
 * minus one and cursor offset are the same number, so changes must touch Properties, createTable,
 * bindValues and both readEntity forms together. Two Boolean fields, isUpload and isBackground,
 * are stored as 0 or 1 in INTEGER columns. Because the key is text, updateKeyAfterInsert ignores
 * the SQLite row id and simply returns the key already in the entity.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDStuckInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDSTUCK_INFO_ENTITY".
 * The key is a String that the caller sets before insert; SQLite assigns none.
 */
public class IDStuckInfoEntityDao extends AbstractDao<IDStuckInfoEntity, String> {

    public static final String TABLENAME = "IDSTUCK_INFO_ENTITY";

    /**
     * Properties of entity IDStuckInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary key, String type: it maps to the TEXT _id column, so the Long-based
         * key handling of the other DAOs does not apply.
         */
        public final static Property Iid = new Property(0, String.class, "iid", true, "_id");
        public final static Property AppKey = new Property(1, String.class, "appKey", false, "APP_KEY");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property SessionId = new Property(3, String.class, "sessionId", false, "SESSION_ID");
        public final static Property TimeTag = new Property(4, String.class, "timeTag", false, "TIME_TAG");
        public final static Property GlobalPara = new Property(5, String.class, "globalPara", false, "GLOBAL_PARA");
        public final static Property IsUpload = new Property(6, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property CurrentCPU = new Property(7, String.class, "currentCPU", false, "CURRENT_CPU");
        public final static Property CurrentMemory = new Property(8, String.class, "currentMemory", false, "CURRENT_MEMORY");
        public final static Property CurrentNetwork = new Property(9, String.class, "currentNetwork", false, "CURRENT_NETWORK");
        /**
         * A Boolean here in an INTEGER column, while the error table keeps isBackground as TEXT.
         */
        public final static Property IsBackground = new Property(10, Boolean.class, "isBackground", false, "IS_BACKGROUND");
        public final static Property Identity = new Property(11, String.class, "identity", false, "IDENTITY");
        /**
         * Kept as a String in a TEXT column, so ordering by COUNT is textual: "10" sorts before
         * "9".
         */
        public final static Property Count = new Property(12, String.class, "count", false, "COUNT");
        public final static Property CallStack = new Property(13, String.class, "callStack", false, "CALL_STACK");
    }


    public IDStuckInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates IF NOT EXISTS from the quoted table name that follows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL means SQLite generates no keys here: an insert whose iid is
        // null fails on the NOT NULL constraint, and a plain INSERT repeating an existing iid
        // fails on the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"IDSTUCK_INFO_ENTITY\" (" +
                "\"_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: iid
                "\"APP_KEY\" TEXT," + // 1: appKey
                "\"DEVICE_ID\" TEXT," + // 2: deviceId
                "\"SESSION_ID\" TEXT," + // 3: sessionId
                "\"TIME_TAG\" TEXT," + // 4: timeTag
                "\"GLOBAL_PARA\" TEXT," + // 5: globalPara
                "\"IS_UPLOAD\" INTEGER," + // 6: isUpload
                "\"CURRENT_CPU\" TEXT," + // 7: currentCPU
                "\"CURRENT_MEMORY\" TEXT," + // 8: currentMemory
                "\"CURRENT_NETWORK\" TEXT," + // 9: currentNetwork
                "\"IS_BACKGROUND\" INTEGER," + // 10: isBackground
                "\"IDENTITY\" TEXT," + // 11: identity
                "\"COUNT\" TEXT," + // 12: count
                "\"CALL_STACK\" TEXT);"); // 13: callStack
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDSTUCK_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDStuckInfoEntity entity) {
        // Skipped null fields must bind as NULL, which clearing first ensures for a statement
        // reused across entities.
        stmt.clearBindings();
 
        String iid = entity.getIid();
        if (iid != null) {
            // Bound as text at index 1; left NULL when iid is null, which the NOT NULL column then
            // rejects.
            stmt.bindString(1, iid);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(2, appKey);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }
 
        String timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindString(5, timeTag);
        }
 
        String globalPara = entity.getGlobalPara();
        if (globalPara != null) {
            stmt.bindString(6, globalPara);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // Index 7 for ordinal 6: true becomes 1 and false 0.
            stmt.bindLong(7, isUpload ? 1L: 0L);
        }
 
        String currentCPU = entity.getCurrentCPU();
        if (currentCPU != null) {
            stmt.bindString(8, currentCPU);
        }
 
        String currentMemory = entity.getCurrentMemory();
        if (currentMemory != null) {
            stmt.bindString(9, currentMemory);
        }
 
        String currentNetwork = entity.getCurrentNetwork();
        if (currentNetwork != null) {
            stmt.bindString(10, currentNetwork);
        }
 
        Boolean isBackground = entity.getIsBackground();
        if (isBackground != null) {
            // Index 11 for ordinal 10, with the same 1 or 0 encoding as isUpload.
            stmt.bindLong(11, isBackground ? 1L: 0L);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(12, identity);
        }
 
        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(13, count);
        }
 
        String callStack = entity.getCallStack();
        if (callStack != null) {
            // callStack, ordinal 13, binds at index 14, the last parameter.
            stmt.bindString(14, callStack);
        }
    }

    /** Binds the same values through the DatabaseStatement overload. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDStuckInfoEntity entity) {
        // Routes the Android statement through the DatabaseStatement form, so there is one binding
        // routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the String key at offset, or null for a NULL column; offset marks where this
        // table's columns start in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public IDStuckInfoEntity readEntity(Cursor cursor, int offset) {
        // Argument order must equal column order; offset+6 and offset+10 are read as shorts and
        // turned into Booleans, with nonzero meaning true, and any NULL column gives null.
        IDStuckInfoEntity entity = new IDStuckInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timeTag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // globalPara
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isUpload
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currentCPU
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // currentMemory
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // currentNetwork
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isBackground
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // identity
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // count
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // callStack
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IDStuckInfoEntity entity, int offset) {
        // Same indexes as the constructor form, written through setters into the given object.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAppKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGlobalPara(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // A stored 0 reads as false, 1 as true, and NULL as null.
        entity.setIsUpload(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setCurrentCPU(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCurrentMemory(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCurrentNetwork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsBackground(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIdentity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCallStack(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    @Override
    protected final String updateKeyAfterInsert(IDStuckInfoEntity entity, long rowId) {
        // rowId is not the key because a TEXT primary key is not an alias for the SQLite row id;
        // e.g. an entity inserted with iid "k1" returns "k1" whatever rowId is.
        return entity.getIid();
    }

    @Override
    public String getKey(IDStuckInfoEntity entity) {
        // Returns null for a null entity; hasKey has no such check.
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDStuckInfoEntity entity) {
        // Since no key is generated, false here means a plain insert of this entity would fail on
        // the NOT NULL key column.
        return entity.getIid() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // The base class may update these entities in place through their setters, as the
        // three-argument readEntity does.
        return true;
    }

}
