/*
 * The quotient is worked out in BigDecimal from the decimal text of each double, then returned as
 * a double.
 */
package lu.torrarix.foza.SleepyFox;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * value / divisor rounded half up to the given number of decimals.
 */
public class MathUtil {

    public static double roundValue(double value, double divisor, int scale) {
        // Example: 10 / 3 at scale 2 gives 3.33, and 2.675 / 1 gives 2.68 because valueOf keeps
        // the decimal digits. A divisor of 0 throws ArithmeticException.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
