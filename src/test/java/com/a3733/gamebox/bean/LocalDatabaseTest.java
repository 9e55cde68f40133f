/*
 * Robolectric tests of the greenDAO schema. Before each test, open creates a writable test
 * database and a session; close shuts the database afterwards. The tests cover the single-row user
 * table under insertOrReplace, the search-history query by recency, and an upgrade through
 * DaoManager that must keep rows written at the previous schema version.
 */
package com.a3733.gamebox.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DaoManager;

/** The app's local database, opened through its own DaoMaster and DaoSession. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /** The row UserManager2 keeps the signed-in user in. */
    private static final Long DEFAULT_USER_ID = 10000L;

    private Database db;
    private DaoSession session;

    @Before
    public void open() {
        // The test database has its own file name, apart from DaoManager.DB_NAME, which only the
        // upgrade test writes.
        db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "gamebox-test.db").getWritableDb();
        session = new DaoMaster(db).newSession();
    }

    @After
    public void close() {
        db.close();
    }

    /** Signing in stores the user in one row; it is read back as saved, and signing out removes it. */
    @Test
    public void userTableKeepsAndReturnsTheSavedUser() {
        BeanUserDao userDao = session.getBeanUserDao();
        BeanUser user = new BeanUser();
        user.setId(DEFAULT_USER_ID);
        user.setUserId("1001");
        user.setUsername("player1");
        user.setToken("token-1");
        user.setIsSvip(true);
        user.setGold(120);
        user.setSvipTime(1700000000L);
        // insertOrReplace on the same key overwrites the row, so the second user replaces the
        // first instead of adding one.
        userDao.insertOrReplace(user);

        BeanUser next = new BeanUser();
        next.setId(DEFAULT_USER_ID);
        next.setUserId("1002");
        next.setUsername("player2");
        next.setToken("token-2");
        userDao.insertOrReplace(next);

        // Clearing the identity scope and loading through a new session forces the read from the
        // database rather than from a cached entity.
        session.clear();
        BeanUser loaded = new DaoMaster(db).newSession().getBeanUserDao().load(DEFAULT_USER_ID);
        assertEquals("1002", loaded.getUserId());
        assertEquals("player2", loaded.getUsername());
        assertEquals("token-2", loaded.getToken());
        assertEquals(1, userDao.count());

        userDao.deleteByKey(DEFAULT_USER_ID);
        assertNull(userDao.load(DEFAULT_USER_ID));
    }

    /** Search history keeps one row per keyword and lists the newest searches first, at most ten. */
    @Test
    public void searchHistoryListsLatestKeywordsFirst() {
        LBeanSearchHistoryDao historyDao = session.getLBeanSearchHistoryDao();
        for (int i = 0; i < 12; i++) {
            // A null id lets greenDAO assign the key; keywords game0 to game11 get updatedAt 1000
            // to 1011.
            historyDao.insertOrReplace(new LBeanSearchHistory(null, "game" + i, 1000L + i));
        }
        // Searching game3 again at 5000 makes it the newest. The count staying 12 shows the
        // earlier game3 row was replaced, not duplicated.
        historyDao.insertOrReplace(new LBeanSearchHistory(null, "game3", 5000L));

        List<LBeanSearchHistory> list = historyDao.queryBuilder()
                .orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt).limit(10).list();

        assertEquals(10, list.size());
        assertEquals("game3", list.get(0).getSearchKey());
        assertEquals("game11", list.get(1).getSearchKey());
        assertEquals(12, historyDao.count());

        historyDao.deleteAll();
        assertEquals(0, historyDao.count());
    }

    /** An update that raises the schema version keeps the search history saved by the older version. */
    @Test
    public void appDatabaseKeepsItsRowsOnUpgrade() {
        // The old database is written under DaoManager's file name, so the singleton later opens
        // this same file.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase(DaoManager.DB_NAME, 0, null);
        Database oldDb = new StandardDatabase(old);
        DaoMaster.createAllTables(oldDb, false);
        new DaoMaster(oldDb).newSession().getLBeanSearchHistoryDao().insert(new LBeanSearchHistory(null, "game1", 1000L));
        // A stored version one below SCHEMA_VERSION makes the next open run onUpgrade.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // Clearing the cached session makes getDaoSession reopen the file, which triggers the
        // upgrade.
        DaoManager.getInstance().daoSession = null;
        DaoSession upgraded = DaoManager.getInstance().getDaoSession();
        try {
            List<LBeanSearchHistory> list = upgraded.getLBeanSearchHistoryDao().loadAll();
            assertEquals(1, list.size());
            assertEquals("game1", list.get(0).getSearchKey());
        } finally {
            // Closing and clearing in finally keeps the singleton from handing a closed session to
            // later tests.
            upgraded.getDatabase().close();
            DaoManager.getInstance().daoSession = null;
        }
    }
}
