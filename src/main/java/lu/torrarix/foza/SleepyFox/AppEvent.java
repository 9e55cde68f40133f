/*
 * Immutable pair that AppMonitor's receiver builds for each package broadcast: type is
 * AppMonitor.TYPE_ADDED or TYPE_REMOVED, and the getters return the public final fields.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * What the app monitor reports about an app: its package name and the kind of event.
 */
public class AppEvent {

    public final String packageName;
    public final int type;

    public AppEvent(String packageName, int type) {
        this.packageName = packageName;
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getType() {
        return type;
    }
}
