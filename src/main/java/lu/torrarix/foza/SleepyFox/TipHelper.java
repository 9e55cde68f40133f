/*
 * Shows a one-time pair of guide bubbles on an activity. showTip reads a flag in the app's shared
 * preferences and sets it. It then opens a text popup under each of two anchor views, and a tap on
 * a popup closes it. The flag is what keeps the pair to one showing, whether or not the user ever
 * taps them.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The first-visit guide of the game transfer (转游) page: one bubble under the "my transfers"
 * entry and one under the first game, shown once per install and closed by a tap.
 */
public class TipHelper {

    /**
     * An eagerly built singleton with no fields of its own. All state lives in the preference
     * flag.
     */
    public static final TipHelper instance = new TipHelper();
    public static final String KEY_GAME_TRANSFORM_TIP = "game_transform_tip";

    public static TipHelper getInstance() {
        return instance;
    }

    public void showTip(Activity activity, View recordView, View itemView) {
        // Returns early on a finishing activity, because a popup needs a live window. It also
        // returns once the flag says the guide has already been shown.
        if (ActivityNavigator.isFinishing(activity)
                || AppPreferences.getInstance().getPreferences().getBoolean(KEY_GAME_TRANSFORM_TIP, false)) {
            return;
        }
        // The flag is set before the bubbles appear, so leaving the page while they are up still
        // counts as shown. apply writes in the background.
        AppPreferences.getInstance().getPreferences().edit().putBoolean(KEY_GAME_TRANSFORM_TIP, true).apply();
        showBubble(activity, recordView, "转游记录在这里查看哦~");
        // The two popups are independent. Neither waits for the other to close, and each closes on
        // its own tap.
        showBubble(activity, itemView, "选择要转游的游戏，点击申请即可");
    }

    public final void showBubble(Activity activity, View anchor, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(13);
        // 8 dp is converted to pixels for the screen's density and used on all four sides.
        int padding = DensityUtil.dpToPx(8f);
        tv.setPadding(padding, padding, padding, padding);
        // 0xCC000000 is black at alpha 0xCC (204 of 255), which is about 80% opaque.
        tv.setBackgroundColor(0xCC000000);
        final PopupWindow popup = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a touch outside the bubble
        // close it, as well as a tap on the text.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Drops below the anchor with no offset, aligned to the anchor's end edge. The popup
        // variable is final so the click listener can dismiss it.
        popup.showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
