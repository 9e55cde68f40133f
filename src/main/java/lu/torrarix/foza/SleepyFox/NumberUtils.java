/*
 * Forwards to MathUtil.roundValue with the same arguments, unchanged.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * A rounded quotient under another name; see {@link MathUtil}.
 */
public class NumberUtils {

    public static double roundTo(double value, double divisor, int scale) {
        return MathUtil.roundValue(value, divisor, scale);
    }
}
