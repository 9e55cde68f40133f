package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 缓存管理主类入口
 */
public final class DefaultStorageFacade {

    /**
     * Null means no override, and getDefaultStorage then falls back to Storage.getInstance().
     */
    @Nullable
    public static Storage defaultStorage;

    /**
     * 设置缓存默认操作类
     *
     * @param customDefStorage 自定义的默认操作类实例
     */
    public static void setDefaultStorage(@Nullable Storage customDefStorage) {
        // Passing null clears the override. The methods without a storage argument read the
        // default on every call, so the change applies from their next call.
        defaultStorage = customDefStorage;
    }

    @NonNull
    public static Storage getDefaultStorage() {
        // Resolved on each call rather than cached, so setDefaultStorage takes effect immediately
        // for every method below.
        if (defaultStorage == null) {
            return Storage.getInstance();
        }
        return defaultStorage;
    }

    /**
     * 存入缓存，Parcelable 对象
     *
     * @param key         key 值
     * @param val         Parcelable 实例
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putParcelableWithExpiryIn(@NonNull String key,
                                                 @Nullable Parcelable val,
                                                 int expiredTime,
                                                 @NonNull Storage storage) {
        // Each method ending in In forwards its arguments unchanged to the given storage. The unit
        // of expiredTime, null handling and overwrite rules all belong to Storage.
        storage.putParcelableWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存，Parcelable 对象
     *
     * @param key         key 值
     * @param val         Parcelable 实例
     * @param expiredTime 过期时间
     */
    public static void putParcelableWithExpiry(@NonNull String key,
                                               @Nullable Parcelable val,
                                               int expiredTime) {
        // Each overload without a storage argument calls getDefaultStorage at call time. Two
        // consecutive calls can reach different storages if the default is swapped between them.
        putParcelableWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存，Parcelable 对象
     *
     * @param key     key 值
     * @param val     Parcelable 实例
     * @param storage storage 实例
     */
    public static void putParcelableIn(@NonNull String key,
                                       @Nullable Parcelable val,
                                       @NonNull Storage storage) {
        // Without expiry this goes to Storage.putParcelable, a separate call from the expiring
        // variant, not an expiry of zero.
        storage.putParcelable(key, val);
    }

    /**
     * 存入缓存，Parcelable 对象
     *
     * @param key key 值
     * @param val Parcelable 实例
     */
    public static void putParcelable(@NonNull String key,
                                     @Nullable Parcelable val) {
        putParcelableIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存，Serializable 对象
     *
     * @param key         key 值
     * @param val         Serializable 实例
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putSerializableWithExpiryIn(@NonNull String key,
                                                   @Nullable Serializable val,
                                                   int expiredTime,
                                                   @NonNull Storage storage) {
        // Serializable values take the same two paths: one Storage call with expiry and one
        // without.
        storage.putSerializableWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存，Serializable 对象
     *
     * @param key         key 值
     * @param val         Serializable 实例
     * @param expiredTime 过期时间
     */
    public static void putSerializableWithExpiry(@NonNull String key,
                                                 @Nullable Serializable val,
                                                 int expiredTime) {
        putSerializableWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存，Serializable 对象
     *
     * @param key     key 值
     * @param val     Serializable 实例
     * @param storage storage 实例
     */
    public static void putSerializableIn(@NonNull String key,
                                         @Nullable Serializable val,
                                         @NonNull Storage storage) {
        storage.putSerializable(key, val);
    }

    /**
     * 存入缓存，Serializable 对象
     *
     * @param key key 值
     * @param val Serializable 实例
     */
    public static void putSerializable(@NonNull String key,
                                       @Nullable Serializable val) {
        putSerializableIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存，String 字符串
     *
     * @param key         key 值
     * @param val         字符串
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putStringWithExpiryIn(@NonNull String key,
                                             @Nullable String val,
                                             int expiredTime,
                                             @NonNull Storage storage) {
        // A null val is passed through as it is; what that does to the key is decided by Storage.
        storage.putStringWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存，String 字符串
     *
     * @param key         key 值
     * @param val         字符串
     * @param expiredTime 过期时间
     */
    public static void putStringWithExpiry(@NonNull String key,
                                           @Nullable String val,
                                           int expiredTime) {
        putStringWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存，String 字符串
     *
     * @param key     key 值
     * @param val     字符串
     * @param storage storage 实例
     */
    public static void putStringIn(@NonNull String key,
                                   @Nullable String val,
                                   @NonNull Storage storage) {
        storage.putString(key, val);
    }

    /**
     * 存入缓存，String 字符串
     *
     * @param key key 值
     * @param val 字符串
     */
    public static void putString(@NonNull String key,
                                 @Nullable String val) {
        putStringIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存，JSONArray 对象
     *
     * @param key         key 值
     * @param val         JSONArray 实例
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putJsonArrayWithExpiryIn(@NonNull String key,
                                                @Nullable JSONArray val,
                                                int expiredTime,
                                                @NonNull Storage storage) {
        // JSONArray values follow the same expiring and non-expiring split as the other types.
        storage.putJsonArrayWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存，JSONArray 对象
     *
     * @param key         key 值
     * @param val         JSONArray 实例
     * @param expiredTime 过期时间
     */
    public static void putJsonArrayWithExpiry(@NonNull String key,
                                              @Nullable JSONArray val,
                                              int expiredTime) {
        putJsonArrayWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存，JSONArray 对象
     *
     * @param key     key 值
     * @param val     JSONArray 实例
     * @param storage storage 实例
     */
    public static void putJsonArrayIn(@NonNull String key,
                                      @Nullable JSONArray val,
                                      @NonNull Storage storage) {
        storage.putJsonArray(key, val);
    }

    /**
     * 存入缓存，JSONArray 对象
     *
     * @param key key 值
     * @param val JSONArray 实例
     */
    public static void putJsonArray(@NonNull String key,
                                    @Nullable JSONArray val) {
        putJsonArrayIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存，JSONObject 对象
     *
     * @param key         key 值
     * @param val         JSONObject 实例
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putJsonObjectWithExpiryIn(@NonNull String key,
                                                 @Nullable JSONObject val,
                                                 int expiredTime,
                                                 @NonNull Storage storage) {
        // JSONObject values follow the same split, with expiredTime passed through untouched.
        storage.putJsonObjectWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存，JSONObject 对象
     *
     * @param key         key 值
     * @param val         JSONObject 实例
     * @param expiredTime 过期时间
     */
    public static void putJsonObjectWithExpiry(@NonNull String key,
                                               @Nullable JSONObject val,
                                               int expiredTime) {
        putJsonObjectWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存，JSONObject 对象
     *
     * @param key     key 值
     * @param val     JSONObject 实例
     * @param storage storage 实例
     */
    public static void putJsonObjectIn(@NonNull String key,
                                       @Nullable JSONObject val,
                                       @NonNull Storage storage) {
        storage.putJsonObject(key, val);
    }

    /**
     * 存入缓存，JSONObject 对象
     *
     * @param key key 值
     * @param val JSONObject 实例
     */
    public static void putJsonObject(@NonNull String key,
                                     @Nullable JSONObject val) {
        putJsonObjectIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存
     *
     * @param key         key 值
     * @param val         byte[] 数据
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putBytesWithExpiryIn(@NonNull String key,
                                            @Nullable byte[] val,
                                            int expiredTime,
                                            @NonNull Storage storage) {
        // The byte array goes to Storage as the same reference the caller passed in.
        storage.putBytesWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存
     *
     * @param key         key 值
     * @param val         byte[] 数据
     * @param expiredTime 过期时间
     */
    public static void putBytesWithExpiry(@NonNull String key,
                                          @Nullable byte[] val,
                                          int expiredTime) {
        putBytesWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存
     *
     * @param key     key 值
     * @param val     byte[] 数据
     * @param storage storage 实例
     */
    public static void putBytesIn(@NonNull String key,
                                  @Nullable byte[] val,
                                  @NonNull Storage storage) {
        storage.putBytes(key, val);
    }

    /**
     * 存入缓存
     *
     * @param key key 值
     * @param val byte[] 数据
     */
    public static void putBytes(@NonNull String key,
                                @Nullable byte[] val) {
        putBytesIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存
     *
     * @param key         key 值
     * @param val         bitmap 实例
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putBitmapWithExpiryIn(@NonNull String key,
                                             @Nullable Bitmap val,
                                             int expiredTime,
                                             @NonNull Storage storage) {
        // Bitmaps and Drawables keep the same split; how each is encoded for storage is up to
        // Storage.
        storage.putBitmapWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存
     *
     * @param key         key 值
     * @param val         bitmap 实例
     * @param expiredTime 过期时间
     */
    public static void putBitmapWithExpiry(@NonNull String key,
                                           @Nullable Bitmap val,
                                           int expiredTime) {
        putBitmapWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存
     *
     * @param key     key 值
     * @param val     bitmap 实例
     * @param storage storage 实例
     */
    public static void putBitmapIn(@NonNull String key,
                                   @Nullable Bitmap val,
                                   @NonNull Storage storage) {
        storage.putBitmap(key, val);
    }

    /**
     * 存入缓存
     *
     * @param key key 值
     * @param val bitmap 实例
     */
    public static void putBitmap(@NonNull String key,
                                 @Nullable Bitmap val) {
        putBitmapIn(key, val, getDefaultStorage());
    }

    /**
     * 存入缓存
     *
     * @param key         key 值
     * @param val         drawable 实例
     * @param expiredTime 过期时间
     * @param storage     storage 实例
     */
    public static void putDrawableWithExpiryIn(@NonNull String key,
                                               @Nullable Drawable val,
                                               int expiredTime,
                                               @NonNull Storage storage) {
        storage.putDrawableWithExpiry(key, val, expiredTime);
    }

    /**
     * 存入缓存
     *
     * @param key         key 值
     * @param val         drawable 实例
     * @param expiredTime 过期时间
     */
    public static void putDrawableWithExpiry(@NonNull String key,
                                             @Nullable Drawable val,
                                             int expiredTime) {
        putDrawableWithExpiryIn(key, val, expiredTime, getDefaultStorage());
    }

    /**
     * 存入缓存
     *
     * @param key     key 值
     * @param val     drawable 实例
     * @param storage storage 实例
     */
    public static void putDrawableIn(@NonNull String key,
                                     @Nullable Drawable val,
                                     @NonNull Storage storage) {
        storage.putDrawable(key, val);
    }

    /**
     * 存入缓存
     *
     * @param key key 值
     * @param val drawable 实例
     */
    public static void putDrawable(@NonNull String key,
                                   @Nullable Drawable val) {
        putDrawableIn(key, val, getDefaultStorage());
    }

    /**
     * 判断key是否存在
     *
     * @param key key 值
     * @return 缓存存在 return true, 不存在 return false
     */
    public static boolean containsKey(@NonNull String key) {
        // Uses whichever storage is the default at the moment of the call.
        return containsKeyIn(key, getDefaultStorage());
    }

    /**
     * 判断key是否存在
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return 缓存存在 return true, 不存在 return false
     */
    public static boolean containsKeyIn(@NonNull String key,
                                        @NonNull Storage storage) {
        // Whether an expired entry still counts as present is decided by Storage.
        return storage.containsKey(key);
    }

    /**
     * 缓存是否启用
     *
     * @return 缓存已启动 return true, 未启动 return false
     */
    public static boolean isOpen() {
        return isOpenIn(getDefaultStorage());
    }

    /**
     * 缓存是否启用
     *
     * @param storage storage 实例
     * @return 缓存已启动 return true, 未启动 return false
     */
    public static boolean isOpenIn(@NonNull Storage storage) {
        // Reports only the state of the given storage; nothing here opens or closes it.
        return storage.isOpen();
    }

    /**
     * 获取缓存大小
     *
     * @return 缓存大小
     */
    public static int getCacheSize() {
        return getCacheSizeIn(getDefaultStorage());
    }

    /**
     * 获取缓存大小
     *
     * @param storage storage 实例
     * @return storage容量
     */
    public static int getCacheSizeIn(@NonNull Storage storage) {
        // The unit of the returned size is defined by Storage.
        return storage.getCacheSize();
    }

    /**
     * 获取上次修改的时间
     *
     * @return 修改的时间戳
     */
    public static long getLastModified() {
        return getLastModifiedIn(getDefaultStorage());
    }

    /**
     * 获取上次修改的时间
     *
     * @param storage storage 实例
     * @return 修改的时间戳
     */
    public static long getLastModifiedIn(@NonNull Storage storage) {
        // Returns the timestamp exactly as Storage reports it, with no conversion.
        return storage.getLastModified();
    }

    /**
     * 获取缓存值，转为object对象
     *
     * @param key key值
     * @return object 对象
     */
    public static Object getObject(@NonNull String key) {
        return getObjectIn(key, getDefaultStorage());
    }

    /**
     * 获取缓存值，转为object对象
     *
     * @param key          key值
     * @param defaultValue 默认值
     * @return object 对象
     */
    public static Object getObjectOr(@NonNull String key,
                                     @Nullable Object defaultValue) {
        return getObjectOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取缓存值，转为object对象
     *
     * @param key          key值
     * @param defaultValue 默认值
     * @param storage      storage 实例
     * @return object 对象
     */
    public static Object getObjectOrIn(@NonNull String key,
                                       @Nullable Object defaultValue,
                                       @NonNull Storage storage) {
        // The default value goes to Storage, which decides when to return it; this layer never
        // substitutes it itself.
        return storage.getObjectOr(key, defaultValue);
    }

    /**
     * 获取缓存值，转为object对象
     *
     * @param key     key值
     * @param storage storage 实例
     * @return object 对象
     */
    public static Object getObjectIn(@NonNull String key,
                                     @NonNull Storage storage) {
        // Returns an untyped Object, so callers cast it to the type that was stored.
        return storage.getObject(key);
    }

    /**
     * 根据传入的 Parcelable.Creator 获取 Parcelable 对象
     *
     * @param key     key 值
     * @param creator Parcelable.Creator 实例
     * @param <T>     传入的 Parcelable.Class
     * @return 返回的 Parcelable 对象
     */
    public static <T> T getParcelable(@NonNull String key,
                                      @NonNull Parcelable.Creator<T> creator) {
        return getParcelableIn(key, creator, getDefaultStorage());
    }

    /**
     * 根据传入的 Parcelable.Creator 获取 Parcelable 对象
     *
     * @param key          key 值
     * @param creator      Parcelable.Creator 实例
     * @param defaultValue 默认值
     * @param <T>          传入的 Parcelable.Class
     * @return 返回的 Parcelable 对象
     */
    public static <T> T getParcelableOr(@NonNull String key,
                                        @NonNull Parcelable.Creator<T> creator,
                                        @Nullable T defaultValue) {
        return getParcelableOrIn(key, creator, defaultValue, getDefaultStorage());
    }

    /**
     * 根据传入的 Parcelable.Creator 获取 Parcelable 对象
     *
     * @param key          key 值
     * @param creator      Parcelable.Creator 实例
     * @param defaultValue 默认值
     * @param storage      storage 实例
     * @param <T>          传入的 Parcelable.Class
     * @return 返回的 Parcelable 对象
     */
    public static <T> T getParcelableOrIn(@NonNull String key,
                                           @NonNull Parcelable.Creator<T> creator,
                                           @Nullable T defaultValue,
                                           @NonNull Storage storage) {
        // The creator rebuilds the stored Parcelable, and T is taken from the creator's type.
        return storage.getParcelableOr(key, creator, defaultValue);
    }

    /**
     * 根据传入的 Parcelable.Creator 获取 Parcelable 对象
     *
     * @param key     key 值
     * @param creator Parcelable.Creator 实例
     * @param storage storage 实例
     * @param <T>     传入的 Parcelable.Class
     * @return 返回的 Parcelable 对象
     */
    public static <T> T getParcelableIn(@NonNull String key,
                                        @NonNull Parcelable.Creator<T> creator,
                                        @NonNull Storage storage) {
        // Passes the creator through unchanged; the key must have been stored as a Parcelable of
        // that type for it to apply.
        return storage.getParcelable(key, creator);
    }

    /**
     * 获取 JSONObject 对象
     *
     * @param key key 值
     * @return 返回的 JSONObject 对象
     */
    public static JSONObject getJsonObject(@NonNull String key) {
        return getJsonObjectIn(key, getDefaultStorage());
    }

    /**
     * 获取 JSONObject 对象
     *
     * @param key          key 值
     * @param defaultValue 默认值
     * @return 返回的 JSONObject 对象
     */
    public static JSONObject getJsonObjectOr(@NonNull String key,
                                             @Nullable JSONObject defaultValue) {
        return getJsonObjectOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取 JSONObject 对象
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return 返回的 JSONObject 对象
     */
    public static JSONObject getJsonObjectIn(@NonNull String key,
                                             @NonNull Storage storage) {
        return storage.getJsonObject(key);
    }

    /**
     * 获取 JSONObject 对象
     *
     * @param key          key 值
     * @param defaultValue 默认值
     * @param storage      storage 实例
     * @return 返回的 JSONObject 对象
     */
    public static JSONObject getJsonObjectOrIn(@NonNull String key,
                                               @Nullable JSONObject defaultValue,
                                               @NonNull Storage storage) {
        // When defaultValue is returned rather than a stored object is decided by Storage.
        return storage.getJsonObjectOr(key, defaultValue);
    }

    /**
     * 获取 JSONArray 对象
     *
     * @param key key 值
     * @return 返回的 JSONArray 对象
     */
    public static JSONArray getJsonArray(@NonNull String key) {
        return getJsonArrayIn(key, getDefaultStorage());
    }

    /**
     * 获取 JSONArray 对象
     *
     * @param key          key 值
     * @param defaultValue 默认值
     * @return 返回的 JSONArray 对象
     */
    public static JSONArray getJsonArrayOr(@NonNull String key,
                                           @Nullable JSONArray defaultValue) {
        return getJsonArrayOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取 JSONArray 对象
     *
     * @param key          key 值
     * @param defaultValue 默认值
     * @param storage      storage 实例
     * @return 返回的 JSONArray 对象
     */
    public static JSONArray getJsonArrayOrIn(@NonNull String key,
                                             @Nullable JSONArray defaultValue,
                                             @NonNull Storage storage) {
        return storage.getJsonArrayOr(key, defaultValue);
    }

    /**
     * 获取 JSONArray 对象
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return 返回的 JSONArray 对象
     */
    public static JSONArray getJsonArrayIn(@NonNull String key,
                                           @NonNull Storage storage) {
        return storage.getJsonArray(key);
    }

    /**
     * 获取 Drawable 对象
     *
     * @param key key 值
     * @return 返回的 Drawable 对象
     */
    public static Drawable getDrawable(@NonNull String key) {
        return getDrawableIn(key, getDefaultStorage());
    }

    /**
     * 获取 Drawable 对象
     *
     * @param key          key 值
     * @param defaultValue 默认的drawable
     * @return 返回的 Drawable 对象
     */
    public static Drawable getDrawableOr(@NonNull String key,
                                         @Nullable Drawable defaultValue) {
        return getDrawableOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取 Drawable 对象
     *
     * @param key          key 值
     * @param defaultValue 默认的drawable
     * @param storage      storage 实例
     * @return 返回的 Drawable 对象
     */
    public static Drawable getDrawableOrIn(@NonNull String key,
                                           @Nullable Drawable defaultValue,
                                           @NonNull Storage storage) {
        // The fallback drawable is handed to Storage rather than applied here.
        return storage.getDrawableOr(key, defaultValue);
    }

    /**
     * 获取 Drawable 对象
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return 返回的 Drawable 对象
     */
    public static Drawable getDrawableIn(@NonNull String key,
                                         @NonNull Storage storage) {
        return storage.getDrawable(key);
    }

    /**
     * 获取 Bitmap 对象
     *
     * @param key key 值
     * @return 返回的 Bitmap 对象
     */
    public static Bitmap getBitmap(@NonNull String key) {
        return getBitmapIn(key, getDefaultStorage());
    }

    /**
     * 获取 Bitmap 对象
     *
     * @param key          key 值
     * @param defaultValue 默认的bitmap
     * @return 返回的 Bitmap 对象
     */
    public static Bitmap getBitmapOr(@NonNull String key,
                                     @Nullable Bitmap defaultValue) {
        return getBitmapOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取 Bitmap 对象
     *
     * @param key          key 值
     * @param defaultValue 默认的 bitmap
     * @param storage      storage 实例
     * @return 返回的 Bitmap 对象
     */
    public static Bitmap getBitmapOrIn(@NonNull String key,
                                       @Nullable Bitmap defaultValue,
                                       @NonNull Storage storage) {
        // The fallback bitmap is handed to Storage rather than applied here.
        return storage.getBitmapOr(key, defaultValue);
    }

    /**
     * 获取 Bitmap 对象
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return 返回的 Bitmap 对象
     */
    public static Bitmap getBitmapIn(@NonNull String key,
                                     @NonNull Storage storage) {
        return storage.getBitmap(key);
    }

    /**
     * 获取 byte[] 数据
     *
     * @param key key 值
     * @return 返回的 byte[] 数据
     */
    public static byte[] getBytes(@NonNull String key) {
        return getBytesIn(key, getDefaultStorage());
    }

    /**
     * 获取 byte[] 数据
     *
     * @param key          key 值
     * @param defaultValue 默认值
     * @return 返回的 byte[] 数据
     */
    public static byte[] getBytesOr(@NonNull String key,
                                    @Nullable byte[] defaultValue) {
        return getBytesOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取 byte[] 数据
     *
     * @param key          key 值
     * @param defaultValue 默认值
     * @param storage      storage 实例
     * @return 返回的 byte[] 数据
     */
    public static byte[] getBytesOrIn(@NonNull String key,
                                      @Nullable byte[] defaultValue,
                                      @NonNull Storage storage) {
        // The fallback array is handed to Storage rather than applied here.
        return storage.getBytesOr(key, defaultValue);
    }

    /**
     * 获取 byte[] 数据
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return 返回的 byte[] 数据
     */
    public static byte[] getBytesIn(@NonNull String key,
                                    @NonNull Storage storage) {
        return storage.getBytes(key);
    }

    /**
     * 获取key值对应的string值
     *
     * @param key key 值
     * @return value
     */
    public static String getString(@NonNull String key) {
        return getStringIn(key, getDefaultStorage());
    }

    /**
     * 获取key值对应的string值
     *
     * @param key          key 值
     * @param defaultValue 默认字符串
     * @return value
     */
    public static String getStringOr(@NonNull String key,
                                     @Nullable String defaultValue) {
        return getStringOrIn(key, defaultValue, getDefaultStorage());
    }

    /**
     * 获取key值对应的string值
     *
     * @param key          key 值
     * @param defaultValue 默认字符串
     * @param storage      storage 实例
     * @return value
     */
    public static String getStringOrIn(@NonNull String key,
                                       @Nullable String defaultValue,
                                       @NonNull Storage storage) {
        // The fallback string is handed to Storage rather than applied here.
        return storage.getStringOr(key, defaultValue);
    }

    /**
     * 获取key值对应的string值
     *
     * @param key     key 值
     * @param storage storage 实例
     * @return value
     */
    public static String getStringIn(@NonNull String key,
                                     @NonNull Storage storage) {
        return storage.getString(key);
    }

}
