/*
 * Reads and writes BeanUserLogin rows through the DAO of the shared DaoManager session.
 * addLoginHistory keeps one row per user name by deleting the old row and inserting a new one.
 * That makes the newest id the latest login, which is the order getHistoryList returns. Passwords
 * pass through AppPreferences' encrypt and decrypt on the way in and out of the table.
 */
package lu.torrarix.foza.SleepyFox;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;

import java.util.List;

/**
 * The accounts that signed in on this device, for the login screen's history list: one row per
 * user name in the local database, the password kept encrypted as {@link AppPreferences} keeps
 * the last login's.
 */
public class LoginHistoryManager {

    public static final LoginHistoryManager instance = new LoginHistoryManager();

    public static LoginHistoryManager getInstance() {
        return instance;
    }

    public BeanUserLoginDao getDao() {
        // The DAO is fetched from the session on every call, not held.
        return DaoManager.getInstance().getDaoSession().getBeanUserLoginDao();
    }

    /**
     * The saved accounts, the latest saved first.
     */
    public List<BeanUserLogin> getHistoryList() {
        return getDao().queryBuilder().orderDesc(BeanUserLoginDao.Properties.Id).list();
    }

    public boolean hasLoginHistory() {
        return getDao().count() > 0;
    }

    /**
     * Saves the account as the latest one, replacing an older row of the same user name. A null
     * password or avatar keeps the one saved before.
     */
    public void addLoginHistory(String username, String password, String avatar) {
        // unique() expects at most one match. The delete-then-insert below keeps that true for
        // rows written here.
        BeanUserLogin old = getDao().queryBuilder().where(BeanUserLoginDao.Properties.Username.eq(username)).unique();
        if (old != null) {
            getDao().delete(old);
            if (password == null) {
                // The old password is decrypted so it can be encrypted again with the new row.
                password = AppPreferences.getInstance().decryptString(old.getPassword());
            }
            if (avatar == null) {
                avatar = old.getIvAvatar();
            }
        }
        // The null id leaves the key for the database to assign, which is what the newest-first
        // order relies on.
        getDao().insert(new BeanUserLogin(null, username, AppPreferences.getInstance().encryptString(password), avatar));
    }

    public void saveAccount(String username, String password, String avatar) {
        addLoginHistory(username, password, avatar);
    }
}
