/*
 * Stores the SDK's collected records in one greenDAO SQLite database and hands back the rows not
 * yet uploaded. The record types are app, device, software, exception, behavior trace, location,
 * request and error. A process-wide singleton opens a static DaoSession once, and every DAO
 * getter, insert, query and update goes through it. Inserts clear the upload flags and use
 * insertOrReplace, and the query methods return rows whose flag is still unset. After an upload,
 * setDataUploadStatus marks rows as sent by id and, for the behavior flag, deletes old sent rows
 * through clearOutOfDateData. Failures are logged and passed to IDExceptionHandle rather than
 * thrown, so a failed query returns null.
 */
package com.pingan.octopussdk.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.pingan.greendao.bean.IDAppInfo;
import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDDeviceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.greendao.bean.IDExceptionInfo;
import com.pingan.greendao.bean.IDLocationInfoEntity;
import com.pingan.greendao.bean.IDRequestInfoEntity;
import com.pingan.greendao.bean.IDSoftwareInfo;
import com.pingan.greendao.gen.DaoMaster;
import com.pingan.greendao.gen.DaoSession;
import com.pingan.greendao.gen.IDAppInfoDao;
import com.pingan.greendao.gen.IDBehaviorTraceInfoDao;
import com.pingan.greendao.gen.IDDeviceInfoDao;
import com.pingan.greendao.gen.IDErrorInfoEntityDao;
import com.pingan.greendao.gen.IDExceptionInfoDao;
import com.pingan.greendao.gen.IDLocationInfoEntityDao;
import com.pingan.greendao.gen.IDRequestInfoEntityDao;
import com.pingan.greendao.gen.IDSoftwareInfoDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.database.Database;

/**
 * 数据库管理
 */
public class IDDBHelper {


    /**
     * Volatile is needed for the double-checked locking in getInstance, so no thread sees a
     * reference to an instance whose constructor has not finished.
     */
    private static volatile IDDBHelper instance;
    private String TAG = "DBHelper";
    /**
     * Static and set only in the constructor, so every caller shares this one session and its
     * identity caches for the life of the process.
     */
    private static DaoSession daoSession;

    private IDDBHelper(Context ctx) {
        // 这里再做一次非空判断，有备无患嘛。
        if (daoSession == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // changes, so stored rows not yet uploaded do not survive such an upgrade.
            DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(ctx, SDKSetting.INFODATA_DB, null);
            // getWritableDb opens or creates the database synchronously on whichever thread makes
            // the first getInstance call.
            daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
        }
    }

    public static IDDBHelper getInstance(Context ctx) {
        // An Activity is swapped for its application context so the singleton does not keep the
        // Activity alive. Any other Context is used as given, and only the context from the first
        // call ever reaches the constructor.
        if (ctx instanceof Activity) {
            ctx = ctx.getApplicationContext();
        }
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both saw null from building two helpers.
        if (instance == null) {
            synchronized (IDDBHelper.class) {
                if (instance == null)
                    instance = new IDDBHelper(ctx);
            }
        }
        return instance;
    }

    /**
     * This is never null once getInstance has returned, because the constructor always assigns the
     * session.
     */
    public DaoSession getDaoSession() {
        return IDDBHelper.daoSession;
    }


    /**
     * These getters return the generated DAO for each table from the shared session. The insert,
     * query and delete methods below always reach the tables through them.
     */
    public IDAppInfoDao getIDAppInfoDao() {
        return getDaoSession().getIDAppInfoDao();
    }

    public IDDeviceInfoDao getIDDeviceInfoDao() {
        return getDaoSession().getIDDeviceInfoDao();
    }

    public IDSoftwareInfoDao getIDSoftwareInfoDao() {
        return getDaoSession().getIDSoftwareInfoDao();
    }


    public IDExceptionInfoDao getIDExceptionInfoDao() {
        return getDaoSession().getIDExceptionInfoDao();
    }

    public IDBehaviorTraceInfoDao getIDBehaviorTraceInfoDao() {
        return getDaoSession().getIDBehaviorTraceInfoDao();
    }

