package lu.torrarix.foza.SleepyFox;

import android.util.Base64;

import java.util.Random;

/**
 * Stands in for the string helpers of MiPush's XMPP (Smack) fork, which no registry serves, under
 * the names the copied Stanza calls: random packet-id prefixes, XML escaping and Base64.
 */
public final class XmlUtils {
    public static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final Random RANDOM = new Random();

    public static String randomString(int length) {
        if (length < 1) {
            return null;
        }
        StringBuilder buf = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            buf.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return buf.toString();
    }

    public static String escape(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static String encodeBytes(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
