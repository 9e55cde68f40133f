/*
 * Null and zero-length text count as empty; whitespace does not.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

/**
 * String checks of the push and link code.
 */
public class StringUtils2 {
    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
