package lu.torrarix.foza.SleepyFox;

import java.util.Locale;

/**
 * Stands in for MultiLanguages' listener of system language changes.
 */
public interface LocaleChangeCallback {
    void onLocaleChanged(Locale oldLocale, Locale newLocale);
}
