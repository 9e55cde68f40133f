/*
 * One process-wide LruCache measured in bytes: the budget is maxMemory/8 and each entry weighs its
 * getByteCount, so a 256 MB heap holds 32 MB of pixels.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps kept in memory by key (an image address), up to an eighth of the heap; the least
 * recently used go first.
 */
public class BitmapCache {

    public static final BitmapCache instance = new BitmapCache();

    public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static BitmapCache getInstance() {
        return instance;
    }

    public void put(String key, Bitmap bitmap) {
        // Null keys or bitmaps are skipped, because LruCache rejects nulls.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        // A null key reads as a miss instead of throwing.
        return key == null ? null : cache.get(key);
    }
}
