/*
 * Throttles repeated clicks by keeping, per string key, the uptime moment until which further
 * clicks are refused, in one shared concurrent map. Views are keyed by their hash code, and each
 * check first prunes passed entries once the map has grown to MAX_SIZE.
 */
package lu.torrarix.foza.SleepyFox;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClickDebounce {
    public static final long DEFAULT_DURATION = 1000L;
    public static final int MAX_SIZE = 64;
    /**
     * Despite the name, the values are expiry times (click time plus duration), not the click
     * times themselves.
     */
    public static final Map<String, Long> lastClickTimes = new ConcurrentHashMap<>(MAX_SIZE);

    public ClickDebounce() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Pruning runs only at 64 or more entries, and then drops every entry whose expiry is at or
     * before now, so keys that are still blocked survive.
     */
    public static void clearExpired(long now) {
        if (lastClickTimes.size() < MAX_SIZE) {
            return;
        }
        Iterator<Map.Entry<String, Long>> iterator = lastClickTimes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> next = iterator.next();
            if (now >= next.getValue().longValue()) {
                iterator.remove();
            }
        }
    }

    public static boolean isViewClickable(@NonNull View view) {
        return isViewClickable(view, DEFAULT_DURATION);
    }

    public static boolean isViewClickable(@NonNull View view, long duration) {
        return isKeyClickable(String.valueOf(view.hashCode()), duration);
    }

    public static boolean isKeyClickable(@NonNull String key, long duration) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("The key is null.");
        }
        if (duration < 0) {
            throw new IllegalArgumentException("The duration is less than 0.");
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        clearExpired(elapsedRealtime);
        Long expiry = lastClickTimes.get(key);
        // Example: with duration 1000, a click at 5000 stores 6000; a click at 5500 is refused,
        // and one at 6000 passes because 6000 < 6000 is false.
        if (expiry != null && elapsedRealtime < expiry.longValue()) {
            return false;
        }
        // A refused click never reaches this line, so repeated taps do not push the expiry further
        // out.
        lastClickTimes.put(key, Long.valueOf(elapsedRealtime + duration));
        return true;
    }
}
