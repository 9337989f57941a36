/*
 * Builds one database session that owns a DAO for each of nine entity types, all bound to a single
 * Database. The constructor takes a map of shared per-DAO configurations, clones each one and
 * gives the clone its own identity scope of the requested type. It then creates each DAO over its
 * clone and this session, and finally registers each DAO under its entity class with the base
 * session. The configs are kept as fields so clear() can drop every cached entity instance at
 * once, and the DAOs are kept so callers can reach them through the getters.
 */
package com.pingan.greendao.gen;

import com.pingan.greendao.bean.IDAppInfo;
import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDDeviceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.greendao.bean.IDExceptionInfo;
import com.pingan.greendao.bean.IDLocationInfoEntity;
import com.pingan.greendao.bean.IDRequestInfoEntity;
import com.pingan.greendao.bean.IDSoftwareInfo;
import com.pingan.greendao.bean.IDStuckInfoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO; each holds that DAO's identity scope, which clear()
     * empties.
     */
    private final DaoConfig iDAppInfoDaoConfig;
    private final DaoConfig iDBehaviorTraceInfoDaoConfig;
    private final DaoConfig iDDeviceInfoDaoConfig;
    private final DaoConfig iDErrorInfoEntityDaoConfig;
    private final DaoConfig iDExceptionInfoDaoConfig;
    private final DaoConfig iDLocationInfoEntityDaoConfig;
    private final DaoConfig iDRequestInfoEntityDaoConfig;
    private final DaoConfig iDSoftwareInfoDaoConfig;
    private final DaoConfig iDStuckInfoEntityDaoConfig;

    /**
     * DAOs are created once in the constructor and live as long as the session.
     */
    private final IDAppInfoDao iDAppInfoDao;
    private final IDBehaviorTraceInfoDao iDBehaviorTraceInfoDao;
    private final IDDeviceInfoDao iDDeviceInfoDao;
    private final IDErrorInfoEntityDao iDErrorInfoEntityDao;
    private final IDExceptionInfoDao iDExceptionInfoDao;
    private final IDLocationInfoEntityDao iDLocationInfoEntityDao;
    private final IDRequestInfoEntityDao iDRequestInfoEntityDao;
    private final IDSoftwareInfoDao iDSoftwareInfoDao;
    private final IDStuckInfoEntityDao iDStuckInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Hands the database to AbstractDaoSession before any DAO is set up.
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session,
        // instead of on the config shared through daoConfigMap. Each of the nine DAO classes must
        // be a key in the map; a missing key yields null, and the clone call then throws
        // NullPointerException.
        iDAppInfoDaoConfig = daoConfigMap.get(IDAppInfoDao.class).clone();
        iDAppInfoDaoConfig.initIdentityScope(type);

        iDBehaviorTraceInfoDaoConfig = daoConfigMap.get(IDBehaviorTraceInfoDao.class).clone();
        iDBehaviorTraceInfoDaoConfig.initIdentityScope(type);

        iDDeviceInfoDaoConfig = daoConfigMap.get(IDDeviceInfoDao.class).clone();
        iDDeviceInfoDaoConfig.initIdentityScope(type);

        iDErrorInfoEntityDaoConfig = daoConfigMap.get(IDErrorInfoEntityDao.class).clone();
        iDErrorInfoEntityDaoConfig.initIdentityScope(type);

        iDExceptionInfoDaoConfig = daoConfigMap.get(IDExceptionInfoDao.class).clone();
        iDExceptionInfoDaoConfig.initIdentityScope(type);

        iDLocationInfoEntityDaoConfig = daoConfigMap.get(IDLocationInfoEntityDao.class).clone();
        iDLocationInfoEntityDaoConfig.initIdentityScope(type);

        iDRequestInfoEntityDaoConfig = daoConfigMap.get(IDRequestInfoEntityDao.class).clone();
        iDRequestInfoEntityDaoConfig.initIdentityScope(type);

        iDSoftwareInfoDaoConfig = daoConfigMap.get(IDSoftwareInfoDao.class).clone();
        iDSoftwareInfoDaoConfig.initIdentityScope(type);

        iDStuckInfoEntityDaoConfig = daoConfigMap.get(IDStuckInfoEntityDao.class).clone();
        iDStuckInfoEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO receives
        // its config here; passing this gives each DAO its owning session.
        iDAppInfoDao = new IDAppInfoDao(iDAppInfoDaoConfig, this);
        iDBehaviorTraceInfoDao = new IDBehaviorTraceInfoDao(iDBehaviorTraceInfoDaoConfig, this);
        iDDeviceInfoDao = new IDDeviceInfoDao(iDDeviceInfoDaoConfig, this);
        iDErrorInfoEntityDao = new IDErrorInfoEntityDao(iDErrorInfoEntityDaoConfig, this);
        iDExceptionInfoDao = new IDExceptionInfoDao(iDExceptionInfoDaoConfig, this);
        iDLocationInfoEntityDao = new IDLocationInfoEntityDao(iDLocationInfoEntityDaoConfig, this);
        iDRequestInfoEntityDao = new IDRequestInfoEntityDao(iDRequestInfoEntityDaoConfig, this);
        iDSoftwareInfoDao = new IDSoftwareInfoDao(iDSoftwareInfoDaoConfig, this);
        iDStuckInfoEntityDao = new IDStuckInfoEntityDao(iDStuckInfoEntityDaoConfig, this);

        // Registering by entity class lets the base session's entity-typed methods pick the
        // matching DAO; an entity class not registered here has no DAO in this session.
        registerDao(IDAppInfo.class, iDAppInfoDao);
        registerDao(IDBehaviorTraceInfo.class, iDBehaviorTraceInfoDao);
        registerDao(IDDeviceInfo.class, iDDeviceInfoDao);
        registerDao(IDErrorInfoEntity.class, iDErrorInfoEntityDao);
        registerDao(IDExceptionInfo.class, iDExceptionInfoDao);
        registerDao(IDLocationInfoEntity.class, iDLocationInfoEntityDao);
        registerDao(IDRequestInfoEntity.class, iDRequestInfoEntityDao);
        registerDao(IDSoftwareInfo.class, iDSoftwareInfoDao);
        registerDao(IDStuckInfoEntity.class, iDStuckInfoEntityDao);
    }

    /**
     * Empties the identity scope of all nine configs, so later loads build fresh objects from the
     * database instead of returning cached instances; stored rows are not touched.
     */
    public void clear() {
        iDAppInfoDaoConfig.clearIdentityScope();
        iDBehaviorTraceInfoDaoConfig.clearIdentityScope();
        iDDeviceInfoDaoConfig.clearIdentityScope();
        iDErrorInfoEntityDaoConfig.clearIdentityScope();
        iDExceptionInfoDaoConfig.clearIdentityScope();
        iDLocationInfoEntityDaoConfig.clearIdentityScope();
        iDRequestInfoEntityDaoConfig.clearIdentityScope();
        iDSoftwareInfoDaoConfig.clearIdentityScope();
        iDStuckInfoEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO created in the constructor, so repeated calls yield the same
     * instance.
     */
    public IDAppInfoDao getIDAppInfoDao() {
        return iDAppInfoDao;
    }

    public IDBehaviorTraceInfoDao getIDBehaviorTraceInfoDao() {
        return iDBehaviorTraceInfoDao;
    }

    public IDDeviceInfoDao getIDDeviceInfoDao() {
        return iDDeviceInfoDao;
    }

    public IDErrorInfoEntityDao getIDErrorInfoEntityDao() {
        return iDErrorInfoEntityDao;
    }

    public IDExceptionInfoDao getIDExceptionInfoDao() {
        return iDExceptionInfoDao;
    }

    public IDLocationInfoEntityDao getIDLocationInfoEntityDao() {
        return iDLocationInfoEntityDao;
    }

    public IDRequestInfoEntityDao getIDRequestInfoEntityDao() {
        return iDRequestInfoEntityDao;
    }

    public IDSoftwareInfoDao getIDSoftwareInfoDao() {
        return iDSoftwareInfoDao;
    }

    public IDStuckInfoEntityDao getIDStuckInfoEntityDao() {
        return iDStuckInfoEntityDao;
    }

}
