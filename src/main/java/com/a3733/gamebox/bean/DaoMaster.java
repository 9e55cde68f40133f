/*
 * Ties the greenDAO schema together at version 38 by registering fifteen DAO classes and creating
 * or dropping their tables as one set. A DaoMaster must be built on an open database before
 * newSession can hand out DaoSession objects that share its config map. OpenHelper creates every
 * table the first time a database is opened. DevOpenHelper handles any version change by dropping
 * every table and recreating it, which discards all stored rows.
 */
package com.a3733.gamebox.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Master of DAO (schema version 38): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * DatabaseOpenHelper compares this number with the version stored in the database file;
     * raising it triggers onUpgrade on existing installs, and with DevOpenHelper that wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 38;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is false, each CREATE TABLE fails if the table is already there. A new
        // entity must be added here, in dropAllTables and in the constructor's registrations.
        BeanConfigCardTabDao.createTable(db, ifNotExists);
        BeanConfigHotSearchDao.createTable(db, ifNotExists);
        BeanConfigKefuDao.createTable(db, ifNotExists);
        BeanConfigRankingTabDao.createTable(db, ifNotExists);
        BeanIPDao.createTable(db, ifNotExists);
        BeanMakeGoldDao.createTable(db, ifNotExists);
        BeanPushAdDao.createTable(db, ifNotExists);
        BeanServerDao.createTable(db, ifNotExists);
        BeanUserDao.createTable(db, ifNotExists);
        BeanUserLoginDao.createTable(db, ifNotExists);
        LBeanQRCodeDao.createTable(db, ifNotExists);
        LBeanSearchHistoryDao.createTable(db, ifNotExists);
        LBeanUpdateAlertDao.createTable(db, ifNotExists);
        LBeanXiaoHaoGameSearchDao.createTable(db, ifNotExists);
        LocalBeanNewsTimeDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is absent is skipped instead of raising an error.
        BeanConfigCardTabDao.dropTable(db, ifExists);
        BeanConfigHotSearchDao.dropTable(db, ifExists);
        BeanConfigKefuDao.dropTable(db, ifExists);
        BeanConfigRankingTabDao.dropTable(db, ifExists);
        BeanIPDao.dropTable(db, ifExists);
        BeanMakeGoldDao.dropTable(db, ifExists);
        BeanPushAdDao.dropTable(db, ifExists);
        BeanServerDao.dropTable(db, ifExists);
        BeanUserDao.dropTable(db, ifExists);
        BeanUserLoginDao.dropTable(db, ifExists);
        LBeanQRCodeDao.dropTable(db, ifExists);
        LBeanSearchHistoryDao.dropTable(db, ifExists);
        LBeanUpdateAlertDao.dropTable(db, ifExists);
        LBeanXiaoHaoGameSearchDao.dropTable(db, ifExists);
        LocalBeanNewsTimeDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or onUpgrade first, so the tables exist
        // before the session is built.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaoClass builds a DaoConfig for each DAO and stores it in daoConfigMap, which
        // every session created later reads; a DAO left out here has no config in those sessions.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BeanConfigCardTabDao.class);
        registerDaoClass(BeanConfigHotSearchDao.class);
        registerDaoClass(BeanConfigKefuDao.class);
        registerDaoClass(BeanConfigRankingTabDao.class);
        registerDaoClass(BeanIPDao.class);
        registerDaoClass(BeanMakeGoldDao.class);
        registerDaoClass(BeanPushAdDao.class);
        registerDaoClass(BeanServerDao.class);
        registerDaoClass(BeanUserDao.class);
        registerDaoClass(BeanUserLoginDao.class);
        registerDaoClass(LBeanQRCodeDao.class);
        registerDaoClass(LBeanSearchHistoryDao.class);
        registerDaoClass(LBeanUpdateAlertDao.class);
        registerDaoClass(LBeanXiaoHaoGameSearchDao.class);
        registerDaoClass(LocalBeanNewsTimeDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities per session, so two queries in one session for
        // the same key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is enough here because onCreate runs only on a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Rows are not migrated: dropping and then calling onCreate leaves empty tables at the
            // new version, whatever oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
