/*
 * Wraps Integer.parseInt so that bad text never throws.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Reads a number from text; text that is not a number reads as 0.
 */
public class NumberParser {
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Also covers null, which parseInt rejects with the same exception; "12a" or " 7" both
            // give 0.
            return 0;
        }
    }
}
