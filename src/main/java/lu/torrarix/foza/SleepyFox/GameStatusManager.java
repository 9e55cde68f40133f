/*
 * update walks the list, keeps only the games whose package is installed, and inserts a
 * BeanMakeGold row unless one with that package already exists.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanMakeGoldDao;

import java.util.List;

/**
 * Keeps the make-gold task's record of installed games: each listed game that is installed on the
 * device gets one row, with the time it was first seen installed.
 */
public class GameStatusManager {

    public static final GameStatusManager instance = new GameStatusManager();

    public static GameStatusManager getInstance() {
        return instance;
    }

    public void update(Context context, List<BeanGame> games) {
        if (games == null) {
            return;
        }
        BeanMakeGoldDao dao = DaoManager.getInstance().getDaoSession().getBeanMakeGoldDao();
        for (BeanGame game : games) {
            String packageName = game.getPackageName();
            // The check for an existing row keeps the first timestamp on later calls and stops a
            // game listed twice from getting two rows.
            if (PackageUtils.isInstalled(context, packageName)
                    && dao.queryBuilder().where(BeanMakeGoldDao.Properties.PackageName.eq(packageName)).count() == 0) {
                // The null id lets the DAO assign the key.
                dao.insert(new BeanMakeGold(null, packageName, System.currentTimeMillis()));
            }
        }
    }
}
