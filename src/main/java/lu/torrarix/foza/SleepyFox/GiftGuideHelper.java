/*
 * Shows, at most once per install, a tap-to-dismiss tip bubble centered above an anchor view.
 * showGiftGuide checks the activity, whether the anchor is attached, and a stored boolean. It then
 * sets that boolean before building anything, so every later call stops at the check. The bubble
 * is a padded TextView on a rounded GradientDrawable inside a focusable PopupWindow, and it is
 * measured first so that its size can place it.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The one-time tip over the gift library tab: a bubble above the tab, gone on a tap. Shown once
 * per install.
 */
public class GiftGuideHelper {

    public static final String KEY_GIFT_GUIDE = "gift_guide_shown";
    public static final String TEXT = "礼包都在这里，快来领取吧";
    public static final GiftGuideHelper instance = new GiftGuideHelper();

    public static GiftGuideHelper getInstance() {
        return instance;
    }

    public void showGiftGuide(Activity activity, View anchor) {
        // A null window token means the anchor is not attached to a window yet, so there is
        // nothing to show the popup against.
        if (ActivityNavigator.isFinishing(activity) || anchor == null || anchor.getWindowToken() == null
                || AppPreferences.getInstance().getPreferences().getBoolean(KEY_GIFT_GUIDE, false)) {
            return;
        }
        AppPreferences.getInstance().getPreferences().edit().putBoolean(KEY_GIFT_GUIDE, true).apply();

        TextView tip = new TextView(activity);
        tip.setText(TEXT);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(13f);
        int pad = DensityUtil.dp2px(8f);
        tip.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFE6600);
        bg.setCornerRadius(DensityUtil.dp2px(6f));
        tip.setBackground(bg);

        // Being focusable and outside-touchable, the popup also closes on a touch outside it or on
        // the back key, not only on the tap below.
        final PopupWindow popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Measuring before showing is what makes the measured width and height usable for the
        // position below.
        tip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        // Worked: an anchor at x 100 and 200 wide with a bubble 160 wide gives 100 + 20 = 120. A
        // bubble wider than the anchor starts left of it, and a result below 0 is held at 0.
        int x = loc[0] + (anchor.getWidth() - tip.getMeasuredWidth()) / 2;
        // This puts the bubble's bottom edge on the anchor's top edge.
        int y = loc[1] - tip.getMeasuredHeight();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }
}
