/*
 * Shows a full-screen, three-page welcome guide and then opens MainActivity. onCreate builds one
 * page per bgImages entry, each with a vertical gradient from gradientColors, and hands the pages
 * to a ViewPager. Only the last page offers the enter action. checkPermissions runs from both
 * onCreate and onResume. It requests READ_PHONE_STATE once per activity instance and calls goNext
 * whether or not the permission is granted.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pageradapter.GuideViewPagerAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;

public class WelcomeActivity extends BaseActivity {

    public boolean isPermissionRequested;
    /**
     * Page images, one per guide page. gradientColors must have at least as many rows, since
     * onCreate indexes both by the same i.
     */
    public static final int[] bgImages = new int[]{
            R.mipmap.bg_check_in,
            R.mipmap.bg_check_in,
            R.mipmap.bg_check_in,
    };
    /**
     * Top and bottom gradient colours for each page, indexed by page position.
     */
    public static final int[][] gradientColors = new int[][]{
            {0xff877efe, 0xff31dafe},
            {0xfff6944d, 0xfffeb05d},
            {0xff0aa4c0, 0xff00dfa8},

    };

    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    public List<View> guideViews = new ArrayList<>();
    public AlertDialog permissionDialog;

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_welcome;
    }

    @Override
    public void initView2() {
    }

    /**
     * Reapplies full-screen mode after the permission flow, then initialises TagUtils and
     * Analytics with this activity.
     */
    public final void goNext() {
        setFullScreen();
        TagUtils.initAppSettings(activity);
        Analytics.getInstance().init(activity);
    }

    public void checkPermissions() {
        String[] permissions;

        permissions = new String[]{ Manifest.permission.READ_PHONE_STATE };
        // If permissionDialog is showing, each call checks whether the permission has since been
        // granted and proceeds only then. Otherwise the isPermissionRequested flag makes the
        // request happen at most once, even though onResume calls this again.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            if (PermissionHelper.hasPermissions(activity, permissions)) {
                permissionDialog.dismiss();
                goNext();
            }
        } else {
            if (isPermissionRequested) return;
            isPermissionRequested = true;

            if (PermissionHelper.hasPermissions(activity, permissions)) {
                goNext();
            } else {
                requestPermissions(permissions);
            }
        }
    }

    public final void requestPermissions(String[] permissions) {
        // Continues to the next step whether or not the permission is granted
        PermissionHelper.request(activity, permissions, new PermissionCallback() {
            @Override
            public void onDenied() {
                goNext();
            }

            @Override
            public void onGranted(boolean all) {
                goNext();
            }
        });
    }

    public final void setFullScreen() {
        // Combines FLAG_FULLSCREEN with hidden navigation and sticky immersive mode, so the bars
        // reappear only briefly after a swipe.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        checkPermissions();

        for (int i = 0; i < bgImages.length; i++) {
            int[] bgImage = bgImages;
            int img = bgImage[i];

            View v = LayoutInflater.from(activity).inflate(R.layout.welcome_three, null);

            Drawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{gradientColors[i][0], gradientColors[i][1]});
            v.setBackgroundDrawable(gradientDrawable);

            ImageView ivImg = v.findViewById(R.id.ivImg);
            ivImg.setImageResource(img);
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // The image is 80% of the screen width with a fixed height-to-width ratio. For
            // example, on a 1080px-wide screen the width is 864 and the height is (int)(864 ×
            // 1.6213872) = 1400.
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            layoutParams.height = (int) (layoutParams.width * 1.6213872f);
            ivImg.setLayoutParams(layoutParams);

            // 绑定监听
            View tvComeIn = v.findViewById(R.id.tvComeIn);
            // The enter button is shown only on the last page. With three entries it appears only
            // at i == 2.
            tvComeIn.setVisibility(i == bgImages.length - 1 ? View.VISIBLE : View.GONE);
            // Clicks within 500 ms of the previous one are dropped, so a double tap cannot start
            // MainActivity twice.
            RxView.clicks(tvComeIn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
                    ActivityNavigator.startActivity(activity, MainActivity.class);
                    finish();
                }
            });
            RxView.clicks(v).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // A tap anywhere on a page also enters the app, but only while the pager is on
                    // index 2, the last of the three pages.
                    if (viewPager.getCurrentItem() == 2) {
                        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
                        ActivityNavigator.startActivity(activity, MainActivity.class);
                        finish();
                    }
                }
            });

            guideViews.add(v);
        }

        // 绑定适配器
        viewPager.setAdapter(new GuideViewPagerAdapter(guideViews));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks the indicator child at position as focused and every other child as
                // unfocused. The indicator is hidden on page 2, where the enter button takes its
                // place.
                int childCount = indicator.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    indicator.getChildAt(i).setBackgroundResource(i == position ?
                            R.mipmap.ic_page_indicator_focused : R.mipmap.ic_page_indicator);
                }
                indicator.setVisibility(position != 2 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks on every resume so that a permission granted outside the app can dismiss
        // permissionDialog and continue.
        checkPermissions();
    }
}
