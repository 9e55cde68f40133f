/*
 * Hosts an account-trading screen with three pager tabs: buying, selling and transaction activity.
 * View setup builds the pager first, then pads the top bar below the status bar and enlarges its
 * background. The buy page is kept in buyFragment so that buyXiaoHaoWithGame can switch to it and
 * load a game. The explanation icon opens a help page in a web view. The my-trading entry needs a
 * logged-in user and opens login otherwise.
 */
package com.a3733.gamebox.sjw.tabfragment;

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
import com.a3733.gamebox.ui.xiaohao.BargainDynamicFragment;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoFragment;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.ui.xiaohao.SellXiaoHaoFragment;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainXiaoHaoSjwFragment extends BaseTabFragment {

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
     * Pixel height for the top bar background, computed in initViews and read by the posted
     * runnable.
     */
    private int topBarHeight;
    /**
     * Set in setupTabs2 and used by buyXiaoHaoWithGame to reach the buy page.
     */
    public BuyXiaoHaoFragment buyFragment;

    public static MainXiaoHaoSjwFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoSjwFragment fragment = new MainXiaoHaoSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_tablayout_sjw;
    }

    @Override
    public void init2() {
        
    }

    @Override
    public void initViews(View rootView, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(rootView, parent, savedInstanceState);
        setupTabs2();
        // For example, 258 px from dp2px(86) plus a 72 px status bar gives 330 px.
        topBarHeight = DensityUtil.dp2px(86) + DensityUtil.getStatusBarHeight(getResources());
        topContainer.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        // The background is only enlarged when its current layout height is smaller. The change is
        // posted to run later on the view's queue.
        if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    // The bound field may already be cleared by the time the post runs, and then
                    // nothing is changed.
                    View ivTopBarBg = MainXiaoHaoSjwFragment.this.ivTopBarBg;
                    if (ivTopBarBg == null)
                        return;

                    // This cast requires a FrameLayout parent. Any other parent throws
                    // ClassCastException.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                    if (layoutParams == null)
                        return;
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    layoutParams.height = topBarHeight;
                    MainXiaoHaoSjwFragment.this.ivTopBarBg.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * The order of addItem fixes the page indexes: 0 is buy, 1 is sell, 2 is transaction dynamics.
     * buyXiaoHaoWithGame relies on buy being at index 0.
     */
    public final void setupTabs2() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyXiaoHaoFragment();
        adapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        adapter.addItem(new SellXiaoHaoFragment(), getString(R.string.tab_sell_account));
        adapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before the switch on the view id.
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity,
                        ApiEndpoints.HelpPageUrls.getTradeExplainUrl());
                break;
            case R.id.tvMyTrading:
                // A logged-out user is sent to login and the method returns, so MyTradeActivity
                // does not open.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                ActivityNavigator.startActivity(activity, MyTradeActivity.class);
                break;
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        // All top-bar views are registered with the theme styler once, on the first show.
        if (firstShown) {
            ThemeStyler.getInstance().addTopView(activity,
                    ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }

    /**
     * Requires viewPager to be set, since it is used without a null check. When buyFragment is
     * null, only the page switch happens.
     */
    public void buyXiaoHaoWithGame(BeanGame game) {
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(game);
        }
    }
}
