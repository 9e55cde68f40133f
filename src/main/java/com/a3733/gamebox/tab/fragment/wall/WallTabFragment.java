/*
 * Hosts a tab bar and ViewPager with one HomeWallPaperFragment page titled with the app name. It
 * uses the same tab layout as the video tab, but with no status-bar padding and no arguments.
 * initViews hides the action icon, builds the pager adapter, sets it on the pager and links the
 * tab bar to it.
 */
package com.a3733.gamebox.tab.fragment.wall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.tab.fragment.home.HomeWallPaperFragment;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class WallTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        ivAction.setVisibility(View.GONE);

        // Must come before viewPager.setAdapter, since setupAdapter is what assigns the inherited
        // adapter field.
        setupAdapter();
        viewPager.setAdapter(adapter);
        // Tab titles come from the adapter's page titles, so the single tab shows the app name.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupAdapter() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(new HomeWallPaperFragment(),
                getResources().getString(R.string.app_name));

    }

}
