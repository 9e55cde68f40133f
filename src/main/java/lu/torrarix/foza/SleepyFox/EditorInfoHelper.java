/*
 * Assigns the given array as the EditorInfo's accepted content MIME types.
 */
package lu.torrarix.foza.SleepyFox;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }
}
