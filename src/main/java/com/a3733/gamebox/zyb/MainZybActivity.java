/*
 * Hosts a three-tab home screen on which the radio group swaps news, circle and mine fragments.
 * Each fragment is created on first use and afterwards hidden or shown, never replaced. onCreate
 * wires the tab listener, clears fragments restored from saved state and shows news first.
 * onPostCreate registers push, refreshes the stored user, checks for updates and handles any push
 * ad that initView2 read from the intent. Two back presses within two seconds end the process.
 */
package com.a3733.gamebox.zyb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.zyb.circle.CircleZybTabFragment;
import com.a3733.gamebox.zyb.mine.MineZybTabFragment;
import com.a3733.gamebox.zyb.news.NewsZybTabFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.PushManager;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainZybActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * When immersive is set, onCreate pads this view down by the status bar height.
     */
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zyb;
    }

    /**
     * Read from the "serializable" extra in initView2; it stays null when there is no intent or no
     * such extra, and onPostCreate then skips ad handling.
     */
    public BeanPushAd pushAd;

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    /**
     * Builds an intent for MainTabActivity and adds the ad under the "serializable" key only when
     * it is non-null.
     */
    public static void start(Context context, BeanPushAd ad) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (ad != null) {
            intent.putExtra("serializable", ad);
        }
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Each tab fragment is held in a field once created, so switching tabs reuses the same
     * instance and keeps its state.
     */
    public NewsZybTabFragment newsFragment;

    public final Fragment getNewsFragment() {
        if (newsFragment == null) {
            newsFragment = new NewsZybTabFragment();
        }
        return newsFragment;
    }

    /**
     * The fragment now visible in the container; it is null until the first switch, and
     * switchFragment hides it before showing the next.
     */
    public Fragment currentFragment;
    public CircleZybTabFragment circleFragment;
    public final Fragment getCircleFragment() {
        if (circleFragment == null) {
            circleFragment = new CircleZybTabFragment();
        }
        return circleFragment;
    }

    /**
     * Fragments are added to R.id.layoutContainer on first use and never removed. For example,
     * news to circle to news hides news and adds circle, then hides circle and shows the news
     * fragment that was already added.
     */
    public final void switchFragment(Fragment newFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();

        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        if (newFragment.isAdded()) {
            ft.show(newFragment);
        } else {
            ft.add(R.id.layoutContainer, newFragment);
        }

        // commitAllowingStateLoss lets a switch run after state was saved, but that change can
        // then be lost when the activity is restored.
        ft.commitAllowingStateLoss();
        currentFragment = newFragment;
    }


    public MineZybTabFragment mineFragment;

    public final Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineZybTabFragment();
        }
        return mineFragment;
    }

    /**
     * On failure, saveUser is called with null; on success, it gets the user data from the reply.
     */
    public final void loadUserInfo() {
        GameBoxApi.getInstance().getUserInfo(false, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int errCode, String msg) {
                UserManager2.getInstance().saveUser(activity, null);
            }

            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                BeanUser data = jBeanUser.getData();
                UserManager2.getInstance().saveUser(activity, data);
            }
        });
    }

    /**
     * Time of the last back press that did not exit; it is 0 before any press.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // For example, presses at 10000 ms and 11500 ms are 1500 ms apart, so the second one
        // exits. A press at 12500 ms after one at 10000 ms only resets the time and shows the hint
        // again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // Killing the process after the normal back handling ends everything running in it
            // instead of leaving it cached.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(activity, "再按一次退出");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbTab1:
                switchFragment(getNewsFragment());
                // Selecting the news tab releases every video player.
                JCVideoPlayer.releaseAllVideos();
                // The light status bar is refreshed on every tab switch and is on only when the
                // theme has no top background.
                ActivityNavigator.setStatusBarLightMode(activity, !ThemeStyler.getInstance().hasTopBg());
                break;
            case R.id.rbTab2:
                switchFragment(getCircleFragment());
                ActivityNavigator.setStatusBarLightMode(activity, !ThemeStyler.getInstance().hasTopBg());
                break;
            case R.id.rbTab3:
                switchFragment(getMineFragment());
                ActivityNavigator.setStatusBarLightMode(activity, !ThemeStyler.getInstance().hasTopBg());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // immersive comes from the base class; in that mode the root is pushed below the status
        // bar.
        if (immersive) {
            rootView.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }

        rgTab.setOnCheckedChangeListener(this);
        // Fragments restored after recreation are removed, and news is shown anew.
        if (savedInstanceState != null) {
            // After recreation the fragment fields are empty, so the getters build new instances;
            // the restored fragments would otherwise stay in the container alongside them.
            removeRestoredFragments(R.id.layoutContainer);
        }
        switchFragment(getNewsFragment());

        ActivityNavigator.setStatusBarLightMode(activity, !ThemeStyler.getInstance().hasTopBg());
    }

    @Override
    public void onDestroy() {
        // Any pending toast, such as the back-press hint, is cancelled before the activity goes
        // away.
        ToastUtil.cancel();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PushManager.getInstance(activity).registerPush(activity);
        loadUserInfo();
        new UpdateChecker(activity).check(false, true);
        if (pushAd != null) {
            TagUtils.handlePushAd(activity, pushAd);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        // Analytics is told of the resume before the base class handles it.
        Analytics.getInstance().onResume(activity);
        super.onResume();
    }


}
