/*
 * Percent-encodes strings and joins sorted parameters into an ampersand-separated key=value
 * string.
 */
package lu.torrarix.foza.SleepyFox;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class KeyCodec {
    public static String percentEncode(String value) {
        String encoded = null;
        try {
            // URLEncoder does form encoding; the loop below rewrites it so "*" becomes %2A, "+"
            // becomes %20 and %7E becomes "~". For example "a b*~" encodes to "a+b*%7E" and ends
            // up as "a%20b%2A~".
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }
        StringBuffer buf = new StringBuffer(encoded.length());
        char focus;
        for (int i = 0; i < encoded.length(); i++) {
            focus = encoded.charAt(i);
            if (focus == '*') {
                buf.append("%2A");
            } else if (focus == '+') {
                buf.append("%20");
            } else if (focus == '%' && (i + 1) < encoded.length()
                    && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                buf.append('~');
                // Skips the "7E" already consumed as part of %7E.
                i += 2;
            } else {
                buf.append(focus);
            }
        }
        return buf.toString();
    }

    public static String buildBaseString(TreeMap<String, String> params) {
        StringBuffer buf = new StringBuffer();
        // TreeMap iterates keys in ascending order, so the same parameters always give the same
        // string whatever their insertion order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Separator only between pairs; an empty map yields an empty string.
            if (buf.length() > 0) {
                buf.append("&");
            }
            buf.append(percentEncode(entry.getKey())).append("=").append(
                    percentEncode(entry.getValue()));
        }
        // Logs the full base string at info level under the tag "cyan".
        Log.i("cyan", ">>>SignBaseString=" + buf.toString());
        return buf.toString();
    }
}
