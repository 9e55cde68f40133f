/*
 * Turns a millisecond value into one part of a duration through a date pattern, and tests whether
 * a time falls within the last day by the device clock.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Millisecond times: a part of a duration by pattern, and whether a time is recent.
 */
public class TimeUtil {

    /**
     * One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, and the last factor makes the result a long.
     */
    public static final long RECENT_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Formats millis with the pattern in UTC, so a duration such as 90000 gives "01" for "mm".
     */
    public static String formatTime(long millis, String pattern) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault());
        // UTC stops the device zone from shifting a duration. In UTC+8, 90000 under "HH:mm" would
        // read 08:01 rather than 00:01. Values of a day or more wrap: 25 hours under "HH" reads
        // 01.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(millis));
    }

    /**
     * True within a day of the given time.
     */
    public static boolean isRecent(long millis) {
        // A time in the future gives a negative difference, so it counts as recent.
        return System.currentTimeMillis() - millis < RECENT_MILLIS;
    }
}
