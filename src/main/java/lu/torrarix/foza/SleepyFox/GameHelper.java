/*
 * showStartDialog passes both arguments unchanged to DialogUtil.showGameDialog, which opens the
 * gift bag screen.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;

/**
 * The game's gift bags under the name the game detail screen calls; see {@link DialogUtil}.
 */
public class GameHelper {

    public static void showStartDialog(Activity activity, BeanGame game) {
        DialogUtil.showGameDialog(activity, game);
    }
}
