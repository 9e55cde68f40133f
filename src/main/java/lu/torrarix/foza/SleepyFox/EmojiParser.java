/*
 * parse is a single-call alias that passes the context and text unchanged to TextFormatter.format
 * and returns its result.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Post and comment text with its emoji, under the name the recommend list calls; see
 * {@link TextFormatter}.
 */
public class EmojiParser {

    public static CharSequence parse(Context context, String content) {
        return TextFormatter.format(context, content);
    }
}
