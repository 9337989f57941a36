/*
 * Maps IDLocationInfoEntity objects to the ten-column IDLOCATION_INFO_ENTITY table. Position is
 * the shared rule: a Property's ordinal, its place in the CREATE statement, its bind index minus
 * one and its cursor offset are the same number, so columns must be changed in all four places at
 * once. The key is a Long row id that SQLite assigns and updateKeyAfterInsert writes back. The row
 * also carries two separate Boolean flags stored as 0 or 1.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDLocationInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDLOCATION_INFO_ENTITY".
 */
public class IDLocationInfoEntityDao extends AbstractDao<IDLocationInfoEntity, Long> {

    public static final String TABLENAME = "IDLOCATION_INFO_ENTITY";

    /**
     * Properties of entity IDLocationInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key maps to the _id column; the other properties use upper-case column
         * names.
         */
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property TimeTag = new Property(3, String.class, "timeTag", false, "TIME_TAG");
        /**
         * IsPerformanceUpload and IsBehaviorUpload have separate INTEGER columns, so one can be
         * true while the other is false or null.
         */
        public final static Property IsPerformanceUpload = new Property(4, Boolean.class, "isPerformanceUpload", false, "IS_PERFORMANCE_UPLOAD");
        public final static Property IsBehaviorUpload = new Property(5, Boolean.class, "isBehaviorUpload", false, "IS_BEHAVIOR_UPLOAD");
        /**
         * Coordinates are kept as strings in TEXT columns, so comparing or sorting on them in a
         * query works on text, not on numbers.
         */
        public final static Property Longitude = new Property(6, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(7, String.class, "latitude", false, "LATITUDE");
        public final static Property Altitude = new Property(8, String.class, "altitude", false, "ALTITUDE");
        public final static Property AppKey = new Property(9, String.class, "appKey", false, "APP_KEY");
    }


    public IDLocationInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the statement then fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // appKey comes last here, at position 9, while the error table keeps it at position 1;
        // code copied between DAOs must keep each table's own order.
        db.execSQL("CREATE TABLE " + constraint + "\"IDLOCATION_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"TIME_TAG\" TEXT," + // 3: timeTag
                "\"IS_PERFORMANCE_UPLOAD\" INTEGER," + // 4: isPerformanceUpload
                "\"IS_BEHAVIOR_UPLOAD\" INTEGER," + // 5: isBehaviorUpload
                "\"LONGITUDE\" TEXT," + // 6: longitude
                "\"LATITUDE\" TEXT," + // 7: latitude
                "\"ALTITUDE\" TEXT," + // 8: altitude
                "\"APP_KEY\" TEXT);"); // 9: appKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets the drop run on a database where this table was never made.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDLOCATION_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDLocationInfoEntity entity) {
        // Clearing leaves every skipped null field bound as NULL rather than as a value left from
        // an earlier entity.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            // When iid is null, parameter 1 stays NULL and SQLite assigns the next id on insert.
            stmt.bindLong(1, iid);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindString(4, timeTag);
        }
 
        Boolean isPerformanceUpload = entity.getIsPerformanceUpload();
        if (isPerformanceUpload != null) {
            // Bind index 5 for ordinal 4: true goes in as 1, false as 0, and null as NULL.
            stmt.bindLong(5, isPerformanceUpload ? 1L: 0L);
        }
 
        Boolean isBehaviorUpload = entity.getIsBehaviorUpload();
        if (isBehaviorUpload != null) {
            stmt.bindLong(6, isBehaviorUpload ? 1L: 0L);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(7, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(8, latitude);
        }
 
        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(9, altitude);
        }
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            // Index 10 for ordinal 9, the last column.
            stmt.bindString(10, appKey);
        }
    }

    /** Binds the same values through the DatabaseStatement overload. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDLocationInfoEntity entity) {
        // Reuses the DatabaseStatement form so the binding rules live in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDLocationInfoEntity readEntity(Cursor cursor, int offset) {
        // Argument order is the column order; e.g. offset+5 holds isBehaviorUpload, read as a
        // short where any nonzero value means true.
        IDLocationInfoEntity entity = new IDLocationInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // timeTag
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isPerformanceUpload
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isBehaviorUpload
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // altitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // appKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IDLocationInfoEntity entity, int offset) {
        // Refills a given object; every index must equal the one used in the constructor form.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeTag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsPerformanceUpload(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setIsBehaviorUpload(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLatitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAltitude(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(IDLocationInfoEntity entity, long rowId) {
        // The row id of the new row is the _id value, so the entity now carries the key SQLite
        // chose.
        entity.setIid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IDLocationInfoEntity entity) {
        // null in, null out; hasKey below has no such check.
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDLocationInfoEntity entity) {
        // False for an entity that has no key yet, such as one built with a null iid and not yet
        // inserted.
        return entity.getIid() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class write keys into entities and refill them in place through the
        // setters.
        return true;
    }

}
