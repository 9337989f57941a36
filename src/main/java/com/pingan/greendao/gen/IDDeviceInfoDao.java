/*
 * Maps IDDeviceInfo objects to rows of the SQLite table IDDEVICE_INFO through greenDAO's
 * AbstractDao, keyed by the Long iid field stored in the _id column. Properties gives each field
 * an ordinal and a column name. createTable declares the columns in that same order, bindValues
 * writes the fields to statement parameters ordinal plus one, and readEntity reads them back from
 * cursor column offset plus ordinal, so adding, removing or reordering a column means changing all
 * of these together. A null field becomes SQL NULL and back in both directions, and Booleans are
 * stored as INTEGER 1 or 0. After an insert, the row id SQLite assigns is copied into the entity's
 * iid.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDDeviceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDDEVICE_INFO".
*/
public class IDDeviceInfoDao extends AbstractDao<IDDeviceInfo, Long> {

    /**
     * The same quoted table name is written out again inside the createTable and dropTable SQL
     * rather than built from this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "IDDEVICE_INFO";

    /**
     * Properties of entity IDDeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property whose primary-key flag is true; its column is "_id", not "IID",
         * matching the AUTOINCREMENT key column that createTable declares.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property ScreenSize = new Property(2, String.class, "screenSize", false, "SCREEN_SIZE");
        public final static Property Resolution = new Property(3, String.class, "resolution", false, "RESOLUTION");
        public final static Property Ppi = new Property(4, String.class, "ppi", false, "PPI");
        public final static Property MobileType = new Property(5, String.class, "mobileType", false, "MOBILE_TYPE");
        public final static Property MobileModel = new Property(6, String.class, "mobileModel", false, "MOBILE_MODEL");
        public final static Property MobileStorageTotal = new Property(7, Long.class, "mobileStorageTotal", false, "MOBILE_STORAGE_TOTAL");
        public final static Property MobileStorageFree = new Property(8, Long.class, "mobileStorageFree", false, "MOBILE_STORAGE_FREE");
        public final static Property SdCardStorageTotal = new Property(9, Long.class, "sdCardStorageTotal", false, "SD_CARD_STORAGE_TOTAL");
        public final static Property SdCardStorageFree = new Property(10, Long.class, "sdCardStorageFree", false, "SD_CARD_STORAGE_FREE");
        public final static Property UserMemory = new Property(11, Long.class, "userMemory", false, "USER_MEMORY");
        public final static Property CpuType = new Property(12, String.class, "cpuType", false, "CPU_TYPE");
        public final static Property CpuCores = new Property(13, Long.class, "cpuCores", false, "CPU_CORES");
        public final static Property CpuFrequency = new Property(14, Long.class, "cpuFrequency", false, "CPU_FREQUENCY");
        public final static Property En0Mac = new Property(15, String.class, "en0Mac", false, "EN0_MAC");
        public final static Property IpAddress = new Property(16, String.class, "ipAddress", false, "IP_ADDRESS");
        public final static Property TimeTag = new Property(17, Long.class, "timeTag", false, "TIME_TAG");
        /**
         * Declared as Boolean, but createTable stores this column as INTEGER: bindValues writes 1
         * or 0 and readEntity turns any nonzero value back into true.
         */
        public final static Property IsPerformanceUpload = new Property(18, Boolean.class, "isPerformanceUpload", false, "IS_PERFORMANCE_UPLOAD");
        public final static Property IsBehaviorUpload = new Property(19, Boolean.class, "isBehaviorUpload", false, "IS_BEHAVIOR_UPLOAD");
        public final static Property SessionId = new Property(20, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property AppKey = new Property(21, String.class, "appKey", false, "APP_KEY");
    }


