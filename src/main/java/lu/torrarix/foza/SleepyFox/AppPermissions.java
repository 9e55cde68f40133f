/*
 * Posts the fixed TAG_GRANTED string on RxBus's default bus, so every subscriber to that tag hears
 * about each grant, once per notifyGranted call.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Tells the other screens, over {@link RxBus}, that the permission screen got a grant.
 */
public class AppPermissions {

    public static final String TAG_GRANTED = "permission_granted";
    public static final AppPermissions instance = new AppPermissions();

    public static AppPermissions getInstance() {
        return instance;
    }

    public void notifyGranted(Activity activity) {
        RxBus.getDefault().postTag(TAG_GRANTED);
    }
}
