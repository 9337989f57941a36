/*
 * Stores IDSoftwareInfo objects as rows of the SQLite table IDSOFTWARE_INFO and reads them back,
 * by filling in the greenDAO AbstractDao hooks for a Long key. One column order, from index 0
 * (_id) to 29 (APP_KEY), is shared by Properties, the CREATE TABLE text, both bindValues overloads
 * and both readEntity methods. Writes go through bindValues at statement position index+1, and
 * reads come from the cursor at offset+index. So a column added or moved in one place must be
 * changed in all of them, or values land in the wrong field. Booleans are kept as INTEGER 1/0, and
 * a null field is left unbound so the column stays NULL. After an insert, the new row id is copied
 * back into the entity as its iid.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDSoftwareInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDSOFTWARE_INFO".
 */
public class IDSoftwareInfoDao extends AbstractDao<IDSoftwareInfo, Long> {

    /**
     * The table name is also written out literally inside the createTable and dropTable SQL
     * strings, so renaming the table means editing those strings as well as this constant.
     */
    public static final String TABLENAME = "IDSOFTWARE_INFO";

    /**
     * Properties of entity IDSoftwareInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column index, the Java type, the entity field name, whether it
         * is the primary key and the SQL column name. Here index 0 is both the key column read by
         * readKey and the first value read by readEntity, and only this property passes true for
         * the key flag.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property NetworkType = new Property(2, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property SimOperator = new Property(3, String.class, "simOperator", false, "SIM_OPERATOR");
        /**
         * Boolean properties map to INTEGER columns; the conversion happens in bindValues (true to
         * 1, false to 0) and in readEntity (non-zero to true).
         */
        public final static Property IsOffline = new Property(4, Boolean.class, "isOffline", false, "IS_OFFLINE");
        public final static Property OsName = new Property(5, String.class, "osName", false, "OS_NAME");
        public final static Property OsVersion = new Property(6, String.class, "osVersion", false, "OS_VERSION");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        public final static Property Language = new Property(8, String.class, "language", false, "LANGUAGE");
        public final static Property TimeZone = new Property(9, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property IsJailbroken = new Property(10, Boolean.class, "isJailbroken", false, "IS_JAILBROKEN");
        public final static Property IsCharge = new Property(11, Boolean.class, "isCharge", false, "IS_CHARGE");
        public final static Property CanLocation = new Property(12, Boolean.class, "canLocation", false, "CAN_LOCATION");
        public final static Property CanACC = new Property(13, Boolean.class, "canACC", false, "CAN_ACC");
        public final static Property CanWifi = new Property(14, Boolean.class, "canWifi", false, "CAN_WIFI");
        public final static Property CanBluetooth = new Property(15, Boolean.class, "canBluetooth", false, "CAN_BLUETOOTH");
        public final static Property CanNFC = new Property(16, Boolean.class, "canNFC", false, "CAN_NFC");
        public final static Property WifiBSSID = new Property(17, String.class, "wifiBSSID", false, "WIFI_BSSID");
        public final static Property PhoneNum = new Property(18, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property PhoneName = new Property(19, String.class, "phoneName", false, "PHONE_NAME");
        /**
         * A Long property is stored as-is in an INTEGER column; bindLong and getLong carry the
         * full 64-bit value with no conversion.
         */
        public final static Property TimeTag = new Property(20, Long.class, "timeTag", false, "TIME_TAG");
        public final static Property Location = new Property(21, String.class, "location", false, "LOCATION");
        public final static Property IsRoot = new Property(22, Boolean.class, "isRoot", false, "IS_ROOT");
        public final static Property IsPerformanceUpload = new Property(23, Boolean.class, "isPerformanceUpload", false, "IS_PERFORMANCE_UPLOAD");
        public final static Property IsBehaviorUpload = new Property(24, Boolean.class, "isBehaviorUpload", false, "IS_BEHAVIOR_UPLOAD");
        public final static Property SessionId = new Property(25, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property WifiName = new Property(26, String.class, "wifiName", false, "WIFI_NAME");
        public final static Property WifiState = new Property(27, Long.class, "wifiState", false, "WIFI_STATE");
        public final static Property WifiType = new Property(28, String.class, "wifiType", false, "WIFI_TYPE");
        /**
         * The last property has index 29, so the table has 30 columns and the bind positions in
         * bindValues run from 1 to 30.
         */
        public final static Property AppKey = new Property(29, String.class, "appKey", false, "APP_KEY");
    }


    /**
     * Builds the DAO from the table metadata in config only, with no DaoSession passed to the base
     * class.
     */
    public IDSoftwareInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also hands the DaoSession to AbstractDao.
     */
    public IDSoftwareInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, with ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "IDSOFTWARE_INFO", so calling it against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, _id declared INTEGER PRIMARY KEY is an alias of the rowid, which is why
        // updateKeyAfterInsert can take the insert's row id as the key. AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again. No column is NOT NULL, which matches the
        // nullable wrapper types in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"IDSOFTWARE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"NETWORK_TYPE\" TEXT," + // 2: networkType
                "\"SIM_OPERATOR\" TEXT," + // 3: simOperator
                "\"IS_OFFLINE\" INTEGER," + // 4: isOffline
                "\"OS_NAME\" TEXT," + // 5: osName
                "\"OS_VERSION\" TEXT," + // 6: osVersion
                "\"COUNTRY\" TEXT," + // 7: country
                "\"LANGUAGE\" TEXT," + // 8: language
                "\"TIME_ZONE\" TEXT," + // 9: timeZone
                "\"IS_JAILBROKEN\" INTEGER," + // 10: isJailbroken
                "\"IS_CHARGE\" INTEGER," + // 11: isCharge
                "\"CAN_LOCATION\" INTEGER," + // 12: canLocation
                "\"CAN_ACC\" INTEGER," + // 13: canACC
                "\"CAN_WIFI\" INTEGER," + // 14: canWifi
                "\"CAN_BLUETOOTH\" INTEGER," + // 15: canBluetooth
                "\"CAN_NFC\" INTEGER," + // 16: canNFC
                "\"WIFI_BSSID\" TEXT," + // 17: wifiBSSID
                "\"PHONE_NUM\" TEXT," + // 18: phoneNum
                "\"PHONE_NAME\" TEXT," + // 19: phoneName
                "\"TIME_TAG\" INTEGER," + // 20: timeTag
                "\"LOCATION\" TEXT," + // 21: location
                "\"IS_ROOT\" INTEGER," + // 22: isRoot
                "\"IS_PERFORMANCE_UPLOAD\" INTEGER," + // 23: isPerformanceUpload
                "\"IS_BEHAVIOR_UPLOAD\" INTEGER," + // 24: isBehaviorUpload
                "\"SESSION_ID\" INTEGER," + // 25: sessionId
                "\"WIFI_NAME\" TEXT," + // 26: wifiName
                "\"WIFI_STATE\" INTEGER," + // 27: wifiState
                "\"WIFI_TYPE\" TEXT," + // 28: wifiType
                "\"APP_KEY\" TEXT);"); // 29: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "IDSOFTWARE_INFO"; with false,
        // dropping a missing table raises an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDSOFTWARE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity's 30 fields into a greenDAO DatabaseStatement at position index+1, so
     * Properties index 0 (iid) goes to position 1 and index 29 (appKey) to position 30.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IDSoftwareInfo entity) {
        // Clearing first matters when one statement is used for several entities: a field that is
        // null now would otherwise keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // When iid is null, position 1 stays unbound and _id receives NULL; for an INTEGER PRIMARY
        // KEY column SQLite then assigns the next id itself.
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(3, networkType);
        }
 