    /**
     * Passes the configuration straight to AbstractDao without a session.
     */
    public IDDeviceInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also hands the session to AbstractDao.
     */
    public IDDeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keywords apart. For example, ifNotExists true gives CREATE
        // TABLE IF NOT EXISTS "IDDEVICE_INFO" (..., so an existing table is left as it is instead
        // of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL, so every field may be stored as NULL. With INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns a new _id when the key is NULL on insert and never reuses
        // the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"IDDEVICE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"SCREEN_SIZE\" TEXT," + // 2: screenSize
                "\"RESOLUTION\" TEXT," + // 3: resolution
                "\"PPI\" TEXT," + // 4: ppi
                "\"MOBILE_TYPE\" TEXT," + // 5: mobileType
                "\"MOBILE_MODEL\" TEXT," + // 6: mobileModel
                "\"MOBILE_STORAGE_TOTAL\" INTEGER," + // 7: mobileStorageTotal
                "\"MOBILE_STORAGE_FREE\" INTEGER," + // 8: mobileStorageFree
                "\"SD_CARD_STORAGE_TOTAL\" INTEGER," + // 9: sdCardStorageTotal
                "\"SD_CARD_STORAGE_FREE\" INTEGER," + // 10: sdCardStorageFree
                "\"USER_MEMORY\" INTEGER," + // 11: userMemory
                "\"CPU_TYPE\" TEXT," + // 12: cpuType
                "\"CPU_CORES\" INTEGER," + // 13: cpuCores
                "\"CPU_FREQUENCY\" INTEGER," + // 14: cpuFrequency
                "\"EN0_MAC\" TEXT," + // 15: en0Mac
                "\"IP_ADDRESS\" TEXT," + // 16: ipAddress
                "\"TIME_TAG\" INTEGER," + // 17: timeTag
                "\"IS_PERFORMANCE_UPLOAD\" INTEGER," + // 18: isPerformanceUpload
                "\"IS_BEHAVIOR_UPLOAD\" INTEGER," + // 19: isBehaviorUpload
                "\"SESSION_ID\" INTEGER," + // 20: sessionId
                "\"APP_KEY\" TEXT);"); // 21: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this runs DROP TABLE "IDDEVICE_INFO", which fails in SQLite if the
        // table is absent; with true it does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDDEVICE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement from the entity through greenDAO's Database
     * abstraction, putting each field at parameter index ordinal plus one, so iid at 1 and appKey
     * at 22.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IDDeviceInfo entity) {
        // The same statement object can be reused for many entities, and a null field below is
        // skipped rather than bound. Clearing first makes every skipped parameter NULL. Without
        // it, a value left from the previous entity at that index would be written again.
        stmt.clearBindings();
 
        // When iid is null, parameter 1 stays NULL, so SQLite picks a fresh _id on insert and
        // updateKeyAfterInsert then copies it back.
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String screenSize = entity.getScreenSize();
        if (screenSize != null) {
            stmt.bindString(3, screenSize);
        }
 
        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(4, resolution);
        }
 
        String ppi = entity.getPpi();
        if (ppi != null) {
            stmt.bindString(5, ppi);
        }
 
        String mobileType = entity.getMobileType();
        if (mobileType != null) {
            stmt.bindString(6, mobileType);
        }
 
        String mobileModel = entity.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(7, mobileModel);
        }
 
        Long mobileStorageTotal = entity.getMobileStorageTotal();
        if (mobileStorageTotal != null) {
            stmt.bindLong(8, mobileStorageTotal);
        }
 
        Long mobileStorageFree = entity.getMobileStorageFree();
        if (mobileStorageFree != null) {
            stmt.bindLong(9, mobileStorageFree);
        }
 
        Long sdCardStorageTotal = entity.getSdCardStorageTotal();
        if (sdCardStorageTotal != null) {
            stmt.bindLong(10, sdCardStorageTotal);
        }
 
        Long sdCardStorageFree = entity.getSdCardStorageFree();
        if (sdCardStorageFree != null) {
            stmt.bindLong(11, sdCardStorageFree);
        }
 
        Long userMemory = entity.getUserMemory();
        if (userMemory != null) {
            stmt.bindLong(12, userMemory);
        }
 
        String cpuType = entity.getCpuType();
        if (cpuType != null) {
            stmt.bindString(13, cpuType);
        }
 
        Long cpuCores = entity.getCpuCores();
        if (cpuCores != null) {
            stmt.bindLong(14, cpuCores);
        }
 
        Long cpuFrequency = entity.getCpuFrequency();
        if (cpuFrequency != null) {
            stmt.bindLong(15, cpuFrequency);
        }
 
        String en0Mac = entity.getEn0Mac();
        if (en0Mac != null) {
            stmt.bindString(16, en0Mac);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(17, ipAddress);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(18, timeTag);
        }
 
        // true binds 1 and false binds 0; null leaves the parameter unbound, so the column keeps
        // its three states: NULL, 0 and 1.
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            stmt.bindLong(19, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(20, isBehaviorUpload ? 1L: 0L);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(21, sessionId);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            // Index 22 is ordinal 21 plus one. bindValues numbers parameters from 1, while the
            // Property ordinals start at 0.
            stmt.bindString(22, appKey);
        }
    }

    /**
     * Does the same as the DatabaseStatement version, but on Android's SQLiteStatement. Both
     * versions must bind the same indexes in the same way, or rows written through the two paths
     * would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDDeviceInfo entity) {
        // Cleared for the same reason as in the other bindValues: skipped nulls must end up as
        // NULL, not as values left over from an earlier bind.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String screenSize = entity.getScreenSize();
        if (screenSize != null) {
            stmt.bindString(3, screenSize);
        }
 
        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(4, resolution);
        }
 
        String ppi = entity.getPpi();
        if (ppi != null) {
            stmt.bindString(5, ppi);
        }
 
        String mobileType = entity.getMobileType();
        if (mobileType != null) {
            stmt.bindString(6, mobileType);
        }
 
        String mobileModel = entity.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(7, mobileModel);
        }
 
        Long mobileStorageTotal = entity.getMobileStorageTotal();
        if (mobileStorageTotal != null) {
            stmt.bindLong(8, mobileStorageTotal);
        }
 
        Long mobileStorageFree = entity.getMobileStorageFree();
        if (mobileStorageFree != null) {
            stmt.bindLong(9, mobileStorageFree);
        }
 
        Long sdCardStorageTotal = entity.getSdCardStorageTotal();
        if (sdCardStorageTotal != null) {
            stmt.bindLong(10, sdCardStorageTotal);
        }
 
        Long sdCardStorageFree = entity.getSdCardStorageFree();
        if (sdCardStorageFree != null) {
            stmt.bindLong(11, sdCardStorageFree);
        }
 
        Long userMemory = entity.getUserMemory();
        if (userMemory != null) {
            stmt.bindLong(12, userMemory);
        }
 
        String cpuType = entity.getCpuType();
        if (cpuType != null) {
            stmt.bindString(13, cpuType);
        }
 
        Long cpuCores = entity.getCpuCores();
        if (cpuCores != null) {
            stmt.bindLong(14, cpuCores);
        }
 
        Long cpuFrequency = entity.getCpuFrequency();
        if (cpuFrequency != null) {
            stmt.bindLong(15, cpuFrequency);
        }
 
        String en0Mac = entity.getEn0Mac();
        if (en0Mac != null) {
            stmt.bindString(16, en0Mac);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(17, ipAddress);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(18, timeTag);
        }
 
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            stmt.bindLong(19, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(20, isBehaviorUpload ? 1L: 0L);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(21, sessionId);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(22, appKey);
        }
    }

    /**
     * Reads the key without building the whole entity. Only column offset + 0 is looked at, and a
     * NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so a row with other
        // columns before them still reads correctly.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDDeviceInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, passing arguments in ordinal order. With offset 0,
        // cursor column 5 goes to mobileType. The argument order has to match the IDDeviceInfo
        // constructor. Each isNull check turns SQL NULL into a Java null instead of 0 or an empty
        // value. The two Boolean columns are read with getShort and compared with 0, so a stored 1
        // gives true and 0 gives false.
        IDDeviceInfo entity = new IDDeviceInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // screenSize
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resolution
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ppi
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobileType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobileModel
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // mobileStorageTotal
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // mobileStorageFree
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // sdCardStorageTotal
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // sdCardStorageFree
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // userMemory
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cpuType
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // cpuCores
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // cpuFrequency
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // en0Mac
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ipAddress
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // timeTag
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isPerformanceUpload
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // isBehaviorUpload
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // sessionId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // appKey
        );
        // The entity is returned as built here. Any caching of loaded entities is left to
        // AbstractDao.
        return entity;
    }
     
    /**
     * Fills an existing instance in place from the row instead of making a new one. Every field is
     * set, including to null, so nothing from the instance's earlier state remains.
     */
    @Override
    public void readEntity(Cursor cursor, IDDeviceInfo entity, int offset) {
        // Uses the same column offsets as the constructing readEntity. The two readers have to
        // stay in step with each other and with bindValues.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScreenSize(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResolution(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPpi(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobileType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobileModel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobileStorageTotal(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMobileStorageFree(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSdCardStorageTotal(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setSdCardStorageFree(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setUserMemory(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCpuType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCpuCores(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCpuFrequency(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setEn0Mac(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIpAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTimeTag(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        // A nonzero stored value such as 1 gives true, 0 gives false, and NULL gives null.
        entity.setIsPerformanceUpload(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setIsBehaviorUpload(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setSessionId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setAppKey(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. The id is stored in iid so the
     * object now carries its key, and it is returned as the Long key.
     */
    @Override
    protected final Long updateKeyAfterInsert(IDDeviceInfo entity, long rowId) {
        // For example, with rowId 42 the entity's iid becomes 42, and later updates or deletes of
        // this object then target _id 42.
        entity.setIid(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose iid is still unset, such as an entity
     * that has not been inserted yet.
     */
    @Override
    public Long getKey(IDDeviceInfo entity) {
        if(entity != null) {
            // The key is the iid field itself, so it can be read without any database access.
            return entity.getIid();
        } else {
            return null;
        }
    }

    /**
     * True once iid is set, either by the caller or by updateKeyAfterInsert. Unlike getKey, this
     * method needs a non-null entity.
     */
    @Override
    public boolean hasKey(IDDeviceInfo entity) {
        // Only iid is checked. Whether a row with that _id exists in the table is not checked.
        return entity.getIid() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type can be changed after loading,
     * which is what the mutable readEntity and updateKeyAfterInsert rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
