/*
 * Thin entry points the lists call to reach other screens; each one forwards to IconNavigator,
 * RxBus or CouponListActivity and adds no logic of its own.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

/**
 * Links of the home and Q&A lists: the level pages (see {@link IconNavigator}), a home tab, and a
 * game's coupons.
 */
public class Navigator {

    public static void openExpInfo(Activity activity) {
        IconNavigator.openExpPage(activity);
    }

    public static void openRichInfo(Activity activity) {
        IconNavigator.openRichPage(activity);
    }

    /**
     * Asks the open home screen for the tab of this id, as an action of code 12 does.
     */
    public static void openTab(Activity activity, int tabId) {
        // The activity is not used: the tab switch goes out as an ActionExtraIdEvent on RxBus, so
        // nothing happens unless a home screen is subscribed.
        RxBus.getInstance().post(new ActionExtraIdEvent(tabId));
    }

    public static void openCouponGame(Activity activity, BeanGame game) {
        // game must not be null; only its id is passed to the coupon list.
        CouponListActivity.start(activity, game.getId());
    }
}
