/*
 * encrypt and decrypt convert between UTF-8 text and Base64 and leave the cipher work to run,
 * which builds a fresh Cipher on every call. The key length picks AES-128, AES-192 or AES-256 (16,
 * 24 or 32 bytes), and the IV must be 16 bytes; any other size fails inside init.
 */
package lu.torrarix.foza.SleepyFox;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a given key and IV, Base64 text outside. Failures throw
 * IllegalStateException.
 */
public class AesUtils {

    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static byte[] run(int mode, byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // A wrong key or IV size, or decrypted data that fails the padding check, all arrive
            // here wrapped with their cause.
            throw new IllegalStateException("AES failed", e);
        }
    }

    public static String encrypt(String text, byte[] key, byte[] iv) {
        // Padding always adds at least one byte: 5 bytes of text become one 16-byte block, which
        // is 24 Base64 characters.
        byte[] data = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key, iv);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String base64Data, byte[] key, byte[] iv) {
        // Base64.DEFAULT also accepts line breaks, so both NO_WRAP output from encrypt and wrapped
        // text decode here.
        byte[] data = run(Cipher.DECRYPT_MODE, Base64.decode(base64Data, Base64.DEFAULT), key, iv);
        return new String(data, StandardCharsets.UTF_8);
    }
}
