/*
 * Starts PreviousRebateActivity for one game.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.PreviousRebateActivity;

/**
 * Opens a game's past rebate activities.
 */
public class PageJumper {

    public static void openFanliHistory(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, PreviousRebateActivity.class);
        // The whole game object goes under the key "extra_game", so BeanGame must be a type that
        // an intent extra accepts.
        intent.putExtra("extra_game", game);
        ActivityNavigator.startActivity(activity, intent);
    }
}
