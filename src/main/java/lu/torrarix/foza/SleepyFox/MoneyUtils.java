/*
 * Forwards unchanged to MoneyUtil, so text that is not a number still counts as 0.
 */
package lu.torrarix.foza.SleepyFox;

import java.math.BigDecimal;

/**
 * Money amounts under another name; see {@link MoneyUtil}.
 */
public class MoneyUtils {

    public static BigDecimal add(String a, String b) {
        return MoneyUtil.add(a, b);
    }

    public static boolean isPositive(String amount) {
        return MoneyUtil.isPositive(amount);
    }
}
