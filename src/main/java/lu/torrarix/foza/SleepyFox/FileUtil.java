/*
 * The class inherits every FileUtils helper and adds a null guard around the recursive delete,
 * plus a lookup from a Uri to a file path.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * {@link FileUtils} under another name, with the two calls its users make on File and Uri.
 */
public class FileUtil extends FileUtils {

    /**
     * A null file counts as nothing deleted.
     */
    public static boolean deleteFile(File file) {
        return file != null && deleteRecursively(file);
    }

    /**
     * The file path behind a file: or media content: Uri, or null when the provider has none.
     */
    public static String getPath(Context context, Uri uri) {
        // A file: Uri carries the path itself, so no provider query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Only the DATA column is requested; try-with-resources accepts a null cursor and closes a
        // real one on every exit.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row counts, and a null value in it is returned as null.
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // providers that expose no _data column throw here
        }
        return null;
    }
}
