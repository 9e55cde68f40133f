/*
 * Lists gold-coin exchange items with the user's gold balance. Each time the screen resumes,
 * onRefresh requests the data; on success it stores the title and daily url, shows the balance,
 * appends one extra entry of view type 1 and hands the list to the adapter. Taps on the header are
 * debounced: back closes the screen, and the two gold actions first require login and then open
 * web pages. onCreate builds the adapter and empty view and sets skipInitialRefresh, so loading is
 * driven from onResume.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GoldShopAdapter;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GoldShopActivity extends BaseRecyclerActivity {

    @BindView(R.id.rlGold)
    View rlGold;
    @BindView(R.id.ivMakeGold)
    View ivMakeGold;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    public GoldShopAdapter adapter;
    public String title;
    /**
     * Filled by the last successful refresh; until then it is null, and the earn-gold button falls
     * back to the help page url.
     */
    public String dailyUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_shop;
    }

    @Override
    public void initView2() {

    }

    @OnClick({R.id.ivBack, R.id.rlGold, R.id.ivMakeGold})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMakeGold:
                // When logged out, the login screen opens for a result and no page opens.
                if (!checkLogin(true)) {
                    return;
                }
                // For example, a refresh that returned an empty daily url makes this open the
                // earn-gold help page.
                String url = isTextEmpty(dailyUrl) ? ApiEndpoints.HelpPageUrls.getEarnGoldUrl() : dailyUrl;
                WebViewActivity.start(activity, url);
                break;
            case R.id.rlGold:
                if (!checkLogin(true)) {
                    return;
                }
                // The gold page gets an extra menu entry, labelled from a string resource, that
                // leads to the gold detail url.
                WebViewActivity.CustomMenu customMenu = new WebViewActivity.CustomMenu(
                        getString(R.string.gold_coin_details),
                        ApiEndpoints.FloatBoxUrls.getGoldDetailUrl());
                WebViewActivity.start(activity, AppPreferences.getInstance().getGoldPageUrl(), customMenu, true);
                break;
        }
    }

    /**
     * Returns the login state as it is now; when it is false and isStartLogin is true, it also
     * starts login, so the caller still stops and the user must tap again after logging in.
     */
    public final boolean checkLogin(boolean isStartLogin) {
        boolean hasLogin = UserManager2.getInstance()
                .isLoggedIn();
        if(!hasLogin && isStartLogin) {
            LoginActivity.startForResult(activity);
        }
        return hasLogin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Since onResume runs after onCreate, the first load comes from there, and every later
        // return to the screen reloads as well.
        skipInitialRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    public final void showEmptyView() {
        // Replaces the default empty view with one saying the exchange has not started.
        View inflate = View.inflate(activity, R.layout.layout_limit_welfare_empty, null);
        TextView tvEmpty = inflate.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.the_exchange_activity_has_not_been_started_yet);
        emptyLayout.setEmptyView(inflate);
    }

    /**
     * Appends a blank entry marked only with view type 1 after every server item, so the size
     * checked after loading is at least one.
     */
    public final void addBonusItem(List<BeanLimitWelfare.ListBean> listBeans) {
        BeanLimitWelfare.ListBean data = new BeanLimitWelfare.ListBean();
        data.setViewType(1);
        listBeans.add(listBeans.size(),data);
    }

    public final void initView() {
        adapter = new GoldShopAdapter(activity);
        recyclerView.setAdapter(adapter);

        // In immersive mode the back button's top margin grows by the status bar height so it is
        // not drawn under the status bar.
        if (immersive) { // 沉浸式
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            lp.topMargin += DensityUtil.getStatusBarHeight(getResources());
            ivBack.requestLayout();
        }
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        GameBoxApi.getInstance().getGameCar(activity, new HttpCallback<JBeanLimitWelfare>() {
            @Override
            public void onFailure(int code, String msg) {
                // Errors are passed to the list view to show the failure.
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanLimitWelfare data) {
                BeanLimitWelfare welfare = data.getData();
                title = welfare.getText();
                // An empty gold value leaves the previous balance text in place.
                if (!TextUtils.isEmpty(welfare.getGold())) {
                    tvGoldNum.setText(welfare.getGold());
                }
                dailyUrl = welfare.getDailyUrl();
                List<BeanLimitWelfare.ListBean> list = welfare.getList();
                addBonusItem(list);
                adapter.addItems(list, true);
                recyclerView.onOk(list.size() > 0, null);
            }
        });
    }

    /**
     * No paging: the whole list comes from the single refresh request.
     */
    @Override
    public void onLoadMore() {

    }
}
