/*
 * Each call creates a fresh MessageDigest, so no instance is shared between threads, and callers
 * must treat a zero-length result as failure.
 */
package lu.torrarix.foza.SleepyFox;

import java.security.MessageDigest;

/**
 * Message digests by algorithm name ("MD5", "SHA-1", ...).
 */
public class DigestUtil {

    /**
     * An unknown algorithm gives an empty digest.
     */
    public static byte[] digest(byte[] data, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
