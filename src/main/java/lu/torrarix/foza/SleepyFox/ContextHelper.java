/*
 * Keeps text at its designed size: every context passed to wrap gets a font scale of 1. install
 * stores the application for app-wide use.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Keeps the app's text at its designed size: every context the app and its activities attach is
 * wrapped with a font scale of 1, whatever the system font size setting is.
 */
public class ContextHelper {
    public static Application application;

    public static Context wrap(Context base) {
        if (base == null) {
            return null;
        }
        Configuration configuration = base.getResources().getConfiguration();
        // A context already at scale 1 is returned as it is, so no extra context is created.
        if (configuration.fontScale == 1.0f) {
            return base;
        }
        // The change is made on a copy, so the base context's own configuration is left untouched.
        Configuration fixed = new Configuration(configuration);
        fixed.fontScale = 1.0f;
        return base.createConfigurationContext(fixed);
    }

    /**
     * Keeps the application as the app-wide context.
     */
    public static void install(Application app) {
        application = app;
    }
}
