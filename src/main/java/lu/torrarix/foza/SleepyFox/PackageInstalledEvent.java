/*
 * Immutable RxBus event carrying the installed package's name, read through getPackageName.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: an app package was installed.
 */
public class PackageInstalledEvent {
    public final String packageName;

    public PackageInstalledEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
