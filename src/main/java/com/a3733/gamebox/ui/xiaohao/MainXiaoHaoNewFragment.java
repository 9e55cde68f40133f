/*
 * Hosts a two-page trade screen: buy and transaction dynamics, with no sell page. It uses the
 * fragment_xiao_hao_tablayout_new layout. Header handling matches MainXiaoHaoFragment: the
 * trans_status_bar argument from newInstance, read in init2, decides in initViews whether the
 * header is padded and its background stretched under the status bar. Clicks add a sale-account
 * button that opens the account sale screen. buyXiaoHaoWithGame jumps to the buy page, and each
 * time the fragment is shown its header views are registered with ThemeStyler.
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

public class MainXiaoHaoNewFragment extends BaseTabFragment {

    /**
     * Passing the flag through arguments lets it survive when Android recreates the fragment.
     */
    public static MainXiaoHaoNewFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoNewFragment fragment = new MainXiaoHaoNewFragment();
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
     * Pixel height of the header area: dp2px(86f) plus the status bar height. For example, 258 and
     * 72 give 330.
     */
    public int topBarHeight;
    public boolean transStatusBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_tablayout_new;
    }

    @Override
    public void init2() {
        // Defaults to true when the argument key is missing.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle bundle) {
        super.initViews(view, container, bundle);

        setupViewPager();
        topBarHeight = DensityUtil.dp2px(86f) + DensityUtil.getStatusBarHeight(getResources());
        if (transStatusBar) {
            // The padding equals the status bar height, so header content starts just below it.
            topContainer.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
            // Posted so the change runs later on the UI thread. The null check inside covers a
            // view already released by unbind.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ivTopBarBg == null) return;
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (lp == null) return;
                        // The full screen width and topBarHeight become the background's size. The
                        // cast assumes the parent is a FrameLayout.
                        lp.width = getResources().getDisplayMetrics().widthPixels;
                        lp.height = topBarHeight;
                        ivTopBarBg.setLayoutParams(lp);
                    }
                });
            }
        }
    }

    /**
     * Reference kept for buyXiaoHaoWithGame, because the adapter itself is not searched.
     */
    public BuyXiaoHaoNewFragment buyFragment;

    public final void setupViewPager() {
        // With only two pages, index 0 is buy and index 1 is transaction dynamics.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyXiaoHaoNewFragment();
        adapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        // 交易动态
        adapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));

        viewPager.setAdapter(adapter);
        // Tab titles come from the adapter, in the order the pages were added.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void buyXiaoHaoWithGame(BeanGame bean) {
        // Selects the buy page at index 0 before passing the game to it.
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(bean);
        }
    }

    /**
     * The sale-account button is listed only here and has no field, so it is reached only through
     * its id.
     */
    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading, R.id.btnSaleAccount})
    public void onClick(View v) {
        // Drops a click that comes too soon after the previous one.
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            // 交易须知
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getTradeExplainUrl());
                break;
            // 我的交易
            case R.id.tvMyTrading:
                // Shows My Trades only to a logged-in user; anyone else is sent to login.
                if (UserManager2.getInstance().isLoggedIn()) {
                    ActivityNavigator.startActivity(activity, MyTradeActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.btnSaleAccount:
                // Opens the sale screen with no login check. Unlike the other cases, it passes
                // getActivity() rather than the activity field.
                ActivityNavigator.startActivity(getActivity(), AccountSaleIndexActivity.class);
                break;
        }
    }

    @Override
    public void onShownChanged(boolean shownChanged, boolean isShown) {
        super.onShownChanged(shownChanged, isShown);
        // Runs only when the fragment becomes visible, reapplying the theme to the header views.
        if (isShown) {
            ThemeStyler.getInstance().addTopView(activity, ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }
}
