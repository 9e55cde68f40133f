/*
 * Shows a dimmed full-window overlay with a centred dismiss button, a tip image and a small icon,
 * with the tip and icon placed relative to a target view. The constructors build the children and
 * wire the button, and show(View) reads the target's window position, sets the tip and icon
 * margins, then attaches the overlay to the activity's decor view and stores that container.
 * Tapping the button removes the overlay from the stored container, clears the index-tab guide
 * preference and unlocks tabs on the hosting main activity. The button only works after show has
 * run, because removal goes through the container that show records.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DensityUtil;

@Deprecated
public class GetGoldGuideView extends FrameLayout {

    /**
     * Placed by show from the bottom-right corner using bottom and right margins.
     */
    public ImageView tipImage;
    /**
     * Placed by show with left and top margins so it sits over the target view.
     */
    public ImageView iconImage;

    public GetGoldGuideView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GetGoldGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GetGoldGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Translucent black, so the screen stays faintly visible under the guide.
        setBackgroundColor(0xAA000000);

        //居中的确认按钮
        ImageView knowMoreBtn = new ImageView(getContext());
        knowMoreBtn.setImageResource(R.mipmap.bg_guide_know_new);
        // Sizes are in dp and converted to pixels; gravity alone centres this button, so show
        // never moves it.
        LayoutParams btnLp = new LayoutParams(DensityUtil.dp2px(180), DensityUtil.dp2px(70));
        btnLp.gravity = Gravity.CENTER;
        knowMoreBtn.setLayoutParams(btnLp);
        addView(knowMoreBtn, btnLp);

        //提示图
        tipImage = new ImageView(getContext());
        tipImage.setImageResource(R.mipmap.bg_guide_get_gold_tip);
        LayoutParams tipImageLp = new LayoutParams(DensityUtil.dp2px(248), DensityUtil.dp2px(88));
        tipImage.setLayoutParams(tipImageLp);
        addView(tipImage, tipImageLp);

        //领金币按钮
        iconImage = new ImageView(getContext());
        iconImage.setImageResource(R.mipmap.bg_guide_get_gold_icon_new);
        LayoutParams iconImageLp = new LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(50));
        iconImage.setLayoutParams(iconImageLp);
        addView(iconImage, iconImageLp);

        // Calls the FrameLayout version so the overlay itself consumes touches and taps do not
        // reach the views underneath.
        super.setClickable(true);
        // throttleFirst passes the first tap and drops any tap within the next 500 ms, so removal
        // and the preference write run once per burst of taps.
        RxView.clicks(knowMoreBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    public void accept(Object o) throws Exception {
                        // getParentContainer returns the decor view stored by show; before show
                        // has run it is null.
                        getParentContainer(GetGoldGuideView.this).removeView(GetGoldGuideView.this);
                        AppPreferences.getInstance().setIndexTabGuide(false);
                        // Only the two main activity types have their tabs unlocked; in any other
                        // host the overlay is just removed.
                        Activity activity = JCUtils.scanForActivity(getContext());
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setLockTab(false);
                        } else if (activity instanceof MainSjwActivity) {
                            ((MainSjwActivity) activity).setLockTab(false);
                        }
                    }
                });
    }

    /**
     * Set by show and read on dismissal to detach the overlay.
     */
    public ViewGroup decorContainer;

    public void show(View targetView) {
        if (targetView == null) return;

        int[] outLoc = new int[2];
        targetView.getLocationInWindow(outLoc);

        LayoutParams tipLp = (LayoutParams) tipImage.getLayoutParams();
        tipLp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // Measures from the screen bottom up to the target's top edge, plus 52 dp, so the tip's
        // bottom sits 52 dp above the target. Example at 3x density: height 1920, target y 1700,
        // gives 220 + 156 = 376.
        tipLp.bottomMargin = getResources().getDisplayMetrics().heightPixels - outLoc[1] + DensityUtil.dp2px(52);
        // Uses two-thirds of the width left over beside the 248 dp tip, dividing first in
        // integers. Example: width 1080, tip 744 px, leftover 336, then 336 / 3 * 2 = 224.
        tipLp.rightMargin = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(248)) / 3 * 2;
        tipImage.setLayoutParams(tipLp);

        LayoutParams iconLp = (LayoutParams) iconImage.getLayoutParams();
        // Centres the 50 dp icon inside a slot one fifth of the screen wide, starting at the
        // target's x. Example: (1080 / 5 − 150) / 2 = 33, so left = x + 33.
        iconLp.leftMargin = outLoc[0] + (getResources().getDisplayMetrics().widthPixels / 5 - DensityUtil.dp2px(50)) / 2;
        iconLp.topMargin = outLoc[1];
        iconImage.setLayoutParams(iconLp);

        requestLayout();

        // The decor view spans the whole window, so the MATCH_PARENT overlay covers every view in
        // the activity.
        decorContainer = (ViewGroup) JCUtils.scanForActivity(getContext()).getWindow().getDecorView();
        decorContainer.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public static ViewGroup getParentContainer(GetGoldGuideView guideView) {
        return guideView.decorContainer;
    }

}
