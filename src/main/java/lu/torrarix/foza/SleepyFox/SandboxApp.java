/*
 * An immutable holder of package name, label and icon: all three are set once in the constructor,
 * only read afterwards, and never checked for null.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.Drawable;

/**
 * A game of the sandbox as the home sandbox grid shows it.
 */
public class SandboxApp {

    private final String packageName;
    private final String appName;
    private final Drawable icon;

    public SandboxApp(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }
}
