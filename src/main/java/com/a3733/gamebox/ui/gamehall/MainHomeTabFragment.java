/*
 * Builds the home tab: a pager of three child pages titled 推荐, 合集 and 福利 under a top bar whose
 * buttons open search, the app manager, the message center and the QR code screen. initViews calls
 * the base class first, then fills the pager adapter and calls setupTabs, so the tabs are built
 * from pages that already exist. The click listeners only start other screens and keep no state.
 * getTopHeight lets the child pages read the top bar's height at run time.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * Home tab: the search header over the recommend, collection and weekly welfare pages; the pages
 * lay out below the header's height.
 */
public class MainHomeTabFragment extends BaseTabFragment {

    @BindView(R.id.ivSearchBg)
    ImageView ivSearchBg;
    @BindView(R.id.btnSearch)
    AppCompatTextView btnSearch;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;
    @BindView(R.id.tv_redMessagePoint)
    TextView tvRedMessagePoint;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.llTop)
    LinearLayout llTop;

    public static MainHomeTabFragment newInstance() {
        return new MainHomeTabFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_tab;
    }

    /**
     * Nothing to prepare here; all setup happens in initViews.
     */
    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // Uses the child fragment manager, so the pages belong to this fragment and not to the
        // hosting activity.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(MainHomeRecommendFragment.newInstance(), "推荐");
        adapter.addItem(MainHomeCollectionFragment.newInstance(), "合集");
        adapter.addItem(MainHomeWeekWealFragment.newInstance(), "福利");
        setupTabs();

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search bar itself is passed to SearchActivity.start along with the activity.
                SearchActivity.start(activity, btnSearch);
            }
        });
        downloadBadgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(activity, AppManagerActivity.class);
            }
        });
        ivMessageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(activity, MessageCenterActivity.class);
            }
        });
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRCodeActivity.start(activity);
            }
        });
    }

    /** Height of the search header, which the pages keep clear at their top. */
    public int getTopHeight() {
        // Returns 0 while llTop is not bound. It also returns 0 before the first layout pass,
        // because getHeight is still 0 then, so callers must expect 0 early on.
        return llTop == null ? 0 : llTop.getHeight();
    }
}
