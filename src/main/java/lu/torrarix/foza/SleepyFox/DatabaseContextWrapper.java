/*
 * A Context wrapper that places database files under a fixed root directory string instead of the
 * default location. Both openOrCreateDatabase overloads resolve their path through
 * getDatabasePath, which creates missing parent directories, and then open the file with
 * create-if-necessary.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class DatabaseContextWrapper extends ContextWrapper {
    public String rootDir;

    public DatabaseContextWrapper(Context base, String rootDir) {
        super(base);
        this.rootDir = rootDir;
    }

    @Override
    public File getDatabasePath(String name) {
        // The name is concatenated directly, so rootDir needs a trailing separator: "/data/x/"
        // plus "a.db" gives /data/x/a.db, while "/data/x" gives /data/xa.db.
        File result = new File(rootDir + name);
        if (!result.getParentFile().exists() && !result.getParentFile().isDirectory()) {
            result.getParentFile().mkdirs();
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // The mode and error handler arguments are ignored; the flags always request creation and
        // skip localized collators.
        return SQLiteDatabase.openDatabase(getDatabasePath(name).getAbsolutePath(), factory, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }


    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openDatabase(getDatabasePath(name).getAbsolutePath(), factory, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
