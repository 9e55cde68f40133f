package lu.torrarix.foza.SleepyFox;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stands in for OkGo's package-private CacheHelper (no registry serves OkGo): the database that
 * holds the cache table the copied CacheEntityDao reads and writes, opened on the shared
 * AppContext.
 */
public class CacheDbHelper extends SQLiteOpenHelper {
    public static final String DB_CACHE_NAME = "okgo.db";
    public static final int DB_CACHE_VERSION = 1;

    public CacheDbHelper() {
        super(AppContext.InstanceHolder.getInstance().context, DB_CACHE_NAME, null, DB_CACHE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cache_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR UNIQUE, "
                + "localExpire INTEGER, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS cache_table");
        onCreate(db);
    }
}
