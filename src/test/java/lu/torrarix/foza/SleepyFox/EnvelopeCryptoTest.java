package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An encrypted answer carries its AES key and IV wrapped with the server's private key; the app
 * unwraps them with the public key and decrypts the data.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeCryptoTest {

    @Test
    public void readsBackWhatTheEnvelopeCarries() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair server = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.DEFAULT);

        byte[] aesKey = RandomUtils.randomBytes(32);
        byte[] iv = RandomUtils.randomBytes(16);
        Cipher signer = Cipher.getInstance(RsaUtils.TRANSFORMATION);
        signer.init(Cipher.ENCRYPT_MODE, server.getPrivate());
        String wrappedKey = Base64.encodeToString(signer.doFinal(aesKey), Base64.NO_WRAP);
        String wrappedIv = Base64.encodeToString(signer.doFinal(iv), Base64.NO_WRAP);
        String data = AesUtils.encrypt("{\"id\":\"7\",\"title\":\"游戏\"}", aesKey, iv);

        byte[] key = RsaUtils.decryptToBytes(wrappedKey, publicKey);
        byte[] vector = RsaUtils.decryptToBytes(wrappedIv, publicKey);
        assertArrayEquals(aesKey, key);
        assertEquals("{\"id\":\"7\",\"title\":\"游戏\"}", AesUtils.decrypt(data, key, vector));
    }

    @Test
    public void whatTheAppEncryptsOnlyThePrivateKeyOpens() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair server = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.DEFAULT);

        String sent = RsaUtils.encrypt("secret-password", publicKey);

        Cipher cipher = Cipher.getInstance(RsaUtils.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, server.getPrivate());
        assertEquals("secret-password", new String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT)), "UTF-8"));
    }
}
