/*
 * Tracks the system locale in a static volatile field, set first from the system configuration and
 * updated when a registered Application reports a configuration change. Each change is applied to
 * LocaleHelper's context first, even when the locale is unchanged. Only when the locale differs
 * does the code reset LocaleHelper (if no language is set) and notify the LocaleChangeCallback
 * with the old and new locale.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleChangeListener implements ComponentCallbacks {

    public static volatile Locale currentLocale = LocaleUtil.fromConfiguration(Resources.getSystem().getConfiguration());

    public static Locale getCurrentLocale() {
        return currentLocale;
    }

    public static void registerLocaleListener(Application application) {
        application.registerComponentCallbacks(new LocaleChangeListener());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Locale newLocale = LocaleUtil.fromConfiguration(newConfig);
        Locale oldLocale = currentLocale;
        LocaleUtil.applyConfiguration(LocaleHelper.getContext(), newConfig);

        if (newLocale.equals(oldLocale)) {
            return;
        }
        currentLocale = newLocale;

        if (LocaleHelper.isLanguageUnset(LocaleHelper.getContext())) {
            LocaleHelper.reset(LocaleHelper.getContext());
        }

        final LocaleChangeCallback l = LocaleHelper.getLocaleChangeCallback();
        if (l != null) {
            l.onLocaleChanged(oldLocale, newLocale);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
