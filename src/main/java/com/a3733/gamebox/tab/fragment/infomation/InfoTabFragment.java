/*
 * Hosts a tab strip, a view pager of info pages, and a search button. initViews first builds the
 * pager adapter in setupTabs4, then assigns it to the pager and links the tab layout, so the tabs
 * take their titles from the adapter. Only one page is added: the notice-type child, labeled with
 * the strategy string.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class InfoTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_tablayout;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        setupTabs4();

        // The adapter field must already be filled by setupTabs4, or the pager would get whatever
        // value the field held before.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupTabs4() {
        // Child fragment manager, so the pages belong to this fragment rather than the hosting
        // activity.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(InfoChildFragment.newInstance(InfoChildFragment.TYPE_NOTICE),
                getString(R.string.strategy));
    }

    @OnClick({R.id.ivAction})
    public void onClick(View view) {
        // Rapid repeat taps return early, so each burst of taps opens search only once.
        if (ClickGuard.isFastClick())
            return;

        int id = view.getId();
        if (id == R.id.ivAction) {
            ActivityNavigator.startClass(activity, SearchActivity.class);
        }
    }
}
