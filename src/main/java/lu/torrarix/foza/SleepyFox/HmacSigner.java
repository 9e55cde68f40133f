/*
 * Computes an HMAC-SHA1 over the UTF-8 bytes of a message, keyed with the UTF-8 bytes of
 * KeyCodec.decode(secretKey), and returns the result Base64-encoded without line breaks.
 */
package lu.torrarix.foza.SleepyFox;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
    public static final String ALGORITHM = "HMACSHA1";

    public static String signHmacSha1(String message, String secretKey) {
        try {
            secretKey = KeyCodec.decode(secretKey);
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(secretKey.getBytes("UTF-8"), ALGORITHM));
            byte[] bytes = mac.doFinal(message.getBytes("UTF-8"));


            return Base64.encodeToString(bytes, Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
        }
        // Reached after any caught exception, so callers get an empty string rather than an error
        // and must treat empty as failure.
        return "";
    }
}
