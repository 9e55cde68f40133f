/*
 * Gathers view helpers for the newer screens. The tap checks go to ClickGuard. Every highlight
 * name ends in buildHighlightText, which colours the first occurrence of each part. fitTabLayout
 * measures the tabs after layout and then picks fixed or scrollable mode.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;

/**
 * Small view helpers of the newer screens: the tap guard, coloured parts of a text, margins and
 * padding, and tab layouts that fill the width when their tabs fit.
 */
public class ClickUtils2 {

    public static boolean isFastClick() {
        return ClickGuard.isFastClick();
    }

    public static boolean isDoubleClick() {
        return ClickGuard.isFastClick();
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(Utils.getApp());
    }

    /**
     * The text with each given part (its first occurrence) in the colour resource.
     */
    public static CharSequence buildHighlightText(Context context, String text, int colorRes, String... parts) {
        // A null text gives an empty string, so the TextView is cleared rather than left with old
        // text.
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        // The colour resource is looked up once and shared by every part. An id that does not
        // exist makes Resources throw.
        int color = context.getResources().getColor(colorRes);
        for (String part : parts) {
            // Null or empty parts and parts not found in the text are skipped. Only the first
            // match is coloured. For text "共3元" and part "3元", the span covers indices 1 to 3.
            int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
            if (start >= 0) {
                // Each part gets a new span object, because one span instance cannot cover several
                // ranges.
                span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    public static CharSequence buildHighlightText(Context context, String text, String part, int colorRes) {
        return buildHighlightText(context, text, colorRes, part);
    }

    public static void setHighlightTexts(TextView textView, String text, int colorRes, String... parts) {
        textView.setText(buildHighlightText(textView.getContext(), text, colorRes, parts));
    }

    public static void setHighlightText(TextView textView, String text, String part, int colorRes) {
        setHighlightTexts(textView, text, colorRes, part);
    }

    public static void highlightText(TextView textView, String text, String part, int colorRes) {
        setHighlightTexts(textView, text, colorRes, part);
    }

    public static void highlightAmount(TextView textView, String text, String part, int colorRes) {
        setHighlightTexts(textView, text, colorRes, part);
    }

    public static void setColorText(TextView textView, String text, String part, int colorRes) {
        setHighlightTexts(textView, text, colorRes, part);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Layout params without margin support are left alone and the call does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            // The margins are changed on the existing params object, so a relayout has to be
            // requested for them to take effect.
            view.requestLayout();
        }
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Fixed tabs filling the width when all fit on the screen, scrollable tabs otherwise.
     */
    public static void fitTabLayout(Activity activity, final TabLayout tabLayout) {
        // Compares against the display width, not the TabLayout's own width, so padding or margins
        // around the layout are not counted.
        final int screenWidth = DensityUtil.getScreenSize(activity)[0];
        // Scrollable mode lets the tab strip take its natural width, which the posted check then
        // measures.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The check is posted so that it runs after layout, when the strip has a real width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Child 0 of a TabLayout is its strip of tabs.
                View strip = tabLayout.getChildAt(0);
                // With a 1080 px screen and an 800 px strip, the tabs become fixed and stretch
                // across the width. With a 1200 px strip they stay scrollable.
                if (strip != null && strip.getWidth() < screenWidth) {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                }
            }
        });
    }

    public static void initTabLayout(Activity activity, TabLayout tabLayout) {
        fitTabLayout(activity, tabLayout);
    }

    public static void setupTabLayout(Activity activity, TabLayout tabLayout) {
        fitTabLayout(activity, tabLayout);
    }
}
