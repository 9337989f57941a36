/*
 * Maps IDBehaviorTraceInfo objects to rows of a seventeen-column SQLite table through greenDAO's
 * AbstractDao, with iid as the Long primary key stored in "_id". createTable and dropTable manage
 * the schema, the two bindValues methods copy an entity's fields into statement parameters for
 * writing, and the readEntity methods rebuild or refill an entity from a cursor row. All of these
 * use one column order: Property ordinal n is CREATE TABLE column n, statement parameter n+1 and
 * cursor column offset+n. That order must stay the same in every place. After an insert,
 * updateKeyAfterInsert writes the generated row id back into the entity.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDBehaviorTraceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDBEHAVIOR_TRACE_INFO".
 */
public class IDBehaviorTraceInfoDao extends AbstractDao<IDBehaviorTraceInfo, Long> {

    /**
     * createTable and dropTable write this table name out themselves, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "IDBEHAVIOR_TRACE_INFO";

    /**
     * Properties of entity IDBehaviorTraceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, mapped to column "_id", which is the column
         * readKey and getKey treat as the entity key.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property SessionId = new Property(2, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property TimeTag = new Property(3, Long.class, "timeTag", false, "TIME_TAG");
        /**
         * Declared as primitive boolean rather than Boolean, so it can never be null; it is stored
         * as a NOT NULL integer holding 0 or 1.
         */
        public final static Property IsUpload = new Property(4, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property BehaviorID = new Property(5, String.class, "behaviorID", false, "BEHAVIOR_ID");
        public final static Property BehaviorTitle = new Property(6, String.class, "behaviorTitle", false, "BEHAVIOR_TITLE");
        public final static Property BehaviorPara = new Property(7, String.class, "behaviorPara", false, "BEHAVIOR_PARA");
        public final static Property Code = new Property(8, Long.class, "code", false, "CODE");
        public final static Property CurrentCPU = new Property(9, Long.class, "currentCPU", false, "CURRENT_CPU");
        public final static Property CurrentMemory = new Property(10, Long.class, "currentMemory", false, "CURRENT_MEMORY");
        public final static Property CurrentNetwork = new Property(11, String.class, "currentNetwork", false, "CURRENT_NETWORK");
        public final static Property CurrentInfo = new Property(12, String.class, "currentInfo", false, "CURRENT_INFO");
        public final static Property IsBackground = new Property(13, boolean.class, "isBackground", false, "IS_BACKGROUND");
        public final static Property ThreadName = new Property(14, String.class, "threadName", false, "THREAD_NAME");
        public final static Property IsEnd = new Property(15, boolean.class, "isEnd", false, "IS_END");
        /**
         * The last ordinal is 16, giving seventeen columns; a new property would take ordinal 17,
         * go at the end of CREATE TABLE, bind at parameter 18 and be read at offset + 17.
         */
        public final static Property AppKey = new Property(16, String.class, "appKey", false, "APP_KEY");
    }


