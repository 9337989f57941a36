/*
 * Maps IDRequestInfoEntity to the three-column IDREQUEST_INFO_ENTITY table, keeping each field's
 * Property ordinal, column position, bind index minus one and cursor offset equal. Inserts bind
 * iid, timeTag and isUpload. SQLite fills a null iid, and updateKeyAfterInsert stores the new row
 * id in the entity.
 */
package com.pingan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pingan.greendao.bean.IDRequestInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IDREQUEST_INFO_ENTITY".
 */
public class IDRequestInfoEntityDao extends AbstractDao<IDRequestInfoEntity, Long> {

    public static final String TABLENAME = "IDREQUEST_INFO_ENTITY";

    /**
     * Properties of entity IDRequestInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Iid = new Property(0, Long.class, "iid", true, "_id");
        /**
         * A Long in an INTEGER column, unlike the TEXT time tags of the other tables, so range
         * conditions compare numbers.
         */
        public final static Property TimeTag = new Property(1, Long.class, "timeTag", false, "TIME_TAG");
        public final static Property IsUpload = new Property(2, Boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    public IDRequestInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order 0 to 2 here must stay in step with Properties, bindValues and both
        // readEntity forms.
        db.execSQL("CREATE TABLE " + constraint + "\"IDREQUEST_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: iid
                "\"TIME_TAG\" INTEGER," + // 1: timeTag
                "\"IS_UPLOAD\" INTEGER);"); // 2: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDREQUEST_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IDRequestInfoEntity entity) {
        // Needed because null fields below are skipped, which must leave their parameters NULL.
        stmt.clearBindings();
 
        Long iid = entity.getIid();
        if (iid != null) {
            stmt.bindLong(1, iid);
        }
 
        Long timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindLong(2, timeTag);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // Stored as 1 or 0; reading back uses getShort(...) != 0, so 1 gives true.
            stmt.bindLong(3, isUpload ? 1L: 0L);
        }
    }

    /** Binds the same values through the DatabaseStatement overload. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IDRequestInfoEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDRequestInfoEntity readEntity(Cursor cursor, int offset) {
        // NULL columns come back as null rather than 0 or false, so a row with no TIME_TAG yields
        // a null timeTag.
        IDRequestInfoEntity entity = new IDRequestInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // timeTag
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // isUpload
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IDRequestInfoEntity entity, int offset) {
        // Same indexes as the constructor form, applied through setters to an existing object.
        entity.setIid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeTag(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsUpload(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(IDRequestInfoEntity entity, long rowId) {
        // The new row id becomes iid; e.g. the third insert into a fresh table gets rowId 3.
        entity.setIid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IDRequestInfoEntity entity) {
        if(entity != null) {
            return entity.getIid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDRequestInfoEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getIid() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
