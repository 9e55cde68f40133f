/*
 * Turns raw numbers and markup into display text: the count methods share formatCount, the size
 * methods share formatSize, and the HTML methods share format(String). Every other name is an
 * alias that calls straight through.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Formats for the screens: counts (12345 as 1.2万), byte sizes (KB/MB/GB) and the HTML text the
 * server sends.
 */
public class SpeedFormatter {

    /**
     * Below 10000 as it is; from 10000 in 万 with one decimal, from 100000000 in 亿.
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            // Rounded to one decimal, with the default locale's decimal mark: 12345 gives 1.2345,
            // shown as 1.2万.
            return String.format(Locale.getDefault(), "%.1f万", count / 10000f);
        }
        return String.format(Locale.getDefault(), "%.1f亿", count / 100000000f);
    }

    public static String format(int count) {
        return formatCount(count);
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /**
     * A count sent as text: digits are formatted as a count, anything else is kept.
     */
    public static String formatCountText(String text) {
        // Text longer than 18 digits could overflow a long, so it is returned unchanged, as are
        // empty text and non-digit text such as "1.5万".
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text) || text.length() > 18) {
            return text;
        }
        return formatCount(Long.parseLong(text));
    }

    public static String formatCount(String text) {
        return formatCountText(text);
    }

    public static String formatNumberText(String text) {
        return formatCountText(text);
    }

    /**
     * Bytes in B, KB, MB or GB with up to two decimals.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Each pass divides by 1024 and steps up one unit, stopping at TB however large the value
        // is.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Trailing zeros and a bare decimal point are cut: 1536 bytes gives 1.50, then 1.5KB, and
        // 2048 gives 2.00, then 2KB.
        return String.format(Locale.getDefault(), "%.2f", value).replaceAll("\\.?0+$", "") + units[unit];
    }

    public static String format(long bytes) {
        return formatSize(bytes);
    }

    /**
     * Server HTML as styled text; null reads as empty.
     */
    public static Spanned format(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    public static Spanned toSpanned(String html) {
        return format(html);
    }

    public static Spanned fromHtml(String html) {
        return format(html);
    }
}
