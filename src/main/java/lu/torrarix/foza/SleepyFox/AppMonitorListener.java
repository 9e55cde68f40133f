/*
 * Receives each AppEvent that AppMonitor builds, called on the main thread because the receiver is
 * registered without a handler.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Hears what {@link AppMonitor} reports.
 */
public interface AppMonitorListener {

    void onEvent(AppEvent event);
}
