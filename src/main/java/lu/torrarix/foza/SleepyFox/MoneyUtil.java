/*
 * Every check parses its text through toDecimal, so invalid or empty input becomes zero instead of
 * throwing. Sums keep exact decimal digits.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Money amounts as decimal text, added without floating-point error. Text that is not a number
 * counts as 0.
 */
public class MoneyUtil {

    public static BigDecimal toDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        try {
            // Surrounding spaces are trimmed. Text such as "1,000" still fails to parse and counts
            // as 0.
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static BigDecimal add(String a, String b) {
        // Example: "1.10" + "2.2" gives 3.30, keeping the larger scale. "abc" + "5" gives 5.
        return toDecimal(a).add(toDecimal(b));
    }

    public static boolean isNotZero(String amount) {
        // "0.00", null and "abc" all give false.
        return toDecimal(amount).signum() != 0;
    }

    public static boolean isPositive(String amount) {
        return toDecimal(amount).signum() > 0;
    }
}
