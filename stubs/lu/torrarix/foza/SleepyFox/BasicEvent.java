package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's performance client report (a numeric statistic under a key).
 */
public class BasicEvent extends AnalyticsEvent {
}