    /**
     * Builds the DAO from its table configuration alone, with no session attached.
     */
    public IDBehaviorTraceInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession that owns it, which AbstractDao keeps for session-level
     * operations.
     */
    public IDBehaviorTraceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as it is, even if its columns differ
        // from the ones below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The AUTOINCREMENT primary key lets SQLite pick the id when _id is left unbound. The
        // three boolean columns are NOT NULL because bindValues always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"IDBEHAVIOR_TRACE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"SESSION_ID\" INTEGER," + // 2: sessionId
                "\"TIME_TAG\" INTEGER," + // 3: timeTag
                "\"IS_UPLOAD\" INTEGER NOT NULL ," + // 4: isUpload
                "\"BEHAVIOR_ID\" TEXT," + // 5: behaviorID
                "\"BEHAVIOR_TITLE\" TEXT," + // 6: behaviorTitle
                "\"BEHAVIOR_PARA\" TEXT," + // 7: behaviorPara
                "\"CODE\" INTEGER," + // 8: code
                "\"CURRENT_CPU\" INTEGER," + // 9: currentCPU
                "\"CURRENT_MEMORY\" INTEGER," + // 10: currentMemory
                "\"CURRENT_NETWORK\" TEXT," + // 11: currentNetwork
                "\"CURRENT_INFO\" TEXT," + // 12: currentInfo
                "\"IS_BACKGROUND\" INTEGER NOT NULL ," + // 13: isBackground
                "\"THREAD_NAME\" TEXT," + // 14: threadName
                "\"IS_END\" INTEGER NOT NULL ," + // 15: isEnd
                "\"APP_KEY\" TEXT);"); // 16: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "IDBEHAVIOR_TRACE_INFO", which
        // does nothing when the table is missing; without it, SQLite raises an error for a missing
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDBEHAVIOR_TRACE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDBehaviorTraceInfo entity) {
        // Clearing comes first because null fields below are skipped rather than bound. On a
        // reused statement, a skipped index would otherwise keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null iid leaves parameter 1 NULL, so SQLite generates the _id value on insert.
        Long iid = entity.getIid();
        if (iid != null) {
            // Parameter indexes are 1-based while ordinals are 0-based, so each index is the
            // ordinal plus one; for example, deviceId at ordinal 1 binds at index 2.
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
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(4, timeTag);
        }
        // Booleans are always bound, as 1L for true and 0L for false, which satisfies the NOT NULL
        // column.
        stmt.bindLong(5, entity.getIsUpload() ? 1L: 0L);
 
        String behaviorID = entity.getBehaviorID();
        if (behaviorID != null) {
            stmt.bindString(6, behaviorID);
        }
 
        String behaviorTitle = entity.getBehaviorTitle();
        if (behaviorTitle != null) {
            stmt.bindString(7, behaviorTitle);
        }
 
        String behaviorPara = entity.getBehaviorPara();
        if (behaviorPara != null) {
            stmt.bindString(8, behaviorPara);
        }
 
        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(9, code);
        }
 
        Long currentCPU = entity.getCurrentCPU();
        if (currentCPU != null) {
            stmt.bindLong(10, currentCPU);
        }
 
        Long currentMemory = entity.getCurrentMemory();
        if (currentMemory != null) {
            stmt.bindLong(11, currentMemory);
        }
 
        String currentNetwork = entity.getCurrentNetwork();
        if (currentNetwork != null) {
            stmt.bindString(12, currentNetwork);
        }
 
        String currentInfo = entity.getCurrentInfo();
        if (currentInfo != null) {
            stmt.bindString(13, currentInfo);
        }
        stmt.bindLong(14, entity.getIsBackground() ? 1L: 0L);
 
        String threadName = entity.getThreadName();
        if (threadName != null) {
            stmt.bindString(15, threadName);
        }
        // isEnd has ordinal 15, so it binds at index 16.
        stmt.bindLong(16, entity.getIsEnd() ? 1L: 0L);
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            // appKey, ordinal 16, uses the last parameter, index 17.
            stmt.bindString(17, appKey);
        }
    }

    /**
     * Has the same body as the DatabaseStatement overload but works on Android's SQLiteStatement;
     * both must change together whenever a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDBehaviorTraceInfo entity) {
        // Cleared first for the same reason as in the other overload: skipped null fields must
        // become NULL, not keep stale values.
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
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(4, timeTag);
        }
        stmt.bindLong(5, entity.getIsUpload() ? 1L: 0L);
 
        String behaviorID = entity.getBehaviorID();
        if (behaviorID != null) {
            stmt.bindString(6, behaviorID);
        }
 
        String behaviorTitle = entity.getBehaviorTitle();
        if (behaviorTitle != null) {
            stmt.bindString(7, behaviorTitle);
        }
 
        String behaviorPara = entity.getBehaviorPara();
        if (behaviorPara != null) {
            stmt.bindString(8, behaviorPara);
        }
 
        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(9, code);
        }
 
        Long currentCPU = entity.getCurrentCPU();
        if (currentCPU != null) {
            stmt.bindLong(10, currentCPU);
        }
 
        Long currentMemory = entity.getCurrentMemory();
        if (currentMemory != null) {
            stmt.bindLong(11, currentMemory);
        }
 
        String currentNetwork = entity.getCurrentNetwork();
        if (currentNetwork != null) {
            stmt.bindString(12, currentNetwork);
        }
 
        String currentInfo = entity.getCurrentInfo();
        if (currentInfo != null) {
            stmt.bindString(13, currentInfo);
        }
        stmt.bindLong(14, entity.getIsBackground() ? 1L: 0L);
 
        String threadName = entity.getThreadName();
        if (threadName != null) {
            stmt.bindString(15, threadName);
        }
        stmt.bindLong(16, entity.getIsEnd() ? 1L: 0L);
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(17, appKey);
        }
    }

    /**
     * offset is the cursor column where this entity's columns begin, which is nonzero when its
     * columns follow others in a query.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column; a NULL _id gives null instead of 0 from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IDBehaviorTraceInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional and follow ordinal order 0 to 16, so they must
        // match the entity constructor's parameter order exactly.
        IDBehaviorTraceInfo entity = new IDBehaviorTraceInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // timeTag
            cursor.getShort(offset + 4) != 0, // isUpload
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // behaviorID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // behaviorTitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // behaviorPara
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // code
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // currentCPU
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // currentMemory
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // currentNetwork
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // currentInfo
            cursor.getShort(offset + 13) != 0, // isBackground
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // threadName
            cursor.getShort(offset + 15) != 0, // isEnd
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // appKey
        );
        // Each nullable column gives null when the cursor holds NULL, and each boolean column is
        // true for any nonzero value.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IDBehaviorTraceInfo entity, int offset) {
        // Refills an existing object in place. Every field is overwritten, including with null, so
        // no value from the object's earlier state survives.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTimeTag(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // Boolean columns skip the isNull check because the schema declares them NOT NULL; for
        // example, a stored 1 reads back as true and a stored 0 as false.
        entity.setIsUpload(cursor.getShort(offset + 4) != 0);
        entity.setBehaviorID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBehaviorTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBehaviorPara(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCode(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCurrentCPU(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setCurrentMemory(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCurrentNetwork(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCurrentInfo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsBackground(cursor.getShort(offset + 13) != 0);
        entity.setThreadName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsEnd(cursor.getShort(offset + 15) != 0);
        entity.setAppKey(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IDBehaviorTraceInfo entity, long rowId) {
        // Storing the SQLite row id in iid gives the entity its key right after insertion, so
        // later updates or deletes by key find this row.
        entity.setIid(rowId);
        // The same row id is returned as the key for AbstractDao to use.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IDBehaviorTraceInfo entity) {
        // A null entity gives a null key instead of a dereference.
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IDBehaviorTraceInfo entity) {
        // An entity whose iid is still null, such as one never inserted, counts as having no key.
        return entity.getIid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this table by key.
        return true;
    }
    
}
