/*
 * showGameDialog puts the game into the "extra_game" intent extra and starts
 * GameDetailGiftActivity through ActivityNavigator, so the gift screen must read the game back
 * under that key.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailGiftActivity;

/**
 * Opens the gift bags of a game.
 */
public class DialogUtil {

    public static void showGameDialog(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailGiftActivity.class);
        intent.putExtra("extra_game", game);
        ActivityNavigator.startActivity(activity, intent);
    }
}
