/*
 * Starts BargainListActivity with the trade id in the "extra_id" extra, launching it through
 * ActivityNavigator rather than the context itself.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.ui.xiaohao.BargainListActivity;

/**
 * Opens the bargain offers of a trade.
 */
public class BargainListLauncher {

    public static void start(Context context, String tradeId) {
        Intent intent = new Intent(context, BargainListActivity.class);
        intent.putExtra("extra_id", tradeId);
        ActivityNavigator.startActivity(context, intent);
    }
}
