/*
 * The methods are aliases only: format(String) goes to SpeedFormatter.formatCountText, while
 * format(long) and formatFileSize go to SpeedFormatter.formatSize.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Download counts and file sizes; see {@link SpeedFormatter}.
 */
public class FileSizeFormatter {

    public static String format(String count) {
        return SpeedFormatter.formatCountText(count);
    }

    public static String format(long bytes) {
        return formatFileSize(bytes);
    }

    public static String formatFileSize(long bytes) {
        return SpeedFormatter.formatSize(bytes);
    }
}
