/*
 * Formats times the server sends as epoch seconds. Almost every call ends in formatMillis, which
 * makes a new SimpleDateFormat each time, so no formatter is shared between threads. getTimeType
 * turns a time into relative labels, formatCountdown splits a duration with the get helpers, and
 * daysFromToday compares calendar days in the device's time zone.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for server times (epoch seconds unless the name says millis), relative "time
 * ago" labels and countdown parts. The patterns are shared constants; several names stand for
 * one pattern.
 */
public class CountdownUtil {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_FORMAT = DATE_PATTERN;
    public static final String FORMAT_DATE = DATE_PATTERN;
    public static final String FORMAT_YMD = DATE_PATTERN;
    public static final String PATTERN_DATE = DATE_PATTERN;
    public static final String FORMAT_PATTERN = DATE_PATTERN;
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String TIME_FORMAT = TIME_PATTERN;
    public static final String DEFAULT_FORMAT = TIME_PATTERN;
    public static final String DEFAULT_PATTERN = TIME_PATTERN;
    public static final String DEFAULT_TIME_PATTERN = TIME_PATTERN;
    public static final String NEWS_TIME_PATTERN = TIME_PATTERN;
    public static final String FORMAT_SHELF_TIME = TIME_PATTERN;
    public static final String SHELF_TIME_FORMAT = TIME_PATTERN;
    public static final String FORMAT_TRADE_TIME = TIME_PATTERN;
    public static final String PAY_TIME_FORMAT = TIME_PATTERN;
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_FORMAT = PATTERN_DATE_TIME;
    public static final String FORMAT_DATE_TIME = PATTERN_DATE_TIME;
    public static final String PERIOD_TIME_PATTERN = "MM-dd HH:mm";
    public static final String dateTimeFormat = "MM月dd日 HH:mm";
    public static final String shortDateFormat = "MM-dd";
    public static final String pattern = "MM月dd日";

    /**
     * These units are in seconds. The millisecond helpers multiply them by 1000.
     */
    public static final long MINUTE = 60L;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats epoch seconds with the pattern.
     */
    public static String formatTime(long seconds, String pattern) {
        return formatMillis(seconds * 1000, pattern);
    }

    /**
     * Epoch seconds sent as text; text that is not a number is returned as it is.
     */
    public static String formatTime(String seconds, String pattern) {
        // The text must be 1 to 18 digits, which always fits in a long. "-5", "12.3", "" and words
        // come back unchanged, and null comes back as null.
        if (seconds == null || !seconds.matches("\\d{1,18}")) {
            return seconds;
        }
        return formatTime(Long.parseLong(seconds), pattern);
    }

    public static String format(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatDate(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatSeconds(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatCountdown(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatTimestamp(Timestamp timestamp, String pattern) {
        return formatMillis(timestamp.getTime(), pattern);
    }

    public static String formatNow(String pattern) {
        return formatMillis(System.currentTimeMillis(), pattern);
    }

    public static Timestamp toTimestamp(long millis) {
        return new Timestamp(millis);
    }

    public static Date toDate(long seconds) {
        return new Date(seconds * 1000);
    }

    /**
     * How long ago the epoch-seconds time was: 刚刚, N分钟前, N小时前, N天前 within a week, and
     * the formatted time after that.
     */
    public static String getTimeType(long seconds, String pattern) {
        // Times in the future make past negative, so they also show "刚刚".
        long past = System.currentTimeMillis() / 1000 - seconds;
        if (past < MINUTE) {
            return "刚刚";
        }
        if (past < HOUR) {
            // Whole units are kept and the rest is dropped. A past of 7199 seconds gives "119分钟前"
            // only below an hour; it actually gives "1小时前". Six days and 23 hours gives "6天前".
            return past / MINUTE + "分钟前";
        }
        if (past < DAY) {
            return past / HOUR + "小时前";
        }
        if (past < 7 * DAY) {
            return past / DAY + "天前";
        }
        // From seven days on, the absolute date is shown in the given pattern.
        return formatTime(seconds, pattern);
    }

    public static String formatTimeAgo(Context context, long seconds) {
        return getTimeType(seconds, DATE_PATTERN);
    }

    public static String getTimePastStr(long seconds) {
        return getTimeType(seconds, DATE_PATTERN);
    }

    /**
     * A countdown in seconds as N天N小时N分N秒, leaving out the leading zero parts.
     */
    public static String formatCountdown(Context context, long seconds) {
        // 90061 seconds gives 1天1小时1分1秒. 61 seconds gives 1分1秒. 3600 seconds gives 1小时0分0秒,
        // because once a larger part is written the smaller zero parts are kept.
        long millis = seconds * 1000;
        StringBuilder sb = new StringBuilder();
        if (getDays(millis) > 0) {
            sb.append(getDays(millis)).append("天");
        }
        if (sb.length() > 0 || getHours(millis) > 0) {
            sb.append(getHours(millis)).append("小时");
        }
        if (sb.length() > 0 || getMinutes(millis) > 0) {
            sb.append(getMinutes(millis)).append("分");
        }
        return sb.append(getSeconds(millis)).append("秒").toString();
    }

    public static long getDays(long millis) {
        return millis / (DAY * 1000);
    }

    public static long getHours(long millis) {
        // Hours are taken modulo 24 because whole days are counted separately. The same applies to
        // minutes and seconds modulo 60.
        return millis / (HOUR * 1000) % 24;
    }

    public static long getMinutes(long millis) {
        return millis / (MINUTE * 1000) % 60;
    }

    public static long getSeconds(long millis) {
        return millis / 1000 % 60;
    }

    public static boolean isToday(long seconds) {
        return daysFromToday(seconds) == 0;
    }

    public static boolean isYesterday(long seconds) {
        return daysFromToday(seconds) == -1;
    }

    /**
     * Calendar days from today to the epoch-seconds time: 0 today, -1 yesterday.
     */
    public static int daysFromToday(long seconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        Calendar today = Calendar.getInstance();
        // Within the same year the result is the difference in day of year. A time later today or
        // in a later month of the year gives a positive number.
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        }
        // Moving today back by one day covers 1 January, when yesterday is 31 December of the year
        // before.
        today.add(Calendar.DAY_OF_YEAR, -1);
        boolean yesterday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        // Any other date in another year gives Integer.MIN_VALUE, which is neither 0 nor -1, so
        // isToday and isYesterday are both false.
        return yesterday ? -1 : Integer.MIN_VALUE;
    }
}
