/*
 * Fills a new array of the asked length from one shared SecureRandom; a length of 0 gives an empty
 * array and a negative one throws.
 */
package lu.torrarix.foza.SleepyFox;

import java.security.SecureRandom;

/**
 * Random bytes for keys and IVs, from a SecureRandom.
 */
public class RandomUtils {

    public static final SecureRandom random = new SecureRandom();

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
