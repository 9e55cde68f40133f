package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's reason-code names used in its logs; here a code reads as its number.
 */
public class ReasonCodes {
    public static String describe(int reason) {
        return String.valueOf(reason);
    }
}
