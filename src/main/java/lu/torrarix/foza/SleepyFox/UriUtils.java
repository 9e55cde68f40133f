/*
 * Resolves a Uri to an absolute file path through blankj's uri2File. Three method names exist, and
 * all of them go through getPath.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The file path behind a picked content or file Uri, or null when there is none. Content that is
 * not a plain file is copied to the cache first (blankj's UriUtils does the work).
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        // The context argument is never read. A null file from uri2File gives a null path.
        File file = com.blankj.utilcode.util.UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
