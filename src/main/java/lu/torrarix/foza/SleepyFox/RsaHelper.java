/*
 * Passes the text and Base64 key straight to RsaUtils.encrypt, which returns Base64 ciphertext.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * RSA encryption under the name the API client calls; the work is done by {@link RsaUtils}.
 */
public class RsaHelper {

    public static String encrypt(String data, String base64Key) {
        return RsaUtils.encrypt(data, base64Key);
    }
}
