/*
 * Everything here depends on the app mode stored in AppPreferences: mode 3 hides the welfare tab,
 * the first-coupon offer, the service menus and some settings items. The many predicate names are
 * aliases of isSpecialMode. The agreement tick is stored under KEY_PRIVACY_AGREED in the same
 * preferences.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The coupon, customer-service and agreement switches of the screens. In special mode (app mode
 * 3) the welfare tab, the first-coupon offer, the service menus and the agreement links are left
 * out. The user's tick on an agreement box is kept, so a user who agreed once is not asked again;
 * without it the login screens still ask.
 */
public class CouponUtil {

    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    public static boolean isSpecialMode() {
        // The mode is read again on every call, so a change in AppPreferences takes effect the
        // next time a screen asks.
        return AppPreferences.getInstance().getAppMode() == 3;
    }

    // ---- agreement ----

    public static boolean isPrivacyAgreed(Context context) {
        // This is false until a tick has been stored.
        return AppPreferences.getInstance().getPreferences().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static boolean isPrivacyAccepted(Context context) {
        return isPrivacyAgreed(context);
    }

    public static boolean isAgreementAccepted(Context context) {
        return isPrivacyAgreed(context);
    }

    /**
     * Ticks the box when the user agreed before, and keeps each later tick or untick.
     */
    public static void bindPrivacyCheck(Activity activity, CheckBox checkBox) {
        // A user who has not agreed keeps the box's state from the layout, which is not forced
        // off.
        if (isPrivacyAgreed(activity)) {
            // The box is ticked before the listener is attached, so restoring it does not trigger
            // a write.
            checkBox.setChecked(true);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply writes in the background. Unticking stores false, so a later screen asks
                // again.
                AppPreferences.getInstance().getPreferences().edit().putBoolean(KEY_PRIVACY_AGREED, isChecked).apply();
            }
        });
    }

    public static void bindAgreementView(Activity activity, CheckBox checkBox) {
        bindPrivacyCheck(activity, checkBox);
    }

    public static void bindAgreementCheckBox(Activity activity, CheckBox checkBox) {
        bindPrivacyCheck(activity, checkBox);
    }

    public static void setupPrivacyCheck(Activity activity, CheckBox checkBox) {
        bindPrivacyCheck(activity, checkBox);
    }

    /**
     * Whether the privacy dialog leaves the agreement links out.
     */
    public static boolean isCouponMode(Context context) {
        return isSpecialMode();
    }

    // ---- coupons ----

    /**
     * Hides the welfare tab in special mode.
     */
    public static void bindCouponTab(Activity activity, View tab) {
        // The tab is set both ways, so it shows again if the mode changes before the next bind.
        tab.setVisibility(isCouponTabHidden(activity) ? View.GONE : View.VISIBLE);
    }

    /**
     * Special mode: the welfare tab is hidden and MainActivity moves the gold button over.
     */
    public static boolean isCouponTabHidden(Context context) {
        return isSpecialMode();
    }

    public static boolean isFirstCouponHidden(Context context) {
        return isSpecialMode();
    }

    public static boolean shouldHide(Context context) {
        return isFirstCouponHidden(context);
    }

    public static boolean shouldSkipFirstCoupon(Context context) {
        return isFirstCouponHidden(context);
    }

    // ---- service menus and settings ----

    /**
     * Whether the trade and transfer screens leave their customer-service menu out.
     */
    public static boolean isRestricted(Context context) {
        return isSpecialMode();
    }

    /**
     * Leaves the disclaimer, licence and custody items out of the settings in special mode; the
     * user agreement and privacy policy stay.
     */
    public static void updateItems(Activity activity, View disclaimer, View license, View custody, View userAgreement, View privacy) {
        // Outside special mode nothing is changed, so items that were hidden earlier stay hidden.
        if (isSpecialMode()) {
            disclaimer.setVisibility(View.GONE);
            license.setVisibility(View.GONE);
            custody.setVisibility(View.GONE);
        }
    }
}