        String simOperator = entity.getSimOperator();
        if (simOperator != null) {
            stmt.bindString(4, simOperator);
        }
 
        Boolean isOffline = entity.getIsOffline();
        if (isOffline != null) {
            // The nullable Boolean becomes 1 for true and 0 for false; a null value skips the
            // bind, so the column is NULL rather than 0.
            stmt.bindLong(5, isOffline ? 1L: 0L);
        }
 
        String osName = entity.getOsName();
        if (osName != null) {
            stmt.bindString(6, osName);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(7, osVersion);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(9, language);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(10, timeZone);
        }
 
        Boolean isJailbroken = entity.getIsJailbroken();
        if (isJailbroken != null) {
            stmt.bindLong(11, isJailbroken ? 1L: 0L);
        }
 
        Boolean isCharge = entity.getIsCharge();
        if (isCharge != null) {
            stmt.bindLong(12, isCharge ? 1L: 0L);
        }
 
        Boolean canLocation = entity.getCanLocation();
        if (canLocation != null) {
            stmt.bindLong(13, canLocation ? 1L: 0L);
        }
 
        Boolean canACC = entity.getCanACC();
        if (canACC != null) {
            stmt.bindLong(14, canACC ? 1L: 0L);
        }
 
        Boolean canWifi = entity.getCanWifi();
        if (canWifi != null) {
            stmt.bindLong(15, canWifi ? 1L: 0L);
        }
 
