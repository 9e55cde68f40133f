/*
 * Builds one greenDAO session over a database by giving each of fifteen entity DAOs its own copy
 * of a configuration taken from a shared map, then exposes those DAOs. The constructor runs in
 * three fixed phases. First it clones each DaoConfig from the passed map and starts its identity
 * scope. Then it creates each DAO from its copy together with this session. Last it registers
 * every DAO under its entity class, so the generic methods inherited from AbstractDaoSession can
 * find it. The cloned configs are the state a DAO shares with this session: clear() empties their
 * identity scopes, and the getters hand out the DAOs built once in the constructor.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanQRCode;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configurations from the constructor's map. Each carries the
     * identity scope its DAO caches loaded entities in, which is why clear() works through these
     * fields rather than through the DAOs.
     */
    private final DaoConfig beanConfigCardTabDaoConfig;
    private final DaoConfig beanConfigHotSearchDaoConfig;
    private final DaoConfig beanConfigKefuDaoConfig;
    private final DaoConfig beanConfigRankingTabDaoConfig;
    private final DaoConfig beanIPDaoConfig;
    private final DaoConfig beanMakeGoldDaoConfig;
    private final DaoConfig beanPushAdDaoConfig;
    private final DaoConfig beanServerDaoConfig;
    private final DaoConfig beanUserDaoConfig;
    private final DaoConfig beanUserLoginDaoConfig;
    private final DaoConfig lBeanQRCodeDaoConfig;
    private final DaoConfig lBeanSearchHistoryDaoConfig;
    private final DaoConfig lBeanUpdateAlertDaoConfig;
    private final DaoConfig lBeanXiaoHaoGameSearchDaoConfig;
    private final DaoConfig localBeanNewsTimeDaoConfig;

    /**
     * One DAO per entity, built once in the constructor and kept for the session's lifetime, so
     * every getter returns the same instance on each call.
     */
    private final BeanConfigCardTabDao beanConfigCardTabDao;
    private final BeanConfigHotSearchDao beanConfigHotSearchDao;
    private final BeanConfigKefuDao beanConfigKefuDao;
    private final BeanConfigRankingTabDao beanConfigRankingTabDao;
    private final BeanIPDao beanIPDao;
    private final BeanMakeGoldDao beanMakeGoldDao;
    private final BeanPushAdDao beanPushAdDao;
    private final BeanServerDao beanServerDao;
    private final BeanUserDao beanUserDao;
    private final BeanUserLoginDao beanUserLoginDao;
    private final LBeanQRCodeDao lBeanQRCodeDao;
    private final LBeanSearchHistoryDao lBeanSearchHistoryDao;
    private final LBeanUpdateAlertDao lBeanUpdateAlertDao;
    private final LBeanXiaoHaoGameSearchDao lBeanXiaoHaoGameSearchDao;
    private final LocalBeanNewsTimeDao localBeanNewsTimeDao;

    /**
     * The map must hold an entry for each of the fifteen DAO classes used below; a missing one
     * makes get return null, and the chained clone() throws a NullPointerException before any DAO
     * is built. The type decides how loaded entities are cached: with IdentityScopeType.Session,
     * loading the same key twice through one DAO gives back the same object, while
     * IdentityScopeType.None keeps no cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Hands the database to AbstractDaoSession, whose inherited methods such as runInTx work
        // on it.
        super(db);

        // Cloning matters: the identity scope started on the next line lands on this session's
        // copy, not on the map's config, so two sessions made from the same map do not share
        // cached entities.
        beanConfigCardTabDaoConfig = daoConfigMap.get(BeanConfigCardTabDao.class).clone();
        beanConfigCardTabDaoConfig.initIdentityScope(type);

        beanConfigHotSearchDaoConfig = daoConfigMap.get(BeanConfigHotSearchDao.class).clone();
        beanConfigHotSearchDaoConfig.initIdentityScope(type);

        beanConfigKefuDaoConfig = daoConfigMap.get(BeanConfigKefuDao.class).clone();
        beanConfigKefuDaoConfig.initIdentityScope(type);

        beanConfigRankingTabDaoConfig = daoConfigMap.get(BeanConfigRankingTabDao.class).clone();
        beanConfigRankingTabDaoConfig.initIdentityScope(type);

        beanIPDaoConfig = daoConfigMap.get(BeanIPDao.class).clone();
        beanIPDaoConfig.initIdentityScope(type);

        beanMakeGoldDaoConfig = daoConfigMap.get(BeanMakeGoldDao.class).clone();
        beanMakeGoldDaoConfig.initIdentityScope(type);

        beanPushAdDaoConfig = daoConfigMap.get(BeanPushAdDao.class).clone();
        beanPushAdDaoConfig.initIdentityScope(type);

        beanServerDaoConfig = daoConfigMap.get(BeanServerDao.class).clone();
        beanServerDaoConfig.initIdentityScope(type);

        beanUserDaoConfig = daoConfigMap.get(BeanUserDao.class).clone();
        beanUserDaoConfig.initIdentityScope(type);

        beanUserLoginDaoConfig = daoConfigMap.get(BeanUserLoginDao.class).clone();
        beanUserLoginDaoConfig.initIdentityScope(type);

        lBeanQRCodeDaoConfig = daoConfigMap.get(LBeanQRCodeDao.class).clone();
        lBeanQRCodeDaoConfig.initIdentityScope(type);

        lBeanSearchHistoryDaoConfig = daoConfigMap.get(LBeanSearchHistoryDao.class).clone();
        lBeanSearchHistoryDaoConfig.initIdentityScope(type);

        lBeanUpdateAlertDaoConfig = daoConfigMap.get(LBeanUpdateAlertDao.class).clone();
        lBeanUpdateAlertDaoConfig.initIdentityScope(type);

        lBeanXiaoHaoGameSearchDaoConfig = daoConfigMap.get(LBeanXiaoHaoGameSearchDao.class).clone();
        lBeanXiaoHaoGameSearchDaoConfig.initIdentityScope(type);

        localBeanNewsTimeDaoConfig = daoConfigMap.get(LocalBeanNewsTimeDao.class).clone();
        localBeanNewsTimeDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, because a greenDAO DAO
        // picks up the scope from its config when it is constructed; swapping these phases would
        // leave the DAOs without a cache.
        beanConfigCardTabDao = new BeanConfigCardTabDao(beanConfigCardTabDaoConfig, this);
        beanConfigHotSearchDao = new BeanConfigHotSearchDao(beanConfigHotSearchDaoConfig, this);
        beanConfigKefuDao = new BeanConfigKefuDao(beanConfigKefuDaoConfig, this);
        beanConfigRankingTabDao = new BeanConfigRankingTabDao(beanConfigRankingTabDaoConfig, this);
        beanIPDao = new BeanIPDao(beanIPDaoConfig, this);
        beanMakeGoldDao = new BeanMakeGoldDao(beanMakeGoldDaoConfig, this);
        beanPushAdDao = new BeanPushAdDao(beanPushAdDaoConfig, this);
        beanServerDao = new BeanServerDao(beanServerDaoConfig, this);
        beanUserDao = new BeanUserDao(beanUserDaoConfig, this);
        beanUserLoginDao = new BeanUserLoginDao(beanUserLoginDaoConfig, this);
        lBeanQRCodeDao = new LBeanQRCodeDao(lBeanQRCodeDaoConfig, this);
        lBeanSearchHistoryDao = new LBeanSearchHistoryDao(lBeanSearchHistoryDaoConfig, this);
        lBeanUpdateAlertDao = new LBeanUpdateAlertDao(lBeanUpdateAlertDaoConfig, this);
        lBeanXiaoHaoGameSearchDao = new LBeanXiaoHaoGameSearchDao(lBeanXiaoHaoGameSearchDaoConfig, this);
        localBeanNewsTimeDao = new LocalBeanNewsTimeDao(localBeanNewsTimeDaoConfig, this);

        // Registration keys each DAO by entity class, so inherited calls like insert(entity) or
        // load(BeanUser.class, key) dispatch to the matching DAO; an entity class not listed here
        // makes those generic calls fail with an exception.
        registerDao(BeanConfigCardTab.class, beanConfigCardTabDao);
        registerDao(BeanConfigHotSearch.class, beanConfigHotSearchDao);
        registerDao(BeanConfigKefu.class, beanConfigKefuDao);
        registerDao(BeanConfigRankingTab.class, beanConfigRankingTabDao);
        registerDao(BeanIP.class, beanIPDao);
        registerDao(BeanMakeGold.class, beanMakeGoldDao);
        registerDao(BeanPushAd.class, beanPushAdDao);
        registerDao(BeanServer.class, beanServerDao);
        registerDao(BeanUser.class, beanUserDao);
        registerDao(BeanUserLogin.class, beanUserLoginDao);
        registerDao(LBeanQRCode.class, lBeanQRCodeDao);
        registerDao(LBeanSearchHistory.class, lBeanSearchHistoryDao);
        registerDao(LBeanUpdateAlert.class, lBeanUpdateAlertDao);
        registerDao(LBeanXiaoHaoGameSearch.class, lBeanXiaoHaoGameSearchDao);
        registerDao(LocalBeanNewsTime.class, localBeanNewsTimeDao);
    }

    /**
     * Empties the identity scope of every config, so later loads read rows from the database again
     * instead of returning cached objects; the database itself and entity objects already handed
     * out are left untouched.
     */
    public void clear() {
        beanConfigCardTabDaoConfig.clearIdentityScope();
        beanConfigHotSearchDaoConfig.clearIdentityScope();
        beanConfigKefuDaoConfig.clearIdentityScope();
        beanConfigRankingTabDaoConfig.clearIdentityScope();
        beanIPDaoConfig.clearIdentityScope();
        beanMakeGoldDaoConfig.clearIdentityScope();
        beanPushAdDaoConfig.clearIdentityScope();
        beanServerDaoConfig.clearIdentityScope();
        beanUserDaoConfig.clearIdentityScope();
        beanUserLoginDaoConfig.clearIdentityScope();
        lBeanQRCodeDaoConfig.clearIdentityScope();
        lBeanSearchHistoryDaoConfig.clearIdentityScope();
        lBeanUpdateAlertDaoConfig.clearIdentityScope();
        lBeanXiaoHaoGameSearchDaoConfig.clearIdentityScope();
        localBeanNewsTimeDaoConfig.clearIdentityScope();
    }

    /**
     * Like every getter below, this returns the instance created in the constructor; none of them
     * create or reset a DAO.
     */
    public BeanConfigCardTabDao getBeanConfigCardTabDao() {
        return beanConfigCardTabDao;
    }

    public BeanConfigHotSearchDao getBeanConfigHotSearchDao() {
        return beanConfigHotSearchDao;
    }

    public BeanConfigKefuDao getBeanConfigKefuDao() {
        return beanConfigKefuDao;
    }

    public BeanConfigRankingTabDao getBeanConfigRankingTabDao() {
        return beanConfigRankingTabDao;
    }

    public BeanIPDao getBeanIPDao() {
        return beanIPDao;
    }

    public BeanMakeGoldDao getBeanMakeGoldDao() {
        return beanMakeGoldDao;
    }

    public BeanPushAdDao getBeanPushAdDao() {
        return beanPushAdDao;
    }

    public BeanServerDao getBeanServerDao() {
        return beanServerDao;
    }

    public BeanUserDao getBeanUserDao() {
        return beanUserDao;
    }

    public BeanUserLoginDao getBeanUserLoginDao() {
        return beanUserLoginDao;
    }

    public LBeanQRCodeDao getLBeanQRCodeDao() {
        return lBeanQRCodeDao;
    }

    public LBeanSearchHistoryDao getLBeanSearchHistoryDao() {
        return lBeanSearchHistoryDao;
    }

    public LBeanUpdateAlertDao getLBeanUpdateAlertDao() {
        return lBeanUpdateAlertDao;
    }

    public LBeanXiaoHaoGameSearchDao getLBeanXiaoHaoGameSearchDao() {
        return lBeanXiaoHaoGameSearchDao;
    }

    public LocalBeanNewsTimeDao getLocalBeanNewsTimeDao() {
        return localBeanNewsTimeDao;
    }

}
