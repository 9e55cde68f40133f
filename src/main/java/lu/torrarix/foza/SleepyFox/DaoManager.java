/*
 * Holds the single greenDAO session for the database file named by DB_NAME. The session is opened
 * on the first getDaoSession call and reused after that.
 */
package lu.torrarix.foza.SleepyFox;

import com.a3733.gamebox.bean.DaoMaster;
import com.a3733.gamebox.bean.DaoSession;
import com.blankj.utilcode.util.Utils;

/**
 * The one greenDAO session of the app's local database "gamebox.db", opened on first use.
 */
public class DaoManager {

    public static final String DB_NAME = "gamebox.db";
    public static final DaoManager instance = new DaoManager();

    public DaoSession daoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    /**
     * Synchronized so that two threads calling at once open only one session.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // A greenDAO dev session drops and rebuilds all tables when the schema version goes
            // up.
            daoSession = DaoMaster.newDevSession(Utils.getApp(), DB_NAME);
        }
        return daoSession;
    }
}