    public IDLocationInfoEntityDao getIDLocationInfoEntityDao() {
        return getDaoSession().getIDLocationInfoEntityDao();
    }

    public IDRequestInfoEntityDao getIDRequestInfoEntityDao() {
        return getDaoSession().getIDRequestInfoEntityDao();
    }

    public IDErrorInfoEntityDao getIDErrorInfoEntityDao() {
        return getDaoSession().getIDErrorInfoEntityDao();
    }

    /**
     * 在子线程中执行数据库的增删改查操作
     *
     * @param runnable （Runnable）
     */
    private void executeInThread(Runnable runnable) {
        // runInTx queues the runnable on greenDAO's async executor inside a transaction and
        // returns at once. A fresh AsyncSession is made per call over the same DaoSession.
        AsyncSession session = new AsyncSession(daoSession);
        session.runInTx(runnable);
    }

    // 添加应用信息
    public void insertInIDAppInfo(IDAppInfo appInfo) {
        try {
            // Both flags are reset so that a replaced row becomes pending again for both the
            // performance and the behavior upload queries.
            appInfo.setIsPerformanceUpload(false);
            appInfo.setIsBehaviorUpload(false);
            // insertOrReplace overwrites a row that has the same primary key. With a null key, it
            // inserts a new row and assigns it an id.
            getIDAppInfoDao().insertOrReplace(appInfo);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            // This method and insertInDeviceInfo call the handler directly, while the other
            // inserts go through handleSQLException, which also catches a failure inside the
            // handler.
            IDExceptionHandle.handleException(e);
        }
    }

    // 添加设备信息
    public void insertInDeviceInfo(IDDeviceInfo devDeviceInfo) {
        try {
            devDeviceInfo.setIsPerformanceUpload(false);
            devDeviceInfo.setIsBehaviorUpload(false);
            getIDDeviceInfoDao().insertOrReplace(devDeviceInfo);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            IDExceptionHandle.handleException(e);
        }
    }

