/*
 * Encrypts and decrypts stored text with AesUtils. key() and iv() are MD5 digests of the package
 * name and of its reverse, so they are the same on every call and in every run. Text encrypted by
 * encrypt comes back through decrypt as long as the package name has not changed.
 */
package lu.torrarix.foza.SleepyFox;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Scrambles text the app keeps in its own files (AES through {@link AesUtils}, Base64 outside),
 * with a key made from the app's package name, so the file is not plain text on the device.
 */
public class CryptoUtil {

    public static String encrypt(String text) {
        return AesUtils.encrypt(text, key(), iv());
    }

    public static String decrypt(String base64Data) {
        return AesUtils.decrypt(base64Data, key(), iv());
    }

    public static byte[] key() {
        // MD5 always gives 16 bytes, which serve as the AES key.
        return md5(Utils.getApp().getPackageName());
    }

    public static byte[] iv() {
        // The reversed package name gives a second, different 16-byte value for the IV.
        return md5(new StringBuilder(Utils.getApp().getPackageName()).reverse().toString());
    }

    public static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // The checked lookup failure is turned into an unchecked exception, so callers need no
            // try.
            throw new IllegalStateException("MD5 failed", e);
        }
    }
}