        Boolean canBluetooth = entity.getCanBluetooth();
        if (canBluetooth != null) {
            stmt.bindLong(16, canBluetooth ? 1L: 0L);
        }
 
        Boolean canNFC = entity.getCanNFC();
        if (canNFC != null) {
            stmt.bindLong(17, canNFC ? 1L: 0L);
        }
 
        // String fields are bound unchanged; an empty string is still bound and stored as '',
        // unlike null.
        String wifiBSSID = entity.getWifiBSSID();
        if (wifiBSSID != null) {
            stmt.bindString(18, wifiBSSID);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(19, phoneNum);
        }
 
        String phoneName = entity.getPhoneName();
        if (phoneName != null) {
            stmt.bindString(20, phoneName);
        }
 
        // The Long is unboxed for bindLong; this is safe only because the null check comes first.
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(21, timeTag);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(22, location);
        }
 
        Boolean isRoot = entity.getIsRoot();
        if (isRoot != null) {
            stmt.bindLong(23, isRoot ? 1L: 0L);
        }
 
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            stmt.bindLong(24, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(25, isBehaviorUpload ? 1L: 0L);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(26, sessionId);
        }
 
        String wifiName = entity.getWifiName();
        if (wifiName != null) {
            stmt.bindString(27, wifiName);
        }
 
        Long wifiState = entity.getWifiState();
        if (wifiState != null) {
            stmt.bindLong(28, wifiState);
        }
 
        String wifiType = entity.getWifiType();
        if (wifiType != null) {
            stmt.bindString(29, wifiType);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            // appKey takes the last position, 30, which matches the thirtieth column in
            // createTable.
            stmt.bindString(30, appKey);
        }
    }

    /**
     * Does the same work as the DatabaseStatement overload, at the same positions, for a raw
     * Android SQLiteStatement. The two overloads must be kept identical, or rows would differ
     * depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDSoftwareInfo entity) {
        // As in the other overload, this resets any values left over from an earlier entity before
        // binding the new ones.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(3, networkType);
        }
 
        String simOperator = entity.getSimOperator();
        if (simOperator != null) {
            stmt.bindString(4, simOperator);
        }
 
        Boolean isOffline = entity.getIsOffline();
        if (isOffline != null) {
            stmt.bindLong(5, isOffline ? 1L: 0L);
        }
 
        String osName = entity.getOsName();
        if (osName != null) {
            stmt.bindString(6, osName);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(7, osVersion);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(9, language);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(10, timeZone);
        }
 
        Boolean isJailbroken = entity.getIsJailbroken();
        if (isJailbroken != null) {
            stmt.bindLong(11, isJailbroken ? 1L: 0L);
        }
 
        Boolean isCharge = entity.getIsCharge();
        if (isCharge != null) {
            stmt.bindLong(12, isCharge ? 1L: 0L);
        }
 
        Boolean canLocation = entity.getCanLocation();
        if (canLocation != null) {
            stmt.bindLong(13, canLocation ? 1L: 0L);
        }
 
        Boolean canACC = entity.getCanACC();
        if (canACC != null) {
            stmt.bindLong(14, canACC ? 1L: 0L);
        }
 
        Boolean canWifi = entity.getCanWifi();
        if (canWifi != null) {
            stmt.bindLong(15, canWifi ? 1L: 0L);
        }
 
        Boolean canBluetooth = entity.getCanBluetooth();
        if (canBluetooth != null) {
            stmt.bindLong(16, canBluetooth ? 1L: 0L);
        }
 
        Boolean canNFC = entity.getCanNFC();
        if (canNFC != null) {
            stmt.bindLong(17, canNFC ? 1L: 0L);
        }
 
        String wifiBSSID = entity.getWifiBSSID();
        if (wifiBSSID != null) {
            stmt.bindString(18, wifiBSSID);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(19, phoneNum);
        }
 
        String phoneName = entity.getPhoneName();
        if (phoneName != null) {
            stmt.bindString(20, phoneName);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(21, timeTag);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(22, location);
        }
 
        Boolean isRoot = entity.getIsRoot();
        if (isRoot != null) {
            stmt.bindLong(23, isRoot ? 1L: 0L);
        }
 
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            stmt.bindLong(24, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(25, isBehaviorUpload ? 1L: 0L);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(26, sessionId);
        }
 
        String wifiName = entity.getWifiName();
        if (wifiName != null) {
            stmt.bindString(27, wifiName);
        }
 
        Long wifiState = entity.getWifiState();
        if (wifiState != null) {
            stmt.bindLong(28, wifiState);
        }
 
        String wifiType = entity.getWifiType();
        if (wifiType != null) {
            stmt.bindString(29, wifiType);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(30, appKey);
        }
    }

    /**
     * The offset is where this entity's columns begin in the cursor row. With offset 0 the key
     * comes from column 0, and with offset 30 it comes from column 30. A NULL _id gives null
     * rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDSoftwareInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the property index order, and each is read at
        // offset+index. For example, with offset 5, isOffline (index 4) comes from cursor column
        // 9. Boolean columns become getShort(...) != 0, and any NULL column gives null.
        IDSoftwareInfo entity = new IDSoftwareInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // networkType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // simOperator
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isOffline
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // osName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // osVersion
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // language
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // timeZone
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isJailbroken
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isCharge
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // canLocation
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // canACC
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // canWifi
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // canBluetooth
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // canNFC
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // wifiBSSID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // phoneNum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // phoneName
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // timeTag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // location
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // isRoot
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isPerformanceUpload
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // isBehaviorUpload
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // sessionId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // wifiName
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // wifiState
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // wifiType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // appKey
        );
        // The new entity is returned without being attached to any session or cache; that is left
        // to the calling AbstractDao code.
        return entity;
    }
     
    /**
     * Fills an existing entity instead of creating one, using the same offset+index mapping as the
     * other readEntity. Every setter is called, so a NULL column clears the field to null and no
     * stale value is left.
     */
    @Override
    public void readEntity(Cursor cursor, IDSoftwareInfo entity, int offset) {
        // The key is overwritten too, so after this call the entity's identity matches the row
        // that was read.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNetworkType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSimOperator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any non-zero stored value reads as true, so 1 and 2 both give true; only 0 gives false,
        // and NULL stays null instead of becoming false.
        entity.setIsOffline(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setOsName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOsVersion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLanguage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeZone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsJailbroken(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsCharge(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setCanLocation(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setCanACC(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setCanWifi(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setCanBluetooth(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setCanNFC(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setWifiBSSID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhoneNum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPhoneName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Long columns are read with getLong, which keeps the full value that bindLong wrote.
        entity.setTimeTag(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setLocation(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsRoot(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setIsPerformanceUpload(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setIsBehaviorUpload(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setSessionId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setWifiName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWifiState(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setWifiType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // appKey is the last column at offset+29; the next entity in a joined row would start at
        // offset+30.
        entity.setAppKey(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /**
     * Called after an insert with the new rowid. Because _id aliases the rowid, that number is the
     * stored key. The method sets it on the entity and returns it boxed, e.g. rowId 42 gives iid
     * 42 and returns 42L.
     */
    @Override
    protected final Long updateKeyAfterInsert(IDSoftwareInfo entity, long rowId) {
        entity.setIid(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, and also for an entity not yet inserted whose iid is still
     * null.
     */
    @Override
    public Long getKey(IDSoftwareInfo entity) {
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity.getIid() without a null check, so the entity passed in must
     * not be null; it returns true only once an iid is present.
     */
    @Override
    public boolean hasKey(IDSoftwareInfo entity) {
        return entity.getIid() != null;
    }

    /**
     * Returning true tells AbstractDao that rows of this table may be changed through update
     * calls, using the key held in iid.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
