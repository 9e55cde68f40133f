/*
 * Shows the user's coupons as three tabs of CouponFragment, each built with a status code, and
 * links out to the coupon centre and a coupon help page. onCreate fills the tab adapter, calls
 * setupTabs, clears the coupon badge in AppCache and wires the "more" click. onResume posts
 * COUPON_REFRESH on RxBus each time the screen returns to the foreground.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.cwbgamebox.ui.home.UpCouponCentreActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * 优惠券
 */
public class MyCouponActivity extends BaseTabActivity {

    /**
     * Event string posted on RxBus from onResume; subscribers match on this exact value.
     */
    public static final String COUPON_REFRESH = "coupon_refresh";

    @BindView(R.id.tvMore) TextView tvMore;

    /**
     * Builds an explicit intent for this activity and launches it through ActivityNavigator.
     */
    public static void start(Context context, boolean toCouponCenter) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        ActivityNavigator.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_mine;
    }

    @Override
    public void initView2() {

    }

    public final void initListener() {
        // throttleFirst lets the first click through and drops the rest for one second: taps at 0,
        // 400 and 1200 ms open the coupon centre twice, at 0 and 1200.
        RxView.clicks(tvMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, UpCouponCentreActivity.class);
                    }
                });
    }

    @Override
    public void initToolbar() {
        // The base toolbar setup runs first, so the title and right-hand action below are applied
        // after it.
        super.initToolbar();
        setTitleText(getString(R.string.my_voucher));
        simpleToolbar.setTextRightTitle(getString(R.string.instructions))
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickGuard.isFastClick filters rapid repeat taps, so one burst of taps
                        // opens the help page once.
                        if (!ClickGuard.isFastClick()) {
                            BasicActivity basicActivity = activity;
                            WebViewActivity.start(basicActivity,
                                    ApiEndpoints.HelpPageUrls.getCouponExplainUrl());
                        }
                    }
                });
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab order is available, used, expired, but the status codes passed are 0, 2 and 1, so
        // tab position and code differ for the last two tabs.
        adapter.addItem(CouponFragment.newInstance(0), getString(R.string.available1));
        adapter.addItem(CouponFragment.newInstance(2), getString(R.string.used));
        adapter.addItem(CouponFragment.newInstance(1), getString(R.string.expired1));
        // setupTabs runs only after all three fragments are added, so the tab strip is built from
        // the full list.
        setupTabs();

        AppCache.getInstance().setCouponBadge(false);
        // tvMore must already be bound here, because RxView.clicks subscribes to it directly.
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including the first, so subscribers are signalled again after the
        // user returns from the coupon centre or the help page.
        RxBus.getInstance().post(COUPON_REFRESH);
    }

}
