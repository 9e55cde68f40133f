/*
 * The type goes unchanged into the "extra_type" extra, and the screen is started through
 * ActivityNavigator; any int passes, and the screen decides which page it means.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;

/**
 * Opens the new-games screen on the page of the type (3 upcoming games, 4 servers opening today,
 * other values the new games).
 */
public class GameHallNavigator {

    public static void openGameHall(Activity activity, int type) {
        Intent intent = new Intent(activity, GameNewGameActivity.class);
        intent.putExtra("extra_type", type);
        ActivityNavigator.startActivity(activity, intent);
    }
}
