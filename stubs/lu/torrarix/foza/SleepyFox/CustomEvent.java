package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's event client report (a message event of a type on an item).
 */
public class CustomEvent extends AnalyticsEvent {
}
