/*
 * Builds a stable file name from an image address by hashing the part before any query string.
 */
package lu.torrarix.foza.SleepyFox;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Helpers for image addresses.
 */
public class UrlUtils {

    /**
     * A file name for an address: the MD5 of the address without its query, as 32 hex digits;
     * the same image always gets the same name.
     */
    public static String getFileKey(String url) {
        // Only the part before the first '?' counts, so "a.png?w=1" and "a.png?w=2" get the same
        // key.
        String key = url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            // signum 1 keeps the number positive, and %032x pads leading zeros, so a digest that
            // starts with 0x00 still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Used if MD5 or UTF-8 is unavailable. The result is the decimal String hash, which
            // can be negative and is not 32 digits long.
            return String.valueOf(key.hashCode());
        }
    }
}
