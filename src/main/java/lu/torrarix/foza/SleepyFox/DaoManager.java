package lu.torrarix.foza.SleepyFox;

import com.a3733.gamebox.bean.DaoMaster;
import com.a3733.gamebox.bean.DaoSession;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.greendao.database.Database;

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

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            Database db = new DaoMaster.OpenHelper(Utils.getApp(), DB_NAME) {
                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    // An update keeps the stored rows: only the tables that the new version adds
                    // are created.
                    DaoMaster.createAllTables(db, true);
                }
            }.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }
}
