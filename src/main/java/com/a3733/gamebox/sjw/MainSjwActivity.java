/*
 * Switches four bottom tabs, each backed by a fragment kept in the fragments array and tagged
 * "tab" plus its index. onCreate reattaches any fragments the system restored, hides them, checks
 * the first tab and shows fragment 0. Later radio changes go through onCheckedChanged to
 * switchFragment, which hides the current fragment and shows or adds the chosen one. Other code
 * can freeze the tabs through setLockTab.
 */
package com.a3733.gamebox.sjw;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.a3733.gamebox.R;
import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainMissionSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainRankSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainXiaoHaoSjwFragment;
import com.a3733.gamebox.ui.BaseTabActivity;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Main screen of the sjw skin: rank, trade, mission and mine tabs at the bottom. Each tab's
 * fragment is created on first use and then hidden or shown, never replaced.
 */
public class MainSjwActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup rgTab;
    public Fragment currentFragment;
    /**
     * Index 0 to 3 matches rbTab1 to rbTab4; entries stay null until their tab is first shown.
     */
    public Fragment[] fragments = new Fragment[4];
    /**
     * The last accepted tab; a locked tab bar snaps back to it.
     */
    public int checkedTabId = R.id.rbTab1;
    /**
     * While locked (the gold guide is showing), every tab change is reverted.
     */
    public boolean tabLocked;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and only shows
     * the toast.
     */
    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_sjw;
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(R.id.rootView);
        if (immersive) {
            // Pads the content below the status bar when the screen draws behind it.
            rootView.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
        rgTab = findViewById(R.id.rgTab);
        if (savedInstanceState != null) {
            FragmentTransaction restoreFt = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // After recreation the fragment manager has already re-added tagged fragments;
                // reusing them by tag keeps switchFragment from adding a duplicate.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    restoreFt.hide(fragments[i]);
                }
            }
            // All restored tabs are hidden here, so switchFragment(0) below is the only one left
            // visible.
            restoreFt.commitAllowingStateLoss();
        }
        // Checked before the listener is attached so no callback fires; the first tab is shown
        // explicitly instead, even when a different tab was open before recreation.
        rgTab.check(R.id.rbTab1);
        rgTab.setOnCheckedChangeListener(this);
        switchFragment(0);
    }

    public void setLockTab(boolean lockTab) {
        tabLocked = lockTab;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (tabLocked) {
            if (checkedId != checkedTabId) {
                // Checking the old button fires this listener again with checkedTabId, which then
                // equals checkedTabId and returns, so the revert does not loop.
                rgTab.check(checkedTabId);
            }
            return;
        }
        checkedTabId = checkedId;
        if (checkedId == R.id.rbTab1) {
            switchFragment(0);
        } else if (checkedId == R.id.rbTab2) {
            switchFragment(1);
        } else if (checkedId == R.id.rbTab3) {
            switchFragment(2);
        } else if (checkedId == R.id.rbTab4) {
            switchFragment(3);
        }
    }

    public final void switchFragment(int index) {
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    // The mission fragment in case 2 is the only one created without the immersive
                    // flag.
                    fragments[index] = MainRankSjwFragment.newInstance(immersive);
                    break;
                case 1:
                    fragments[index] = MainXiaoHaoSjwFragment.newInstance(immersive);
                    break;
                case 2:
                    fragments[index] = new MainMissionSjwFragment();
                    break;
                default:
                    fragments[index] = MainMineSjwFragment.newInstance(immersive);
                    break;
            }
        }
        Fragment fragment = fragments[index];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Null only on the first call, when there is nothing to hide.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // The tag must stay "tab" plus index, because onCreate finds restored fragments by
            // that tag.
            ft.add(R.id.layoutContainer, fragment, "tab" + index);
        }
        // Allowing state loss lets the switch commit even after the state is saved, at the risk of
        // the change not being restored.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms quit the app.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // Ends the whole process after the activity finishes, not just this screen.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(activity, "再按一次退出");
        }
    }
}
