/*
 * Opens the coupon list of the given game by its id. The game must not be null.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

/**
 * Opens the coupons of a game.
 */
public class CouponHelper {

    public static void showGameCoupons(Activity activity, BeanGame game) {
        CouponListActivity.start(activity, game.getId());
    }
}
