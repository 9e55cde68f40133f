// Stand-in for OkGo (jeasonlzy, not served by any registry): the base of its table access. Values
// are bound as arguments, never pasted into the SQL.
package com.lzy.okgo.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBaseDao<T> {

    protected final SQLiteDatabase database;

    public DataBaseDao(SQLiteOpenHelper helper) {
        database = helper.getWritableDatabase();
    }

    public abstract String getTableName();

    public abstract ContentValues getContentValues(T t);

    public abstract T parseCursorToBean(Cursor cursor);

    public List<T> get(String where, String[] whereArgs) {
        List<T> list = new ArrayList<>();
        Cursor cursor = database.query(getTableName(), null, where, whereArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(parseCursorToBean(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public int delete(String where, String[] whereArgs) {
        return database.delete(getTableName(), where, whereArgs);
    }
}
