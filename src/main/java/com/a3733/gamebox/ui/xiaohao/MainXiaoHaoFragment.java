/*
 * Hosts the trade screen: a tab bar over the inherited view pager holding buy, sell and
 * transaction-dynamics pages, plus a header with a trade-notes icon and a my-trades link. The
 * trans_status_bar argument from newInstance, read in init2, decides in initViews whether the
 * header is padded below the status bar and its background stretched to cover it.
 * buyXiaoHaoWithGame lets outside code jump to the buy page with a chosen game. Each time the
 * fragment is shown, the header views are handed to ThemeStyler again.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainXiaoHaoFragment extends BaseTabFragment {

    /**
     * The flag travels in the arguments Bundle, so it is restored along with the fragment when
     * Android recreates it.
     */
    public static MainXiaoHaoFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoFragment fragment = new MainXiaoHaoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ivTradeToKnow)
    ImageView ivTradeToKnow;
    @BindView(R.id.tvMyTrading)
    TextView tvMyTrading;
    @BindView(R.id.tvMainTrade)
    TextView tvMainTrade;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    /**
     * Header height in pixels: dp2px(86f) plus the status bar height. For example, 258 and 72 give
     * 330.
     */
    public int topBarHeight;
    public boolean transStatusBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_tablayout;
    }

    @Override
    public void init2() {
        // The key is written by newInstance. If it is absent, the default true applies.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle bundle) {
        super.initViews(view, container, bundle);

        setupViewPager();
        topBarHeight = DensityUtil.dp2px(86f) + DensityUtil.getStatusBarHeight(getResources());
        // Only when the screen draws under a transparent status bar: the top padding pushes the
        // header content below the status bar.
        if (transStatusBar) {
            topContainer.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
            // The resize is posted only when the declared height is below topBarHeight. It runs
            // later on the UI thread, when unbind may already have set ivTopBarBg to null, which
            // is why the null checks are there.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ivTopBarBg == null) return;
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (lp == null) return;
                        // The cast requires a FrameLayout parent. The background spans the full
                        // screen width and grows to cover the status bar plus header.
                        lp.width = getResources().getDisplayMetrics().widthPixels;
                        lp.height = topBarHeight;
                        ivTopBarBg.setLayoutParams(lp);
                    }
                });
            }
        }
    }

    /**
     * Kept so that buyXiaoHaoWithGame can reach the buy page directly.
     */
    public BuyXiaoHaoNewFragment buyFragment;

    public final void setupViewPager() {
        // Order of addition fixes the page indices: 0 is buy, 1 is sell, 2 is transaction
        // dynamics.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyXiaoHaoNewFragment();
        adapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        adapter.addItem(new SellXiaoHaoFragment(), getString(R.string.tab_sell_account));
        // 交易动态
        adapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));

        viewPager.setAdapter(adapter);
        // Tabs are built from the adapter's page titles, so they follow the same order.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void buyXiaoHaoWithGame(BeanGame bean) {
        // Index 0 is the buy page, because it was added first.
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(bean);
        }
    }

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading})
    public void onClick(View v) {
        // ClickGuard drops rapid repeats in addition to the listener's own debounce.
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            // 交易须知
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getTradeExplainUrl());
                break;
            // 我的交易
            case R.id.tvMyTrading:
                // A user who is not logged in is sent to the login screen instead of the trades
                // screen.
                if (UserManager2.getInstance().isLoggedIn()) {
                    ActivityNavigator.startActivity(activity, MyTradeActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }

    @Override
    public void onShownChanged(boolean shownChanged, boolean isShown) {
        super.onShownChanged(shownChanged, isShown);
        // Runs only on becoming visible, so the theme is reapplied to the header views each time
        // the tab returns.
        if (isShown) {
            ThemeStyler.getInstance().addTopView(activity, ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }
}
