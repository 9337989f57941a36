/*
 * Maps IDExceptionInfo objects to rows of the IDEXCEPTION_INFO SQLite table for greenDAO's
 * AbstractDao, which calls these overrides during insert, update, load and refresh. Properties
 * gives each column an ordinal, a Java type and a column name, and createTable builds the schema
 * in the same order. bindValues writes entity fields into statement parameters 1 to 19, which is
 * ordinal plus one. readKey and the readEntity methods read columns back at cursor offset plus
 * ordinal. The key is iid, stored in "_id" and written back after insert, so adding or moving a
 * column means changing Properties, the CREATE TABLE string, both bindValues methods and both
 * readEntity methods together.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDExceptionInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "IDEXCEPTION_INFO".
*/
public class IDExceptionInfoDao extends AbstractDao<IDExceptionInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out literally, so renaming the table
     * means changing those strings as well.
     */
    public static final String TABLENAME = "IDEXCEPTION_INFO";

    /**
     * Properties of entity IDExceptionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true primary-key flag make this the key column. Each ordinal here
         * equals the cursor offset used in readEntity and is one less than the bind position used
         * in bindValues.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property SessionId = new Property(2, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property Type = new Property(3, Long.class, "type", false, "TYPE");
        public final static Property Identity = new Property(4, String.class, "identity", false, "IDENTITY");
        public final static Property Detail = new Property(5, String.class, "detail", false, "DETAIL");
        public final static Property Count = new Property(6, Long.class, "count", false, "COUNT");
        public final static Property TimeTag = new Property(7, Long.class, "timeTag", false, "TIME_TAG");
        public final static Property Object = new Property(8, String.class, "object", false, "OBJECT");
        public final static Property CallStack = new Property(9, String.class, "callStack", false, "CALL_STACK");
        public final static Property Code = new Property(10, Long.class, "code", false, "CODE");
        public final static Property CurrentCPU = new Property(11, Long.class, "currentCPU", false, "CURRENT_CPU");
        public final static Property CurrentMemory = new Property(12, Long.class, "currentMemory", false, "CURRENT_MEMORY");
        public final static Property CurrentNetwork = new Property(13, String.class, "currentNetwork", false, "CURRENT_NETWORK");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0 and converted back by
         * readEntity.
         */
        public final static Property IsBackground = new Property(14, Boolean.class, "isBackground", false, "IS_BACKGROUND");
        public final static Property ThreadName = new Property(15, String.class, "threadName", false, "THREAD_NAME");
        public final static Property IsUpload = new Property(16, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property CurrentInfo = new Property(17, String.class, "currentInfo", false, "CURRENT_INFO");
        public final static Property AppKey = new Property(18, String.class, "appKey", false, "APP_KEY");
    }


    /**
     * Builds the DAO from its table configuration alone, with no DaoSession passed to the base
     * class.
     */
    public IDExceptionInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to the base class along with the table configuration.
     */
    public IDExceptionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the clause join the quoted table name directly, so true gives
        // CREATE TABLE IF NOT EXISTS "IDEXCEPTION_INFO" and false gives CREATE TABLE
        // "IDEXCEPTION_INFO".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL "_id" gets a
        // new rowid from SQLite. The other columns follow the Properties ordinals 1 to 18 in
        // order.
        db.execSQL("CREATE TABLE " + constraint + "\"IDEXCEPTION_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"SESSION_ID\" INTEGER," + // 2: sessionId
                "\"TYPE\" INTEGER," + // 3: type
                "\"IDENTITY\" TEXT," + // 4: identity
                "\"DETAIL\" TEXT," + // 5: detail
                "\"COUNT\" INTEGER," + // 6: count
                "\"TIME_TAG\" INTEGER," + // 7: timeTag
                "\"OBJECT\" TEXT," + // 8: object
                "\"CALL_STACK\" TEXT," + // 9: callStack
                "\"CODE\" INTEGER," + // 10: code
                "\"CURRENT_CPU\" INTEGER," + // 11: currentCPU
                "\"CURRENT_MEMORY\" INTEGER," + // 12: currentMemory
                "\"CURRENT_NETWORK\" TEXT," + // 13: currentNetwork
                "\"IS_BACKGROUND\" INTEGER," + // 14: isBackground
                "\"THREAD_NAME\" TEXT," + // 15: threadName
                "\"IS_UPLOAD\" INTEGER," + // 16: isUpload
                "\"CURRENT_INFO\" TEXT," + // 17: currentInfo
                "\"APP_KEY\" TEXT);"); // 18: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "IDEXCEPTION_INFO". With false,
        // dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDEXCEPTION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDExceptionInfo entity) {
        // The statement is reused across entities, and null fields are skipped below rather than
        // bound. Clearing first makes every skipped parameter NULL, so a value bound for the
        // previous entity cannot carry over into this row.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            // Bind positions are 1-based, so ordinal 0 goes to position 1. When iid is null the
            // parameter stays NULL and SQLite assigns the key on insert.
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(3, sessionId);
        }
 
        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(5, identity);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }
 
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(7, count);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(8, timeTag);
        }
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(9, object);
        }
 
        String callStack = entity.getCallStack();
        if (callStack != null) {
            stmt.bindString(10, callStack);
        }
 
        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(11, code);
        }
 
        Long currentCPU = entity.getCurrentCPU();
        if (currentCPU != null) {
            stmt.bindLong(12, currentCPU);
        }
 
        Long currentMemory = entity.getCurrentMemory();
        if (currentMemory != null) {
            stmt.bindLong(13, currentMemory);
        }
 
        String currentNetwork = entity.getCurrentNetwork();
        if (currentNetwork != null) {
            stmt.bindString(14, currentNetwork);
        }
 
        Boolean isBackground = entity.getIsBackground();
        if (isBackground != null) {
            // true binds 1 and false binds 0. A null Boolean is left unbound, so the column stays
            // NULL and reads back as null rather than false.
            stmt.bindLong(15, isBackground ? 1L: 0L);
        }
 
        String threadName = entity.getThreadName();
        if (threadName != null) {
            stmt.bindString(16, threadName);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(17, isUpload ? 1L: 0L);
        }
 
        String currentInfo = entity.getCurrentInfo();
        if (currentInfo != null) {
            stmt.bindString(18, currentInfo);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            // Position 19 is the last parameter and matches ordinal 18, the last column in
            // createTable.
            stmt.bindString(19, appKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IDExceptionInfo entity) {
        // Same mapping as the DatabaseStatement overload, written against Android's
        // SQLiteStatement. Both overloads must keep identical positions and null handling.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(3, sessionId);
        }
 
        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(5, identity);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }
 
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(7, count);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(8, timeTag);
        }
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(9, object);
        }
 
        String callStack = entity.getCallStack();
        if (callStack != null) {
            stmt.bindString(10, callStack);
        }
 
        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(11, code);
        }
 
        Long currentCPU = entity.getCurrentCPU();
        if (currentCPU != null) {
            stmt.bindLong(12, currentCPU);
        }
 
        Long currentMemory = entity.getCurrentMemory();
        if (currentMemory != null) {
            stmt.bindLong(13, currentMemory);
        }
 
        String currentNetwork = entity.getCurrentNetwork();
        if (currentNetwork != null) {
            stmt.bindString(14, currentNetwork);
        }
 
        Boolean isBackground = entity.getIsBackground();
        if (isBackground != null) {
            stmt.bindLong(15, isBackground ? 1L: 0L);
        }
 
        String threadName = entity.getThreadName();
        if (threadName != null) {
            stmt.bindString(16, threadName);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(17, isUpload ? 1L: 0L);
        }
 
        String currentInfo = entity.getCurrentInfo();
        if (currentInfo != null) {
            stmt.bindString(18, currentInfo);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(19, appKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which lets them sit after
        // other columns in a wider query. With offset 5 the key is read from column 5, and a NULL
        // there gives null instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IDExceptionInfo readEntity(Cursor cursor, int offset) {
        // Arguments are read in ordinal order and passed positionally, so their order must match
        // the parameter order of the IDExceptionInfo constructor. Each isNull check keeps SQL NULL
        // as a Java null instead of 0 or false.
        IDExceptionInfo entity = new IDExceptionInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // identity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // detail
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // count
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // timeTag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // object
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // callStack
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // code
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // currentCPU
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // currentMemory
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // currentNetwork
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // isBackground
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // threadName
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isUpload
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // currentInfo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // appKey
        );
        // The returned object is newly built from the current cursor row only; the cursor is not
        // moved.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IDExceptionInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, using the same offset
        // plus ordinal positions as the constructing overload. A NULL column sets its field to
        // null rather than leaving the old value.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIdentity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCount(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTimeTag(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setObject(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCallStack(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCode(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCurrentCPU(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCurrentMemory(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setCurrentNetwork(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false. NULL gives
        // null.
        entity.setIsBackground(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setThreadName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsUpload(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setCurrentInfo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAppKey(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IDExceptionInfo entity, long rowId) {
        // SQLite's rowid for the new row becomes the entity's iid, so an entity inserted with a
        // null iid carries its assigned key afterwards. The same value is returned as the key.
        entity.setIid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IDExceptionInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IDExceptionInfo entity) {
        // entity must be non-null here because getIid is called without a check. This returns
        // false exactly when iid is null, the case where insert leaves the key for SQLite to
        // assign.
        return entity.getIid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that entities of this type may be updated
        // and refreshed in place, which relies on bindValues and readEntity(cursor, entity,
        // offset).
        return true;
    }
    
}
