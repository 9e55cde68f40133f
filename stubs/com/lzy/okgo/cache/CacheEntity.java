// Stand-in for OkGo (jeasonlzy, not served by any registry): one cached response: its key, when it
// was stored and the data, kept serialized in the "data" column.
package com.lzy.okgo.cache;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheEntity<T> implements Serializable {

    public static final String KEY = "key";
    public static final String LOCAL_EXPIRE = "localExpire";
    public static final String DATA = "data";

    private String key;
    private long localExpire;
    private T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static <T> ContentValues getContentValues(CacheEntity<T> cacheEntity) {
        ContentValues values = new ContentValues();
        // No response headers are stored; OkGo's entry also writes them, in a head column.
        values.put(KEY, cacheEntity.getKey());
        values.put(LOCAL_EXPIRE, cacheEntity.getLocalExpire());
        values.put(DATA, toBytes(cacheEntity.getData()));
        return values;
    }

    @SuppressWarnings("unchecked")
    public static <T> CacheEntity<T> parseCursorToBean(Cursor cursor) {
        CacheEntity<T> cacheEntity = new CacheEntity<>();
        cacheEntity.setKey(cursor.getString(cursor.getColumnIndexOrThrow(KEY)));
        cacheEntity.setLocalExpire(cursor.getLong(cursor.getColumnIndexOrThrow(LOCAL_EXPIRE)));
        cacheEntity.setData((T) toObject(cursor.getBlob(cursor.getColumnIndexOrThrow(DATA))));
        return cacheEntity;
    }

    private static byte[] toBytes(Object object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static Object toObject(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
