/*
 * Hosts the coupon collection center: a tabbed screen with a transparent toolbar drawn under the
 * status bar. The toolbar's right-hand title opens the user's own vouchers, or the login screen
 * when no user is logged in. onCreate fills the tab adapter from BaseTabActivity with three
 * AllCouponFragment lists, each given a numeric tab type, and one AllCouponGameFragment. It then
 * sets up the tabs and selects the first one. An RxBus subscription for RxBusBaseMessage is kept
 * in rxBusSubscription; it is opened in onCreate and disposed in onDestroy.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScreenUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class AllCouponActivity extends BaseTabActivity {

    @BindView(R.id.ivTopBg)
    ImageView ivTopBg;

    /**
     * Kept so that subscribeMessages can drop an earlier subscription before it makes a new one,
     * and so that onDestroy can dispose it.
     */
    public Disposable rxBusSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_all;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.coupon_collection_center));

        simpleToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        simpleToolbar.setTitleBgColor(R.color.transparent);
        simpleToolbar.setTextRightTitle(getString(R.string.my_voucher));
        simpleToolbar.setLineViewVisibility(View.GONE);
        simpleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read on each click rather than when the toolbar is built, so a
                // login made after the screen opened is honoured.
                if (UserManager2.getInstance().isLoggedIn()) {
                    ActivityNavigator.startActivity(activity, MyCouponActivity.class);
                } else  {
                    LoginActivity.startForResult(activity);
                }
            }
        });

        // Immersive mode lets the content reach under the status bar. The placeholder
        // viewStatusBar is then given the status bar's height, so the views after it start below
        // the bar.
        ActivityNavigator.setImmersive(activity, true);
        int statusBarH = DensityUtil.getStatusBarHeight(getResources());
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        viewStatusBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewGroup.LayoutParams pms = viewStatusBar.getLayoutParams();
        // This changes the LayoutParams object the view already holds, so no new params object is
        // set back on the view.
        pms.height = statusBarH;

        // top background keeps a 750:488 aspect
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Multiply before dividing so integer division loses as little as possible, e.g. a width
        // of 1500 gives 488 * 1500 / 750 = 976.
        ivTopBg.getLayoutParams().height = (488 * screenWidth) / 750;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these calls fixes the page indices: 0 is hot (type 3), 1 is games, 2 is
        // highest discount (type 1) and 3 is recently (type 2).
        adapter.addItem(AllCouponFragment.newInstance(3), getString(R.string.coupon_all_hot));
        adapter.addItem(AllCouponGameFragment.newInstance(), getString(R.string.coupon_all_game));
        adapter.addItem(AllCouponFragment.newInstance(1), getString(R.string.coupon_all_highest_discount));
        adapter.addItem(AllCouponFragment.newInstance(2), getString(R.string.coupon_all_recently));

        // Runs after all four pages are added, and selecting item 0 then opens the hot list first.
        setupTabs();
        viewPager.setCurrentItem(0);

        subscribeMessages();
    }

    public final void subscribeMessages() {
        // Disposing first means a repeated call leaves only one live subscription instead of
        // stacking them.
        RxBus.unsubscribe(rxBusSubscription);
        rxBusSubscription = RxBus.getBus().toObservable(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        rxBusBaseMessage.getCode();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The anonymous Consumer holds a reference to this activity, so disposing here stops the
        // bus from keeping the activity alive after it is destroyed.
        RxBus.unsubscribe(rxBusSubscription);
    }
}
