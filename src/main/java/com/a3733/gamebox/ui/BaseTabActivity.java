/*
 * Base activity for a swipeable tabbed screen. onCreate calls initViews, which finds the ViewPager
 * and TabLayout and creates the pager adapter, so setupTabs may run only after that. It attaches a
 * download action provider from the options menu, unregistering it on pause and registering it
 * again on resume. It reports activity pause, resume and slide-closed events to Analytics but,
 * unlike the other base activities, no page start or end.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.Analytics;

public abstract class BaseTabActivity extends HMBaseActivity {

    public ViewPager viewPager;
    public HMFragmentPagerAdapter adapter;
    public DownloadActionProvider downloadActionProvider;
    public TabLayout tabLayout;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * After recreation the fragment manager restores the fragments of containerId itself; the tab
     * fields do not refer to them, so they are removed before a page is shown anew.
     */
    public final void removeRestoredFragments(int containerId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == containerId) {
                transaction.remove(restored);
            }
        }
        // commitAllowingStateLoss lets the removal run even after the activity state has been
        // saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    public final void initViews() {
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // Without a viewPager no adapter is created, so setupTabs needs a layout that has one.
        if (viewPager == null)
            return;

        adapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
    }

    public void setupTabs() {
        viewPager.setAdapter(adapter);

        if (tabLayout == null)
            return;

        // One tab is added per page before setupWithViewPager links selection, and with a single
        // page the tab bar is hidden because there is nothing to switch.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(adapter.getCount() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_download);
        if (item != null) {
            // The cast requires this item's action provider to be a DownloadActionProvider, and
            // registering ties it to this activity.
            downloadActionProvider = (DownloadActionProvider) MenuItemCompat.getActionProvider(item);
            downloadActionProvider.register(activity);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause and registering before super.onResume keeps the
        // provider attached only while the activity is in front.
        if (downloadActionProvider != null)
            downloadActionProvider.unregister();
        super.onPause();
        Analytics.getInstance().onActivityPause(this);
    }

    @Override
    public void onResume() {
        if (downloadActionProvider != null) {
            downloadActionProvider.register(activity);
        }
        super.onResume();
        Analytics.getInstance().onActivityResume(this);
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        Analytics.getInstance().trackEvent(activity, "on_slide_closed");
    }

}
