/*
 * Every call parses the key afresh, runs the cipher over the input in chunks that each fit one RSA
 * block, and joins the outputs. Strings are UTF-8 bytes before encryption and after decryption.
 * Ciphertext leaves as Base64 without line breaks and is read back with the default Base64 flags.
 */
package lu.torrarix.foza.SleepyFox;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (X.509, Base64; blanks in the key text are ignored), PKCS#1
 * padding, Base64 text on the wire. Decrypting with the public key reads what the server signed
 * with its private key, such as the AES key and IV of an encrypted answer. Failures throw
 * IllegalStateException.
 */
public class RsaUtils {

    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static Key publicKey(String base64Key) throws Exception {
        // Only whitespace is stripped, so the text must be the bare Base64 body of a DER public
        // key as X509EncodedKeySpec expects; PEM marker lines or a private key make this throw.
        byte[] encoded = Base64.decode(base64Key.replaceAll("\\s", ""), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * Runs the cipher block by block: 11 bytes of each block go to padding when encrypting.
     */
    public static byte[] run(int mode, byte[] data, String base64Key) {
        try {
            Key key = publicKey(base64Key);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            // For a 2048-bit key, keyBytes is 256, so encryption takes 245-byte chunks: 500 bytes
            // become chunks of 245, 245 and 10, giving 768 bytes of output. Decryption reads whole
            // 256-byte blocks, so its input length must be a multiple of the key size.
            int keyBytes = ((RSAKey) key).getModulus().bitLength() / 8;
            int block = mode == Cipher.ENCRYPT_MODE ? keyBytes - 11 : keyBytes;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("RSA failed", e);
        }
    }

    public static String encryptBytes(byte[] data, String base64Key) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, data, base64Key), Base64.NO_WRAP);
    }

    public static String encrypt(String data, String base64Key) {
        return encryptBytes(data.getBytes(StandardCharsets.UTF_8), base64Key);
    }

    public static byte[] decryptToBytes(String base64Data, String base64Key) {
        return run(Cipher.DECRYPT_MODE, Base64.decode(base64Data, Base64.DEFAULT), base64Key);
    }

    public static String decrypt(String base64Data, String base64Key) {
        return new String(decryptToBytes(base64Data, base64Key), StandardCharsets.UTF_8);
    }
}
