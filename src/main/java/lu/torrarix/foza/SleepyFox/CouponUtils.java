/*
 * Checks coupon sums sent as decimal strings by passing them to MoneyUtil.isPositive.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Coupon amounts as the server sends them (decimal strings).
 */
public class CouponUtils {

    /**
     * Whether the sum is a number above zero.
     */
    public static boolean isValidSum(String sum) {
        return MoneyUtil.isPositive(sum);
    }
}
