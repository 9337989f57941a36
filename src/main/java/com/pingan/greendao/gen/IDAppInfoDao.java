/*
 * Maps IDAppInfo objects to rows of the SQLite table IDAPP_INFO through greenDAO's AbstractDao,
 * with iid as the Long primary key. Each field has one fixed position, and that position must
 * match in four places: its Properties ordinal, its column in createTable, its bind slot in
 * bindValues (ordinal plus one) and its cursor column in readEntity (offset plus ordinal). Writes
 * fill a statement through bindValues, and any null field is left unbound so its column stores
 * NULL. Reads build or refill an entity from a cursor row, turning NULL back into Java null. After
 * an insert, updateKeyAfterInsert copies the row id SQLite assigned into iid. createTable must
 * have run on a database before any read or write goes through this DAO.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDAppInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDAPP_INFO".
 */
public class IDAppInfoDao extends AbstractDao<IDAppInfo, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, because those
     * statements spell the name out instead of using this constant.
     */
    public static final String TABLENAME = "IDAPP_INFO";

    /**
     * Properties of entity IDAppInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property has the primary-key flag set, and it maps to the column "_id".
         * Ordinal 0 means it is read at cursor offset+0 and bound at statement position 1.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property AppPackageName = new Property(2, String.class, "appPackageName", false, "APP_PACKAGE_NAME");
        public final static Property AppVersionName = new Property(3, String.class, "appVersionName", false, "APP_VERSION_NAME");
        public final static Property AppVersionCode = new Property(4, String.class, "appVersionCode", false, "APP_VERSION_CODE");
        public final static Property InstallationTime = new Property(5, Long.class, "installationTime", false, "INSTALLATION_TIME");
        public final static Property StartTime = new Property(6, Long.class, "startTime", false, "START_TIME");
        public final static Property PurchaseTime = new Property(7, Long.class, "purchaseTime", false, "PURCHASE_TIME");
        public final static Property AppStoreID = new Property(8, String.class, "appStoreID", false, "APP_STORE_ID");
        public final static Property UserAppleID = new Property(9, String.class, "userAppleID", false, "USER_APPLE_ID");
        public final static Property AppKey = new Property(10, String.class, "appKey", false, "APP_KEY");
        public final static Property PartnerId = new Property(11, String.class, "partnerId", false, "PARTNER_ID");
        public final static Property SdkVersionCode = new Property(12, String.class, "sdkVersionCode", false, "SDK_VERSION_CODE");
        public final static Property SdkVersionName = new Property(13, String.class, "sdkVersionName", false, "SDK_VERSION_NAME");
        /**
         * Boolean properties are stored in INTEGER columns. bindValues writes 1 or 0, and the read
         * methods treat any nonzero value as true.
         */
        public final static Property IsDebug = new Property(14, Boolean.class, "isDebug", false, "IS_DEBUG");
        public final static Property IsCatchException = new Property(15, Boolean.class, "isCatchException", false, "IS_CATCH_EXCEPTION");
        public final static Property IsCatchSingle = new Property(16, Boolean.class, "isCatchSingle", false, "IS_CATCH_SINGLE");
        public final static Property IsRequestTrace = new Property(17, Boolean.class, "isRequestTrace", false, "IS_REQUEST_TRACE");
        public final static Property IsLog = new Property(18, Boolean.class, "isLog", false, "IS_LOG");
        public final static Property TimeTag = new Property(19, Long.class, "timeTag", false, "TIME_TAG");
        public final static Property IsPerformanceUpload = new Property(20, Boolean.class, "isPerformanceUpload", false, "IS_PERFORMANCE_UPLOAD");
        public final static Property IsBehaviorUpload = new Property(21, Boolean.class, "isBehaviorUpload", false, "IS_BEHAVIOR_UPLOAD");
        /**
         * Last of the 23 properties (ordinals 0 to 22), so statements built from them have bind
         * positions 1 to 23. A new property would take ordinal 23 and needs matching edits in
         * every mapping method below.
         */
        public final static Property SessionId = new Property(22, Long.class, "sessionId", false, "SESSION_ID");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao; the second one also passes the
     * session this DAO belongs to.
     */
    public IDAppInfoDao(DaoConfig config) {
        super(config);
    }
    
    public IDAppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "IDAPP_INFO", so
        // running it on a database that already has the table does nothing. With false, SQLite
        // raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions that bindValues and readEntity rely on. "_id" as
        // INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite choose the id when none is bound. No other
        // column has a NOT NULL or default constraint, so every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDAPP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"APP_PACKAGE_NAME\" TEXT," + // 2: appPackageName
                "\"APP_VERSION_NAME\" TEXT," + // 3: appVersionName
                "\"APP_VERSION_CODE\" TEXT," + // 4: appVersionCode
                "\"INSTALLATION_TIME\" INTEGER," + // 5: installationTime
                "\"START_TIME\" INTEGER," + // 6: startTime
                "\"PURCHASE_TIME\" INTEGER," + // 7: purchaseTime
                "\"APP_STORE_ID\" TEXT," + // 8: appStoreID
                "\"USER_APPLE_ID\" TEXT," + // 9: userAppleID
                "\"APP_KEY\" TEXT," + // 10: appKey
                "\"PARTNER_ID\" TEXT," + // 11: partnerId
                "\"SDK_VERSION_CODE\" TEXT," + // 12: sdkVersionCode
                "\"SDK_VERSION_NAME\" TEXT," + // 13: sdkVersionName
                "\"IS_DEBUG\" INTEGER," + // 14: isDebug
                "\"IS_CATCH_EXCEPTION\" INTEGER," + // 15: isCatchException
                "\"IS_CATCH_SINGLE\" INTEGER," + // 16: isCatchSingle
                "\"IS_REQUEST_TRACE\" INTEGER," + // 17: isRequestTrace
                "\"IS_LOG\" INTEGER," + // 18: isLog
                "\"TIME_TAG\" INTEGER," + // 19: timeTag
                "\"IS_PERFORMANCE_UPLOAD\" INTEGER," + // 20: isPerformanceUpload
                "\"IS_BEHAVIOR_UPLOAD\" INTEGER," + // 21: isBehaviorUpload
                "\"SESSION_ID\" INTEGER);"); // 22: sessionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op; with false, SQLite
        // reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDAPP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDAppInfo entity) {
        // A prepared statement keeps its bound values between executions. Clearing first makes
        // every slot this call skips for a null field read as NULL, instead of the value bound for
        // the previous entity.
        stmt.clearBindings();
 
        // A null iid leaves position 1 unbound, so SQLite assigns the next id on insert. A
        // non-null iid writes that exact id.
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String appPackageName = entity.getAppPackageName();
        if (appPackageName != null) {
            stmt.bindString(3, appPackageName);
        }
 
        String appVersionName = entity.getAppVersionName();
        if (appVersionName != null) {
            stmt.bindString(4, appVersionName);
        }
 
        String appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindString(5, appVersionCode);
        }
 
        // Long fields such as times are bound as they are, with no unit conversion; the column
        // stores whatever number the entity holds.
        Long installationTime = entity.getInstallationTime();
        if (installationTime != null) {
            stmt.bindLong(6, installationTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }
 
        Long purchaseTime = entity.getPurchaseTime();
        if (purchaseTime != null) {
            stmt.bindLong(8, purchaseTime);
        }
 
        String appStoreID = entity.getAppStoreID();
        if (appStoreID != null) {
            stmt.bindString(9, appStoreID);
        }
 
        String userAppleID = entity.getUserAppleID();
        if (userAppleID != null) {
            stmt.bindString(10, userAppleID);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(11, appKey);
        }
 
        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(12, partnerId);
        }
 
        String sdkVersionCode = entity.getSdkVersionCode();
        if (sdkVersionCode != null) {
            stmt.bindString(13, sdkVersionCode);
        }
 
        String sdkVersionName = entity.getSdkVersionName();
        if (sdkVersionName != null) {
            stmt.bindString(14, sdkVersionName);
        }
 
        // Boolean is stored as 1L or 0L, e.g. isDebug true binds 1 at position 15. A null Boolean
        // stays NULL, which readEntity turns back into null rather than false.
        Boolean isDebug = entity.getIsDebug();
        if (isDebug != null) {
            stmt.bindLong(15, isDebug ? 1L: 0L);
        }
 
        Boolean isCatchException = entity.getIsCatchException();
        if (isCatchException != null) {
            stmt.bindLong(16, isCatchException ? 1L: 0L);
        }
 
        Boolean isCatchSingle = entity.getIsCatchSingle();
        if (isCatchSingle != null) {
            stmt.bindLong(17, isCatchSingle ? 1L: 0L);
        }
 
        Boolean isRequestTrace = entity.getIsRequestTrace();
        if (isRequestTrace != null) {
            stmt.bindLong(18, isRequestTrace ? 1L: 0L);
        }
 
        Boolean isLog = entity.getIsLog();
        if (isLog != null) {
            stmt.bindLong(19, isLog ? 1L: 0L);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(20, timeTag);
        }
 
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            stmt.bindLong(21, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(22, isBehaviorUpload ? 1L: 0L);
        }
 
        // sessionId has ordinal 22 and takes position 23, the last placeholder of the statement.
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(23, sessionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IDAppInfo entity) {
        // Same reason as above: the reused statement must not keep a previous entity's values in
        // the slots left unbound.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String appPackageName = entity.getAppPackageName();
        if (appPackageName != null) {
            stmt.bindString(3, appPackageName);
        }
 
        String appVersionName = entity.getAppVersionName();
        if (appVersionName != null) {
            stmt.bindString(4, appVersionName);
        }
 
        String appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindString(5, appVersionCode);
        }
 
        Long installationTime = entity.getInstallationTime();
        if (installationTime != null) {
            stmt.bindLong(6, installationTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }
 
        Long purchaseTime = entity.getPurchaseTime();
        if (purchaseTime != null) {
            stmt.bindLong(8, purchaseTime);
        }
 
        String appStoreID = entity.getAppStoreID();
        if (appStoreID != null) {
            stmt.bindString(9, appStoreID);
        }
 
        String userAppleID = entity.getUserAppleID();
        if (userAppleID != null) {
            stmt.bindString(10, userAppleID);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(11, appKey);
        }
 
        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(12, partnerId);
        }
 
        String sdkVersionCode = entity.getSdkVersionCode();
        if (sdkVersionCode != null) {
            stmt.bindString(13, sdkVersionCode);
        }
 
        String sdkVersionName = entity.getSdkVersionName();
        if (sdkVersionName != null) {
            stmt.bindString(14, sdkVersionName);
        }
 
        // Same Boolean encoding as the other overload: true gives 1, false gives 0, null stays
        // NULL.
        Boolean isDebug = entity.getIsDebug();
        if (isDebug != null) {
            stmt.bindLong(15, isDebug ? 1L: 0L);
        }
 
        Boolean isCatchException = entity.getIsCatchException();
        if (isCatchException != null) {
            stmt.bindLong(16, isCatchException ? 1L: 0L);
        }
 
        Boolean isCatchSingle = entity.getIsCatchSingle();
        if (isCatchSingle != null) {
            stmt.bindLong(17, isCatchSingle ? 1L: 0L);
        }
 
        Boolean isRequestTrace = entity.getIsRequestTrace();
        if (isRequestTrace != null) {
            stmt.bindLong(18, isRequestTrace ? 1L: 0L);
        }
 
        Boolean isLog = entity.getIsLog();
        if (isLog != null) {
            stmt.bindLong(19, isLog ? 1L: 0L);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(20, timeTag);
        }
 
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            stmt.bindLong(21, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(22, isBehaviorUpload ? 1L: 0L);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(23, sessionId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the "_id" column. offset is where this entity's columns start in the cursor
        // row, so with offset 5 the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDAppInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments are passed in column order, so this call depends on IDAppInfo's
        // constructor taking its parameters in that same order. Each column is checked with isNull
        // first, because getLong or getShort on NULL would return 0 and lose the difference
        // between missing and zero.
        IDAppInfo entity = new IDAppInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appPackageName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appVersionName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appVersionCode
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // installationTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // startTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // purchaseTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // appStoreID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userAppleID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // appKey
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // partnerId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sdkVersionCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sdkVersionName
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // isDebug
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isCatchException
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isCatchSingle
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // isRequestTrace
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isLog
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // timeTag
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // isPerformanceUpload
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // isBehaviorUpload
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22) // sessionId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance with the row at offset. Fields whose column
     * is NULL are set to null rather than kept.
     */
    @Override
    public void readEntity(Cursor cursor, IDAppInfo entity, int offset) {
        // The key is overwritten too, so the instance takes the identity of the row it was read
        // from.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppVersionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppVersionCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstallationTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setPurchaseTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAppStoreID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserAppleID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAppKey(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPartnerId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSdkVersionCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSdkVersionName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Same Boolean decoding as in the constructor path: any nonzero stored value becomes true.
        entity.setIsDebug(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setIsCatchException(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setIsCatchSingle(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setIsRequestTrace(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setIsLog(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setTimeTag(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setIsPerformanceUpload(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setIsBehaviorUpload(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        // sessionId is read from offset+22, the last of the 23 columns this entity uses in the
        // row.
        entity.setSessionId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(IDAppInfo entity, long rowId) {
        entity.setIid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IDAppInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDAppInfo entity) {
        // Unlike getKey, this reads from entity directly, so it needs a non-null entity. An entity
        // counts as having a key exactly when iid is non-null, as it is after an insert through
        // this DAO.
        return entity.getIid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
