/*
 * Opens AccountSaleRolePlatformActivity for a result and passes it the platform currently chosen.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.xiaohao.AccountSaleRolePlatformActivity;

/**
 * Lets the seller pick the platform the role plays on; the choice comes back to the calling
 * activity under AccountSaleRolePlatformActivity.REQUEST_CODE, as "play_from_bean".
 */
public class PlayFromDialog {

    public static void show(Activity activity, JBeanAccountSaleChooseGameList.PlayFrom selected) {
        Intent intent = new Intent(activity, AccountSaleRolePlatformActivity.class);
        // The current choice travels under the key "extra_bean".
        intent.putExtra("extra_bean", selected);
        // startActivityForResult is called on the activity itself, so the answer arrives in that
        // activity's onActivityResult.
        activity.startActivityForResult(intent, AccountSaleRolePlatformActivity.REQUEST_CODE);
    }
}
