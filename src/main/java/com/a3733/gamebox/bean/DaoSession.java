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

import lu.torrarix.foza.SleepyFox.mm;
import lu.torrarix.foza.SleepyFox.o0O0O00;
import lu.torrarix.foza.SleepyFox.o0OO00O;
import lu.torrarix.foza.SleepyFox.ue0;
import lu.torrarix.foza.SleepyFox.yl;

/**
 * Session that holds one DAO per local table. Each DAO gets its own copy of the shared per-DAO
 * config together with this session.
 */
public class DaoSession extends o0O0O00 {

    private final yl beanConfigCardTabDaoConfig;
    private final yl beanConfigHotSearchDaoConfig;
    private final yl beanConfigKefuDaoConfig;
    private final yl beanConfigRankingTabDaoConfig;
    private final yl beanIPDaoConfig;
    private final yl beanMakeGoldDaoConfig;
    private final yl beanPushAdDaoConfig;
    private final yl beanServerDaoConfig;
    private final yl beanUserDaoConfig;
    private final yl beanUserLoginDaoConfig;
    private final yl lBeanQRCodeDaoConfig;
    private final yl lBeanSearchHistoryDaoConfig;
    private final yl lBeanUpdateAlertDaoConfig;
    private final yl lBeanXiaoHaoGameSearchDaoConfig;
    private final yl localBeanNewsTimeDaoConfig;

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
     * Every DAO class listed below must have an entry in daoConfigMap. A missing entry makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(mm db, ue0 type, Map<Class<? extends o0OO00O<?, ?>>, yl> daoConfigMap) {
        super(db);

        // Clone before applying type, so the change lands on this session's copy and not on the
        // entry shared through daoConfigMap.
        beanConfigCardTabDaoConfig = daoConfigMap.get(BeanConfigCardTabDao.class).clone();
        beanConfigCardTabDaoConfig.OooO0Oo(type);

        beanConfigHotSearchDaoConfig = daoConfigMap.get(BeanConfigHotSearchDao.class).clone();
        beanConfigHotSearchDaoConfig.OooO0Oo(type);

        beanConfigKefuDaoConfig = daoConfigMap.get(BeanConfigKefuDao.class).clone();
        beanConfigKefuDaoConfig.OooO0Oo(type);

        beanConfigRankingTabDaoConfig = daoConfigMap.get(BeanConfigRankingTabDao.class).clone();
        beanConfigRankingTabDaoConfig.OooO0Oo(type);

        beanIPDaoConfig = daoConfigMap.get(BeanIPDao.class).clone();
        beanIPDaoConfig.OooO0Oo(type);

        beanMakeGoldDaoConfig = daoConfigMap.get(BeanMakeGoldDao.class).clone();
        beanMakeGoldDaoConfig.OooO0Oo(type);

        beanPushAdDaoConfig = daoConfigMap.get(BeanPushAdDao.class).clone();
        beanPushAdDaoConfig.OooO0Oo(type);

        beanServerDaoConfig = daoConfigMap.get(BeanServerDao.class).clone();
        beanServerDaoConfig.OooO0Oo(type);

        beanUserDaoConfig = daoConfigMap.get(BeanUserDao.class).clone();
        beanUserDaoConfig.OooO0Oo(type);

        beanUserLoginDaoConfig = daoConfigMap.get(BeanUserLoginDao.class).clone();
        beanUserLoginDaoConfig.OooO0Oo(type);

        lBeanQRCodeDaoConfig = daoConfigMap.get(LBeanQRCodeDao.class).clone();
        lBeanQRCodeDaoConfig.OooO0Oo(type);

        lBeanSearchHistoryDaoConfig = daoConfigMap.get(LBeanSearchHistoryDao.class).clone();
        lBeanSearchHistoryDaoConfig.OooO0Oo(type);

        lBeanUpdateAlertDaoConfig = daoConfigMap.get(LBeanUpdateAlertDao.class).clone();
        lBeanUpdateAlertDaoConfig.OooO0Oo(type);

        lBeanXiaoHaoGameSearchDaoConfig = daoConfigMap.get(LBeanXiaoHaoGameSearchDao.class).clone();
        lBeanXiaoHaoGameSearchDaoConfig.OooO0Oo(type);

        localBeanNewsTimeDaoConfig = daoConfigMap.get(LocalBeanNewsTimeDao.class).clone();
        localBeanNewsTimeDaoConfig.OooO0Oo(type);

        // DAOs are built only after every config above is cloned and prepared, because each
        // constructor takes its finished config. Passing this lets each DAO reach back to the
        // session.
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

        // Registration comes after every DAO exists, so each entity class maps to a fully built
        // DAO. A new table needs a config, a DAO and a registration here, in the same order.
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
     * Calls the same method on every config this session owns. It touches only the cloned copies,
     * never the entries in daoConfigMap. A new table's config must be added here too.
     */
    public void clear() {
        beanConfigCardTabDaoConfig.OooO00o();
        beanConfigHotSearchDaoConfig.OooO00o();
        beanConfigKefuDaoConfig.OooO00o();
        beanConfigRankingTabDaoConfig.OooO00o();
        beanIPDaoConfig.OooO00o();
        beanMakeGoldDaoConfig.OooO00o();
        beanPushAdDaoConfig.OooO00o();
        beanServerDaoConfig.OooO00o();
        beanUserDaoConfig.OooO00o();
        beanUserLoginDaoConfig.OooO00o();
        lBeanQRCodeDaoConfig.OooO00o();
        lBeanSearchHistoryDaoConfig.OooO00o();
        lBeanUpdateAlertDaoConfig.OooO00o();
        lBeanXiaoHaoGameSearchDaoConfig.OooO00o();
        localBeanNewsTimeDaoConfig.OooO00o();
    }

    /**
     * Returns the instance built in the constructor, so every caller on this session shares the
     * same DAO.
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
