/*
 * Contract for a settable timestamp, an isWithin check, and Context-based saving and reading of a
 * string.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * 时间戳存储接口
 */
public interface TimeStore {
    void setTimestamp(long timestamp);
    long getTimestamp();
    boolean isWithin(long timestamp, long currentTime);
    void saveValue(Context context, String value);

    String getStoredValue(Context context);
}
