/*
 * A single shared instance writes the game list as one JSON string, made by the Gson from
 * JsonUtil. The string goes under a fixed key in a private preferences file. Each save replaces
 * the list stored before.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

/**
 * Keeps the last make-gold game list on disk, as JSON in its own preferences file.
 */
public class ListCacheManager {

    public static final String PREFS_NAME = "list_cache";
    public static final String KEY_MAKE_GOLD_LIST = "make_gold_list";
    public static final ListCacheManager instance = new ListCacheManager();

    public static ListCacheManager getInstance() {
        return instance;
    }

    public void saveList(Context context, List<BeanGame> list) {
        // With no context or no list, the stored value is left untouched.
        if (context == null || list == null) {
            return;
        }
        // apply() commits in memory at once and writes to disk in the background.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_MAKE_GOLD_LIST, JsonUtil.getGson().toJson(list)).apply();
    }
}