    // 添加软件信息
    public void insertInSolfwareInfo(IDSoftwareInfo softwareInfo) {
        try {
            softwareInfo.setIsPerformanceUpload(false);
            softwareInfo.setIsBehaviorUpload(false);
            getIDSoftwareInfoDao().insertOrReplace(softwareInfo);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    /**
     * 添加异常信息
     */
    public void insertInExceptionInfo(final IDExceptionInfo exceptionInfo) {
        // This is the only asynchronous insert: the call returns before the row is written, so an
        // immediate getAllExceptionInfoUnUpload may not include it yet.
        executeInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    exceptionInfo.setIsUpload(false);
                    getIDExceptionInfoDao().insertOrReplace(exceptionInfo);
                } catch (Exception e) {
                    IDLogHelper.e(e.getMessage());
                    IDExceptionHandle.handleException(e);

                }
            }
        });
    }

    // 添加轨迹信息
    public void insertInTrackerInfo(IDBehaviorTraceInfo trackerInfo) {
        try {
            // Trace rows carry a single IsUpload flag. getBehaviorTraceInfoUnUpload also requires
            // IsEnd to be true, so an unfinished trace stays stored but is not returned.
            trackerInfo.setIsUpload(false);
            getIDBehaviorTraceInfoDao().insertOrReplace(trackerInfo);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    /**
     * 添加位置信息
     */
    public void insertInLocationInfo(IDLocationInfoEntity locationInfoEntity) {
        try {
            locationInfoEntity.setIsPerformanceUpload(false);
            locationInfoEntity.setIsBehaviorUpload(false);
            getIDLocationInfoEntityDao().insertOrReplace(locationInfoEntity);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    /**
     * 添加网络信息
     */
    public void insertIDRequestInfoEntity(IDRequestInfoEntity idRequestInfoEntity) {
        try {
            idRequestInfoEntity.setIsUpload(false);
            getIDRequestInfoEntityDao().insertOrReplace(idRequestInfoEntity);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    /**
     * 添加错误信息
     */
    public void insertIDErrorInfoEntity(IDErrorInfoEntity idErrorInfoEntity) {
        try {
            idErrorInfoEntity.setIsUpload(false);
            getIDErrorInfoEntityDao().insertOrReplace(idErrorInfoEntity);
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    //获取所有 【未上传】的应用信息(性能)
    public synchronized List<IDAppInfo> getPerAllAppInfoUnUpload() {
        // The result stays null if the query throws, while no matching rows gives an empty list,
        // so callers must check for null.
        List<IDAppInfo> appInfos = null;
        try {
            // eq(false) matches only rows stored as 0. A NULL flag fails the SQL comparison, but
            // rows written by insertInIDAppInfo always hold 0.
            appInfos = getIDAppInfoDao().queryBuilder()
                    .where(IDAppInfoDao.Properties.IsPerformanceUpload.eq(false))
                    .build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return appInfos;
    }

    //获取所有 【未上传】的应用信息(行为)
    public synchronized List<IDAppInfo> getBehAllAppInfoUnUpload() {
        List<IDAppInfo> appInfos = null;
        try {
            appInfos = getIDAppInfoDao().queryBuilder()
                    .where(IDAppInfoDao.Properties.IsBehaviorUpload.eq(false))
                    .build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return appInfos;
    }

    // 获取所有未上传的设备信息(性能)
    public synchronized List<IDDeviceInfo> getPerAllDeviceInfoUnUpload() {
        List<IDDeviceInfo> deviceInfos = null;
        try {
            // notEq(true) becomes a "<> 1" test, which under SQL NULL rules also skips rows whose
            // flag is NULL. For 0/1 values it selects the same rows as eq(false).
            deviceInfos = getIDDeviceInfoDao().queryBuilder().
                    where(IDDeviceInfoDao.Properties.IsPerformanceUpload.notEq(true)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return deviceInfos;
    }

    // 获取所有未上传的设备信息(行为)
    public synchronized List<IDDeviceInfo> getBehAllDeviceInfoUnUpload() {
        List<IDDeviceInfo> deviceInfos = null;
        try {
            deviceInfos = getIDDeviceInfoDao().queryBuilder().
                    where(IDDeviceInfoDao.Properties.IsBehaviorUpload.notEq(true)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return deviceInfos;
    }

    //获取所有【未上传】的软件信息（性能）
    public synchronized List<IDSoftwareInfo> getPerAllSoftwareInfoUnUpload() {
        List<IDSoftwareInfo> solfwareInfos = null;
        try {
            solfwareInfos = getIDSoftwareInfoDao().queryBuilder().
                    where(IDSoftwareInfoDao.Properties.IsPerformanceUpload.notEq(true)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return solfwareInfos;
    }

    //获取所有【未上传】的软件信息（行为）
    public synchronized List<IDSoftwareInfo> getBehAllSoftwareInfoUnUpload() {
        List<IDSoftwareInfo> solfwareInfos = null;
        try {
            solfwareInfos = getIDSoftwareInfoDao().queryBuilder().
                    where(IDSoftwareInfoDao.Properties.IsBehaviorUpload.notEq(true)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return solfwareInfos;
    }


    //获取所有 【未上传】的异常信息
    public synchronized List<IDExceptionInfo> getAllExceptionInfoUnUpload() {
        List<IDExceptionInfo> exceptionInfos = null;
        try {
            // Unlike the other queries, the isNull branch of whereOr also returns exception rows
            // whose IsUpload was never set.
            exceptionInfos = getIDExceptionInfoDao().queryBuilder()
                    .whereOr(IDExceptionInfoDao.Properties.IsUpload.notEq(true),
                            IDExceptionInfoDao.Properties.IsUpload.isNull()).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return exceptionInfos;
    }

    //获取所有 【未上传】且已结束的轨迹信息
    public synchronized List<IDBehaviorTraceInfo> getBehaviorTraceInfoUnUpload() {
        List<IDBehaviorTraceInfo> trackerInfos = null;
        try {
            // The two conditions passed to where are combined with AND, so a row must be both
            // unsent and marked ended.
            trackerInfos = getIDBehaviorTraceInfoDao().queryBuilder()
                    .where(IDBehaviorTraceInfoDao.Properties.IsUpload.eq(false), IDBehaviorTraceInfoDao.Properties.IsEnd.eq(true))
                    .build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return trackerInfos;
    }

    // 获取位置信息[未上传] (性能)
    public synchronized List<IDLocationInfoEntity> getPerAllLocationEntityUnUpload() {
        List<IDLocationInfoEntity> infoEntities = null;
        try {
            infoEntities = getIDLocationInfoEntityDao().queryBuilder().
                    where(IDLocationInfoEntityDao.Properties.IsPerformanceUpload.notEq(true)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return infoEntities;
    }

    // 获取位置信息[未上传](行为)
    public synchronized List<IDLocationInfoEntity> getBehAllLocationEntityUnUpload() {
        List<IDLocationInfoEntity> infoEntities = null;
        try {
            infoEntities = getIDLocationInfoEntityDao().queryBuilder().
                    where(IDLocationInfoEntityDao.Properties.IsBehaviorUpload.notEq(true)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return infoEntities;
    }

    //获取网络信息[未上传]
    public synchronized List<IDRequestInfoEntity> getIDRequestInfoEntityUnUpload() {
        List<IDRequestInfoEntity> idRequestInfoEntities = null;
        try {
            idRequestInfoEntities = getIDRequestInfoEntityDao().queryBuilder().
                    where(IDRequestInfoEntityDao.Properties.IsUpload.eq(false)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return idRequestInfoEntities;
    }


    // 获取网络错误信息 【未上传】
    public synchronized List<IDErrorInfoEntity> getIDErrorInfoEntityUnUpload() {
        List<IDErrorInfoEntity> idErrorInfoEntities = null;
        try {
            idErrorInfoEntities = getIDErrorInfoEntityDao().queryBuilder().
                    where(IDErrorInfoEntityDao.Properties.IsUpload.eq(false)).build().list();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
        return idErrorInfoEntities;
    }

    /**
     * 清理早于指定时间的数据
     * long time 时间，小于等于0时默认为七天前
     * boolean isUploaded 是否是已经上传
     */
    public synchronized void clearOutOfDateData(long time, boolean isUploaded) {
        // All eight deletes share one try block, so an exception on one table skips the tables
        // after it.
        try {
            // Zero or a negative value means a default cutoff of seven days ago. 7*24*60*60*1000 =
            // 604,800,000 ms, which still fits in an int before it is subtracted from the long
            // time.
            if (time <= 0) {
                time = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;// 7天之前数据默认删除
            }
            IDLogHelper.v(TAG, "clear out date Data :" + time);
            // For tables with two flags, a row is deleted only if both flags equal isUploaded and
            // TimeTag is strictly below time. With isUploaded true, a row sent for behavior but
            // not yet for performance is kept.
            getIDAppInfoDao()
                    .queryBuilder().where(IDAppInfoDao.Properties.IsBehaviorUpload.eq(isUploaded),
                    IDAppInfoDao.Properties.IsPerformanceUpload.eq(isUploaded), IDAppInfoDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDDeviceInfoDao()
                    .queryBuilder().where(IDDeviceInfoDao.Properties.IsBehaviorUpload.eq(isUploaded),
                    IDDeviceInfoDao.Properties.IsPerformanceUpload.eq(isUploaded), IDDeviceInfoDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDSoftwareInfoDao()
                    .queryBuilder().where(IDSoftwareInfoDao.Properties.IsBehaviorUpload.eq(isUploaded),
                    IDSoftwareInfoDao.Properties.IsPerformanceUpload.eq(isUploaded), IDSoftwareInfoDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDExceptionInfoDao()
                    .queryBuilder().where(IDExceptionInfoDao.Properties.IsUpload.eq(isUploaded), IDExceptionInfoDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDBehaviorTraceInfoDao()
                    .queryBuilder().where(IDBehaviorTraceInfoDao.Properties.IsUpload.eq(isUploaded), IDBehaviorTraceInfoDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDLocationInfoEntityDao()
                    .queryBuilder().where(IDLocationInfoEntityDao.Properties.IsBehaviorUpload.eq(isUploaded),
                    IDLocationInfoEntityDao.Properties.IsPerformanceUpload.eq(isUploaded), IDLocationInfoEntityDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDRequestInfoEntityDao()
                    .queryBuilder().where(IDRequestInfoEntityDao.Properties.IsUpload.eq(isUploaded),
                    IDRequestInfoEntityDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();

            getIDErrorInfoEntityDao()
                    .queryBuilder().where(IDErrorInfoEntityDao.Properties.IsUpload.eq(isUploaded),
                    IDErrorInfoEntityDao.Properties.TimeTag.lt(time)).buildDelete().
                    executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    /**
     * 设置上传状态
     */
    public synchronized void setDataUploadStatus(SparseArray<StringBuilder> ids, String flag) {
        // The ids array maps the IDDataType keys 1 through 8 to comma-terminated id lists. For
        // example, "3,7,12," loses its last character to substring and becomes "in(3,7,12)". Every
        // one of the eight keys must be present: a missing key makes ids.get return null, and the
        // resulting exception ends the remaining updates.
        try {
            // Each execSQL runs on its own, outside a shared transaction, so a failure partway
            // leaves the earlier tables already updated.
            Database sqLiteDatabase = daoSession.getDatabase();
            if (ids.get(IDDataType.AppInfo).length() > 0) {
                String idStr = ids.get(IDDataType.AppInfo).toString();
                // flag is a column name spliced into the SQL and is used only for the tables that
                // have two flags. The four tables with a single flag always set IS_UPLOAD.
                String sql = "update IDAPP_INFO set " + flag + " = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);
            }
            if (ids.get(IDDataType.DeviceInfo).length() > 0) {
                String idStr = ids.get(IDDataType.DeviceInfo).toString();
                String sql = "update IDDEVICE_INFO set " + flag + " = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);
            }
            if (ids.get(IDDataType.SoftwareInfo).length() > 0) {
                String idStr = ids.get(IDDataType.SoftwareInfo).toString();
                String sql = "update IDSOFTWARE_INFO set " + flag + " = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);

            }
            if (ids.get(IDDataType.ExceptionInfo).length() > 0) {
                String idStr = ids.get(IDDataType.ExceptionInfo).toString();
                String sql = "update IDEXCEPTION_INFO set IS_UPLOAD = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);

            }
            if (ids.get(IDDataType.BehaviorTraceInfo).length() > 0) {
                String idStr = ids.get(IDDataType.BehaviorTraceInfo).toString();
                String sql = "update IDBEHAVIOR_TRACE_INFO set IS_UPLOAD = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);
            }
            if (ids.get(IDDataType.InfoDataNo_LocationInfo).length() > 0) {
                String idStr = ids.get(IDDataType.InfoDataNo_LocationInfo).toString();
                String sql = "update IDLOCATION_INFO_ENTITY set " + flag + " = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);
            }
            if (ids.get(IDDataType.InfoDataNo_NetworkInfo).length() > 0) {
                String idStr = ids.get(IDDataType.InfoDataNo_NetworkInfo).toString();
                String sql = "update IDREQUEST_INFO_ENTITY set IS_UPLOAD = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);
            }
            if (ids.get(IDDataType.InfoDataNo_ErrorInfo).length() > 0) {
                String idStr = ids.get(IDDataType.InfoDataNo_ErrorInfo).toString();
                String sql = "update IDERROR_INFO_ENTITY set IS_UPLOAD = 1 where _id in("
                        + idStr.substring(0, idStr.length() - 1) + ")";
                sqLiteDatabase.execSQL(sql);
            }

            // 设置上传状态同时进行数据清理
            if ("IS_BEHAVIOR_UPLOAD".equals(flag)) {
                long time = System.currentTimeMillis() - SDKSetting.DATA_KEEP_TIME;
                clearOutOfDateData(time, true);
            }
        } catch (Exception e) {
            IDLogHelper.e(e.getMessage());
            handleSQLException(e);
        }
    }

    /**
     * Returns true if IDExceptionHandle returned normally and false if it threw. The callers in
     * this class ignore the result.
     */
    public synchronized boolean handleSQLException(Exception e) {
        try {
            IDExceptionHandle.handleException(e);
            return true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return false;
    }
}
