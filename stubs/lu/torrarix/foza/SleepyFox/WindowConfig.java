package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for NotchTools' notch callback: told the notch and status bar sizes once the window's
 * bars are set.
 */
public interface WindowConfig {
    void onNotchInfo(NotchInfo notchInfo);
}
