/*
 * Starts GameDetailGiftActivity for one game, putting the BeanGame under "extra_game", the key the
 * target screen has to read it from.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailGiftActivity;

/**
 * Opens the gift list of a game.
 */
public class GiftRouter {

    public static void open(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailGiftActivity.class);
        intent.putExtra("extra_game", game);
        activity.startActivity(intent);
    }
}
