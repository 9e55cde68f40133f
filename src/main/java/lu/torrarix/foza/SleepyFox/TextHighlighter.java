/*
 * Null or empty text gives an empty string. Otherwise each non-empty keyword is searched for
 * repeatedly, and each hit gets its own colour span.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.List;

/**
 * Colours every occurrence of each keyword in a text, e.g. each character of a search word.
 */
public class TextHighlighter {

    public static CharSequence highlightKeyword(String text, List<String> keywords, int color) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (keywords != null) {
            for (String keyword : keywords) {
                if (TextUtils.isEmpty(keyword)) {
                    continue;
                }
                int start = text.indexOf(keyword);
                while (start >= 0) {
                    // A fresh span is made for each hit, since setting the same span object twice
                    // would only move it.
                    span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The search resumes after each hit, so hits never overlap: "aa" in "aaa"
                    // colours only the first two characters.
                    start = text.indexOf(keyword, start + keyword.length());
                }
            }
        }
        return span;
    }
}
