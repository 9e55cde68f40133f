/*
 * Tests both directions of the RSA and AES envelope, each with a fresh 1024-bit RSA pair. The
 * server's side uses a raw Cipher of RsaUtils.TRANSFORMATION and encrypts the AES key, the IV or a
 * JSON answer with the private key. The app's side opens these through RsaUtils with the public
 * key, then through AesUtils with the recovered key and IV. In the other direction RsaUtils
 * encrypts with the public key and the private key decrypts. The last test sends code-2 and code-3
 * answers through GameBoxApi.parseResult into a JBeanUser.
 */
package lu.torrarix.foza.SleepyFox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.Base64;

import com.a3733.gamebox.bean.JBeanUser;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Each value below goes through a single doFinal call, so it must fit in one block of this
        // key, which is 128 bytes less padding; the 32-byte key, the 16-byte IV and the short JSON
        // answers all do.
        generator.initialize(1024);
        KeyPair server = generator.generateKeyPair();
        // Base64.DEFAULT breaks the text into lines of 76 characters, and the key reaches RsaUtils
        // in that form, so the test expects RsaUtils to accept line breaks.
        String publicKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.DEFAULT);

        // 32 bytes makes an AES-256 key, and 16 bytes is the AES block size, which is the length
        // an IV needs.
        byte[] aesKey = RandomUtils.randomBytes(32);
        byte[] iv = RandomUtils.randomBytes(16);
        Cipher signer = Cipher.getInstance(RsaUtils.TRANSFORMATION);
        signer.init(Cipher.ENCRYPT_MODE, server.getPrivate());
        // NO_WRAP keeps each value on one line, the form that can sit inside a JSON string as in
        // the last test.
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

        // This is the app's direction: RsaUtils is expected to return Base64 text of the
        // public-key encryption of the input's UTF-8 bytes, which the private key then opens.
        String sent = RsaUtils.encrypt("secret-password", publicKey);

        Cipher cipher = Cipher.getInstance(RsaUtils.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, server.getPrivate());
        assertEquals("secret-password", new String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT)), "UTF-8"));
    }

    /**
     * BaseApiRequest reads a code-2 answer (data signed with the server's private key) and a
     * code-3 answer (data AES-encrypted with the session's key) into the bean. The real server's
     * private key is not ours: this server signs with its own pair and the client reads with the
     * matching public key.
     */
    @Test
    public void encryptedAnswersReachTheBean() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair server = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.DEFAULT);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test relies on parseResult reading code-2 data through decryptRsa, so overriding
        // that method lets this pair's public key replace the app's own.
        GameBoxApi api = new GameBoxApi() {
            @Override
            public String decryptRsa(String data) {
                return RsaUtils.decrypt(data, publicKey);
            }
        };
        // The code-3 step below reads aesKey and iv straight from this api's fields, so they must
        // be set by the time init returns.
        api.init(activity, EnvConfig.getInstance().getBaseUrl());

        Cipher signer = Cipher.getInstance(RsaUtils.TRANSFORMATION);
        signer.init(Cipher.ENCRYPT_MODE, server.getPrivate());
        String signed = Base64.encodeToString(signer.doFinal("{\"username\":\"fox2026\"}".getBytes("UTF-8")), Base64.NO_WRAP);
        // parseResult takes the raw response text; the JBeanUser it returns wraps the user in its
        // own data object, hence the getData().getData() below.
        BaseApiRequest.ApiResult<JBeanUser> rsa = api.parseResult(activity, "{\"code\":2,\"msg\":\"\",\"data\":\"" + signed + "\"}", JBeanUser.class);
        // The failure message shows the result's code and msg, which tells why the data came back
        // null.
        assertNotNull("code " + rsa.getCode() + " " + rsa.getMsg(), rsa.getData());
        assertEquals("fox2026", rsa.getData().getData().getUsername());

        // Sealing with this api's own aesKey and iv plays the server's part for code 3;
        // parseResult is expected to open it with the same session key.
        String sealed = AesUtils.encrypt("{\"username\":\"fox2027\"}", api.aesKey, api.iv);
        BaseApiRequest.ApiResult<JBeanUser> aes = api.parseResult(activity, "{\"code\":3,\"msg\":\"\",\"data\":\"" + sealed + "\"}", JBeanUser.class);
        assertEquals("fox2027", aes.getData().getData().getUsername());
    }
}
