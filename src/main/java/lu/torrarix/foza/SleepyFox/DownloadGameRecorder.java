/*
 * Entries are written to the private preferences file download_game_record, keyed by the game id
 * as a decimal string. Recording the same id again overwrites its package name, and apply() writes
 * to disk in the background without reporting failure.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The games downloaded from the make-gold list: each game id with its package name, so the
 * install can be matched to the task later.
 */
public class DownloadGameRecorder {

    public static final String PREFS_NAME = "download_game_record";
    public static final DownloadGameRecorder instance = new DownloadGameRecorder();

    public static DownloadGameRecorder getInstance() {
        return instance;
    }

    public SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void record(long gameId, String packageName) {
        preferences().edit().putString(String.valueOf(gameId), packageName).apply();
    }
}
