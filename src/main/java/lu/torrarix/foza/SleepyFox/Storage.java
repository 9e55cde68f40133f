/*
 * Typed key-value store on disk, built on CacheDiskUtils. Every typed put converts its value to
 * bytes with ConvertUtils and ends in putBytes or putBytesWithExpiry, and every typed get reads
 * through getBytes and converts back. One shared instance lives in the app cache directory under
 * "storage" and is created lazily by getInstance; other instances can be built for other
 * directories. A value must be read back with the getter for the type it was stored as.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;

/**
 * 磁盘缓存：每个值按 key 转成字节存入缓存目录，expiredTime 为保存秒数，过期或不存在时返回默认值
 */
public final class Storage {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile Storage instance;
    public final File dir;
    public final CacheDiskUtils cache;

    public Storage(File dir) {
        this.dir = dir;
        // All reads and writes go to this cache; dir is used only by isOpen and getLastModified.
        this.cache = CacheDiskUtils.getInstance(dir);
    }

    public static Storage getInstance() {
        if (instance == null) {
            synchronized (Storage.class) {
                // The second check inside the lock means two threads that both saw null still
                // create only one instance.
                if (instance == null) {
                    instance = new Storage(new File(Utils.getApp().getCacheDir(), "storage"));
                }
            }
        }
        return instance;
    }

    public void putBytes(String key, byte[] val) {
        // Stored with no expiry time.
        cache.put(key, val);
    }

    public void putBytesWithExpiry(String key, byte[] val, int expiredTime) {
        // expiredTime is in seconds; once it passes, reads treat the key as missing.
        cache.put(key, val, expiredTime);
    }

    public byte[] getBytes(String key) {
        return cache.getBytes(key);
    }

    public byte[] getBytesOr(String key, byte[] defaultValue) {
        // Unlike in the typed getters, the default here is applied by the library.
        return cache.getBytes(key, defaultValue);
    }

    public void putString(String key, String val) {
        putBytes(key, ConvertUtils.string2Bytes(val));
    }

    public void putStringWithExpiry(String key, String val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.string2Bytes(val), expiredTime);
    }

    public String getString(String key) {
        return getStringOr(key, null);
    }

    public String getStringOr(String key, String defaultValue) {
        byte[] bytes = getBytes(key);
        // A missing or expired key gives the default; getString passes null, so it returns null in
        // that case.
        return bytes == null ? defaultValue : ConvertUtils.bytes2String(bytes);
    }

    public void putJsonObject(String key, JSONObject val) {
        putBytes(key, ConvertUtils.jsonObject2Bytes(val));
    }

    public void putJsonObjectWithExpiry(String key, JSONObject val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.jsonObject2Bytes(val), expiredTime);
    }

    public JSONObject getJsonObject(String key) {
        return getJsonObjectOr(key, null);
    }

    public JSONObject getJsonObjectOr(String key, JSONObject defaultValue) {
        byte[] bytes = getBytes(key);
        return bytes == null ? defaultValue : ConvertUtils.bytes2JSONObject(bytes);
    }

    public void putJsonArray(String key, JSONArray val) {
        putBytes(key, ConvertUtils.jsonArray2Bytes(val));
    }

    public void putJsonArrayWithExpiry(String key, JSONArray val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.jsonArray2Bytes(val), expiredTime);
    }

    public JSONArray getJsonArray(String key) {
        return getJsonArrayOr(key, null);
    }

    public JSONArray getJsonArrayOr(String key, JSONArray defaultValue) {
        byte[] bytes = getBytes(key);
        return bytes == null ? defaultValue : ConvertUtils.bytes2JSONArray(bytes);
    }

    public void putBitmap(String key, Bitmap val) {
        putBytes(key, ConvertUtils.bitmap2Bytes(val));
    }

    public void putBitmapWithExpiry(String key, Bitmap val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.bitmap2Bytes(val), expiredTime);
    }

    public Bitmap getBitmap(String key) {
        return getBitmapOr(key, null);
    }

    public Bitmap getBitmapOr(String key, Bitmap defaultValue) {
        byte[] bytes = getBytes(key);
        return bytes == null ? defaultValue : ConvertUtils.bytes2Bitmap(bytes);
    }

    public void putDrawable(String key, Drawable val) {
        putBytes(key, ConvertUtils.drawable2Bytes(val));
    }

    public void putDrawableWithExpiry(String key, Drawable val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.drawable2Bytes(val), expiredTime);
    }

    public Drawable getDrawable(String key) {
        return getDrawableOr(key, null);
    }

    public Drawable getDrawableOr(String key, Drawable defaultValue) {
        byte[] bytes = getBytes(key);
        return bytes == null ? defaultValue : ConvertUtils.bytes2Drawable(bytes);
    }

    public void putParcelable(String key, Parcelable val) {
        putBytes(key, ConvertUtils.parcelable2Bytes(val));
    }

    public void putParcelableWithExpiry(String key, Parcelable val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.parcelable2Bytes(val), expiredTime);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return getParcelableOr(key, creator, null);
    }

    public <T> T getParcelableOr(String key, Parcelable.Creator<T> creator, T defaultValue) {
        byte[] bytes = getBytes(key);
        // The creator rebuilds the object from the bytes, so it must belong to the class that was
        // stored.
        return bytes == null ? defaultValue : ConvertUtils.bytes2Parcelable(bytes, creator);
    }

    public void putSerializable(String key, Serializable val) {
        putBytes(key, ConvertUtils.serializable2Bytes(val));
    }

    public void putSerializableWithExpiry(String key, Serializable val, int expiredTime) {
        putBytesWithExpiry(key, ConvertUtils.serializable2Bytes(val), expiredTime);
    }

    public Object getObject(String key) {
        return getObjectOr(key, null);
    }

    public Object getObjectOr(String key, Object defaultValue) {
        byte[] bytes = getBytes(key);
        // Reads values stored with putSerializable; the caller casts the result.
        return bytes == null ? defaultValue : ConvertUtils.bytes2Object(bytes);
    }

    public boolean containsKey(String key) {
        // Reads the whole value just to test presence, so an expired key counts as absent.
        return getBytes(key) != null;
    }

    /**
     * 缓存目录存在即视为已启用
     */
    public boolean isOpen() {
        // Checks only the directory and says nothing about whether any key is stored.
        return dir.exists();
    }

    /**
     * 缓存的条数
     */
    public int getCacheSize() {
        return cache.getCacheCount();
    }

    /**
     * 缓存目录最后一次增删文件的时间
     */
    public long getLastModified() {
        return dir.lastModified();
    }
}
