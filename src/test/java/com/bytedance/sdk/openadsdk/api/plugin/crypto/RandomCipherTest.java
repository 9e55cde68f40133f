/*
 * Checks RandomCipher's output layout by opening a sealed string with the standard AES/CBC cipher,
 * and checks the JSON wrapper.
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Cypher 3: "3", the 32-character key, the 16-character IV, then the data under the key's halves swapped. */
@RunWith(RobolectricTestRunner.class)
public class RandomCipherTest {

    @Test
    public void theMessageCarriesItsKeysAndOpensWithTheSwappedKey() throws Exception {
        String sealed = RandomCipher.encrypt("{\"event\":\"show\"}");

        assertEquals('3', sealed.charAt(0));
        // Indexes 1 to 32 hold the key and 33 to 48 the IV; the Base64 data starts at 49. The
        // swapped 32-character key gives 32 key bytes, so AES-256, and the 16-byte IV matches the
        // AES block size.
        String key32 = sealed.substring(1, 33);
        String key16 = sealed.substring(33, 49);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(RandomCipher.swapHalves(key32, 32).getBytes(), "AES"),
                new IvParameterSpec(key16.getBytes()));
        byte[] plain = cipher.doFinal(Base64.decode(sealed.substring(49), Base64.NO_WRAP));
        assertEquals("{\"event\":\"show\"}", new String(plain));
    }

    @Test
    public void jsonIsWrappedAsCypherThree() throws Exception {
        JSONObject wrapped = RandomCipher.encryptJson(new JSONObject().put("a", 1));
        assertEquals(3, wrapped.getInt("cypher"));
        // A null input gives an empty JSON object.
        assertEquals(0, RandomCipher.encryptJson(null).length());
    }
}
