/*
 * isTablet masks the screen-size bits out of screenLayout and compares them, so LARGE and XLARGE
 * pass while a normal or small screen counts as a phone.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtil {

    /**
     * True on a large or extra-large screen (a tablet).
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
