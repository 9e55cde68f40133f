package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Stands in for MultiLanguages' entry and language store: the app always follows the system language,
 * so no app language is kept and nobody listens for changes.
 */
public class LocaleHelper {
    public static Context getContext() {
        return Utils.getApp();
    }

    public static LocaleChangeCallback getLocaleChangeCallback() {
        return null;
    }

    public static boolean isLanguageUnset(Context context) {
        return true;
    }

    public static void reset(Context context) {
    }
}
