package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Stands in for MultiLanguages' locale helpers. No app language is ever chosen here (see
 * LocaleHelper), so a configuration change has no app language to re-apply.
 */
public class LocaleUtil {
    public static Locale fromConfiguration(Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    public static void applyConfiguration(Context context, Configuration config) {
    }
}
