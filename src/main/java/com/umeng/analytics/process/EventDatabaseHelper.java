/*
 * Builds a SQLite helper for event storage, with one database file per key under a directory
 * derived from the context, which is created on demand. getInstance resolves the path through
 * getDatabasePath and opens a version-1 helper, and onCreate creates the event table.
 */
package com.umeng.analytics.process;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.umeng.analytics.pro.h;

import java.io.File;

public class EventDatabaseHelper extends SQLiteOpenHelper {

    public EventDatabaseHelper(Context context, String databasePath, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, databasePath, factory, version);
    }

    public static EventDatabaseHelper getInstance(Context context, String appkey) {
        String databasePath = getDatabasePath(context, appkey);
        "_main_".equals(appkey);
        return new EventDatabaseHelper(context, databasePath, null, 1);
    }

    public static String getBaseDirectory(Context context) {
        return h.b(context) + a.OooO00o;
    }

    // The main process keeps its database directly in the base directory; other keys use the sub-directory.
    public static String getDatabasePath(Context context, String key) {
        // A null or empty key falls back to "_main_", so it shares the main database.
        if (TextUtils.isEmpty(key)) {
            key = "_main_";
        }
        String directory = h.b(context) + a.OooO00o;
        if ("_main_".equals(key)) {
            directory = h.b(context);
        }
        File file = new File(directory);
        // The directory has to exist before SQLiteOpenHelper opens the file inside it.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The directory and the pattern are joined first, and the whole string is then used as a
        // format string with the key as its argument.
        return String.format(new StringBuilder(directory).append(a.OooO0o0).toString(), new Object[]{key});
    }

    public final void createTable(SQLiteDatabase db) {
        // "if not exists" lets this run again harmlessly, and any SQLException is swallowed, so
        // onCreate never fails here.
        try {
            db.execSQL("create table if not exists __et_p(id INTEGER primary key autoincrement, __i TEXT, __e TEXT, __s TEXT, __t INTEGER, __pn TEXT, __av TEXT, __vc TEXT)");
        } catch (SQLException e) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
