/*
 * Encrypts a string into a self-describing text and wraps JSON in an envelope that marks whether
 * encryption happened. randomHex fills bytes from SecureRandom and hex-encodes them, which gives a
 * 32-character key and a 16-character key. The 32-character key has its halves swapped before it
 * goes with the 16-character key to SymmetricCipher.encrypt. The output is "3", then the unswapped
 * 32-character key, then the 16-character key, then the ciphertext. encryptJson puts that string
 * under "message" with "cypher" 3, or falls back to the plain JSON text with "cypher" 0.
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

/**
 * 随机密钥生成与数据加密。
 */

public class RandomCipher {

    /**
     * Asks for 16 random bytes and keeps the result only if it is exactly 32 characters; any other
     * length, or a null from randomHex, gives null.
     */
    public static String generateKey32() {
        String key = randomHex(16);
        return key != null && key.length() == 32 ? key : null;
    }

    /**
     * Same rule as generateKey32, but with 8 bytes and a required length of 16.
     */
    public static String generateKey16() {
        String key = randomHex(8);
        return key != null && key.length() == 16 ? key : null;
    }

    private static SecureRandom newSecureRandom() {
        // getInstanceStrong is only tried on Android O and later, and any failure there falls back
        // to the default SecureRandom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable t) {
                return new SecureRandom();
            }
        } else {
            return new SecureRandom();
        }
    }

    public static String randomHex(int bytesLen) {
        Random random = newSecureRandom();
        try {
            byte[] bytes = new byte[bytesLen];
            random.nextBytes(bytes);
            return HexEncoder.encode(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    @JProtect
    @Keep
    public static String encrypt(String data) {
        // Null and "" come back unchanged, with no "3" prefix and no keys.
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        String key32 = generateKey32();
        String key32reverse = swapHalves(key32, 32);
        String key16 = generateKey16();
        // Only the swapped key reaches SymmetricCipher, while the output carries key32 unswapped,
        // so a reader must swap its halves again to get the key that was used.
        String subEncrypt = key32reverse != null && key16 != null ? SymmetricCipher.encrypt(data, key16, key32reverse) : null;
        // 格式: "3" + 32位密钥 + 16位密钥 + 密文
        StringBuilder encrypted = new StringBuilder();
        encrypted.append("3")
                .append(key32)
                .append(key16)
                .append((subEncrypt));
        return encrypted.toString();
    }

    /**
     * Example: ("abcd", 4) gives "cd" + "ab" = "cdab"; null or any length other than maxLength
     * gives null.
     */
    public static String swapHalves(String in, int maxLength) {
        if (in != null && in.length() == maxLength) {
            int half = maxLength / 2;
            return in.substring(half, maxLength) + in.substring(0, half);
        }
        return null;
    }

    @JProtect
    @Keep
    public static JSONObject encryptJson(JSONObject jsonObject) {
        JSONObject encryptedJsonObject = new JSONObject();
        if (jsonObject == null) {
            return encryptedJsonObject;
        }
        try {
            String subEncryptedJson = encrypt(jsonObject.toString());
            // An empty result, or any throw from encrypt or put, falls back to the plain JSON text
            // marked with cypher 0.
            if (!TextUtils.isEmpty(subEncryptedJson)) {
                encryptedJsonObject.put("message", subEncryptedJson);
                encryptedJsonObject.put("cypher", 3);
            } else {
                encryptedJsonObject.put("message", jsonObject.toString());
                encryptedJsonObject.put("cypher", 0);
            }
        } catch (Throwable e) {
            // put can throw again here, so this second write is guarded too; if it fails, the
            // object may be empty or only partly filled.
            try {
                encryptedJsonObject.put("message", jsonObject.toString());
                encryptedJsonObject.put("cypher", 0);
            } catch (Throwable ee) {
            }
        }
        return encryptedJsonObject;
    }
}
