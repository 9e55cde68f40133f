/*
 * Null becomes empty; otherwise the text is trimmed, and three or more line breaks in a row, with
 * spaces between them, become two.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Tidies comment text before it is sent: no blank lines at the ends and at most one blank line
 * in a row.
 */
public class TextSanitizer {

    public static String sanitize(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("(\\r?\\n\\s*){3,}", "\n\n");
    }
}
