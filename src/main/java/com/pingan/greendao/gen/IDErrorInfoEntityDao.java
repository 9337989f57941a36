/*
 * Maps IDErrorInfoEntity objects to the fifteen-column IDERROR_INFO_ENTITY table for the greenDAO
 * base class. The Properties ordinals, the CREATE column order, the bind indexes in bindValues and
 * the cursor indexes in both readEntity forms all describe the same sequence, so a column added or
 * moved must change all four together. Writes go from entity to bindValues to the statement; reads
 * go from cursor to readEntity, and readKey is used when only the key is needed. The key is a Long
 * that SQLite assigns on insert and updateKeyAfterInsert copies back into the entity.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDErrorInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDERROR_INFO_ENTITY".
 */
public class IDErrorInfoEntityDao extends AbstractDao<IDErrorInfoEntity, Long> {

    public static final String TABLENAME = "IDERROR_INFO_ENTITY";

    /**
     * Properties of entity IDErrorInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key; the column is named _id, not IID, so
         * queries should go through this Property rather than a guessed name.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property AppKey = new Property(1, String.class, "appKey", false, "APP_KEY");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property SessionId = new Property(3, String.class, "sessionId", false, "SESSION_ID");
        /**
         * Stored as TEXT, so conditions and ordering on it compare strings, unlike the INTEGER
         * TIME_TAG of the request table.
         */
        public final static Property TimeTag = new Property(4, String.class, "timeTag", false, "TIME_TAG");
        public final static Property IsUpload = new Property(5, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property CurrentCPU = new Property(6, String.class, "currentCPU", false, "CURRENT_CPU");
        public final static Property CurrentMemory = new Property(7, String.class, "currentMemory", false, "CURRENT_MEMORY");
        public final static Property CurrentNetwork = new Property(8, String.class, "currentNetwork", false, "CURRENT_NETWORK");
        public final static Property CurrentInfo = new Property(9, String.class, "currentInfo", false, "CURRENT_INFO");
        /**
         * A String held in a TEXT column here, while the stuck table keeps isBackground as a
         * Boolean in an INTEGER column.
         */
        public final static Property IsBackground = new Property(10, String.class, "isBackground", false, "IS_BACKGROUND");
        public final static Property ThreadName = new Property(11, String.class, "threadName", false, "THREAD_NAME");
        public final static Property ErrorId = new Property(12, String.class, "errorId", false, "ERROR_ID");
        public final static Property ErrorTitle = new Property(13, String.class, "errorTitle", false, "ERROR_TITLE");
        public final static Property ErrorPara = new Property(14, String.class, "errorPara", false, "ERROR_PARA");
    }


    public IDErrorInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps IF NOT EXISTS apart from the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an id from a deleted row, so a new key is always
        // above every key handed out before.
        db.execSQL("CREATE TABLE " + constraint + "\"IDERROR_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"APP_KEY\" TEXT," + // 1: appKey
                "\"DEVICE_ID\" TEXT," + // 2: deviceId
                "\"SESSION_ID\" TEXT," + // 3: sessionId
                "\"TIME_TAG\" TEXT," + // 4: timeTag
                "\"IS_UPLOAD\" INTEGER," + // 5: isUpload
                "\"CURRENT_CPU\" TEXT," + // 6: currentCPU
                "\"CURRENT_MEMORY\" TEXT," + // 7: currentMemory
                "\"CURRENT_NETWORK\" TEXT," + // 8: currentNetwork
                "\"CURRENT_INFO\" TEXT," + // 9: currentInfo
                "\"IS_BACKGROUND\" TEXT," + // 10: isBackground
                "\"THREAD_NAME\" TEXT," + // 11: threadName
                "\"ERROR_ID\" TEXT," + // 12: errorId
                "\"ERROR_TITLE\" TEXT," + // 13: errorTitle
                "\"ERROR_PARA\" TEXT);"); // 14: errorPara
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDERROR_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDErrorInfoEntity entity) {
        // Clearing first matters because null fields are skipped below: a skipped parameter then
        // stays NULL instead of keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            // The bind index is the ordinal plus one, since SQLite parameters start at 1; a null
            // iid leaves parameter 1 NULL, and SQLite then picks the next id.
            stmt.bindLong(1, iid);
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
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // true is written as 1 and false as 0; readEntity turns any nonzero value back into
            // true, so a stored 2 would read as true.
            stmt.bindLong(6, isUpload ? 1L: 0L);
        }
 
        String currentCPU = entity.getCurrentCPU();
        if (currentCPU != null) {
            stmt.bindString(7, currentCPU);
        }
 
        String currentMemory = entity.getCurrentMemory();
        if (currentMemory != null) {
            stmt.bindString(8, currentMemory);
        }
 
        String currentNetwork = entity.getCurrentNetwork();
        if (currentNetwork != null) {
            stmt.bindString(9, currentNetwork);
        }
 
        String currentInfo = entity.getCurrentInfo();
        if (currentInfo != null) {
            stmt.bindString(10, currentInfo);
        }
 
        String isBackground = entity.getIsBackground();
        if (isBackground != null) {
            stmt.bindString(11, isBackground);
        }
 
        String threadName = entity.getThreadName();
        if (threadName != null) {
            stmt.bindString(12, threadName);
        }
 
        String errorId = entity.getErrorId();
        if (errorId != null) {
            stmt.bindString(13, errorId);
        }
 
        String errorTitle = entity.getErrorTitle();
        if (errorTitle != null) {
            stmt.bindString(14, errorTitle);
        }
 
        String errorPara = entity.getErrorPara();
        if (errorPara != null) {
            // errorPara has ordinal 14, so it binds at index 15, the last of fifteen parameters.
            stmt.bindString(15, errorPara);
        }
    }

    /** Binds the same values through the DatabaseStatement overload. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDErrorInfoEntity entity) {
        // Wrapping the Android statement keeps a single binding routine for both statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query on
        // this table; the key sits at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDErrorInfoEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested for NULL first so a missing value becomes null in the boxed field
        // rather than 0 or false; argument order must follow the column order, e.g. index
        // offset+14 feeds errorPara.
        IDErrorInfoEntity entity = new IDErrorInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timeTag
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isUpload
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // currentCPU
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currentMemory
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // currentNetwork
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // currentInfo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isBackground
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // threadName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // errorId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // errorTitle
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // errorPara
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IDErrorInfoEntity entity, int offset) {
        // Fills an existing object in place instead of building a new one; every index here must
        // match the constructor form above.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read as a short and compared with 0, the same mapping the constructor form uses.
        entity.setIsUpload(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setCurrentCPU(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrentMemory(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCurrentNetwork(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCurrentInfo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsBackground(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThreadName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setErrorId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setErrorTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setErrorPara(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(IDErrorInfoEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so it is the SQLite row id: the first insert into a fresh
        // table gives rowId 1, and iid becomes 1.
        entity.setIid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IDErrorInfoEntity entity) {
        // Accepts null and returns null, whereas hasKey dereferences the entity and needs a
        // non-null argument.
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDErrorInfoEntity entity) {
        // True once iid is set, whether by the caller or by updateKeyAfterInsert after an insert.
        return entity.getIid() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Entities have setters for every column, so the base class may change them in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }

}
