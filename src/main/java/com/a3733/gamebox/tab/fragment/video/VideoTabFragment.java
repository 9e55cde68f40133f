/*
 * Hosts a tab bar and ViewPager holding a single VideoFragment page titled with the app name.
 * newInstance stores the status-bar flag in the arguments, and init2 reads it back. initViews
 * builds the pager adapter, links the tabs to the pager and hides the action icon. When the flag
 * is set, the root layout is padded down by the status bar height.
 */
package com.a3733.gamebox.tab.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class VideoTabFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    public boolean transStatusBar;

    /**
     * Use this factory rather than the constructor, because init2 reads the flag from the
     * arguments bundle it sets.
     */
    public static VideoTabFragment newInstance(boolean transStatusBar) {
        VideoTabFragment fragment = new VideoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
        // The default of true applies only when the bundle lacks the key.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        ivAction.setVisibility(View.GONE);
        // setupAdapter assigns the inherited adapter field, so it has to run before
        // viewPager.setAdapter, which would otherwise receive whatever the field held before.
        setupAdapter();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        if(transStatusBar) {
            // Top padding equal to the status bar height keeps the tabs below a translucent status
            // bar.
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }

    }

    public final void setupAdapter() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(new VideoFragment(),
                getResources().getString(R.string.app_name));

    }

}
