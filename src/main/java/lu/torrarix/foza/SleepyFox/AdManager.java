/*
 * A stateless singleton whose init only writes one debug log line and keeps no reference to the
 * application.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Application;

/**
 * The ad SDKs' start-up. None is linked into this build, so there is never an ad to show.
 */
public class AdManager {

    public static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        Logger.d("AdManager", "no ad SDK");
    }
}
