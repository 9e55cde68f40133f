/*
 * Tabbed trading screen with three pages: buy account, sell account and transaction dynamics. A
 * game can reach it in two ways: as a serialized intent extra read in `initView2`, or as a
 * `GameSelectedEvent` on RxBus. Either way the game is applied 50 ms later by switching to the buy
 * page and calling `buyFragment.loadWithGame`. `onCreate` builds the pager before it registers the
 * listeners, and `onDestroy` releases the bus subscription. The back, help and "my trading"
 * buttons each handle at most one tap per second.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.BargainDynamicFragment;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoNewFragment;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.ui.xiaohao.SellXiaoHaoFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 交易主界面
 */
public class GameTradeMainActivity extends BaseTabActivity {

    /**
     * Intent key shared by `startByGameDetail`, which writes it, and `initView2`, which reads it
     * back with `getSerializableExtra`.
     */
    public static final String EXTRA_BEAN_GAME = "bean_game";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivTradeToKnow)
    ImageView ivTradeToKnow;
    @BindView(R.id.tvMyTrading)
    TextView tvMyTrading;

    /**
     * Subscription to `GameSelectedEvent`, kept so `onDestroy` can release it.
     */
    public Disposable disposable;

    public BeanGame game;

    /**
     * Direct reference to the first page, so a selected game can be handed to it without looking
     * it up through the adapter.
     */
    public BuyXiaoHaoNewFragment buyFragment;

    /**
     * With a null game it shows a toast and does not open the screen.
     */
    public static void startByGameDetail(Context context, BeanGame game) {
        if (game == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, GameTradeMainActivity.class);
        intent.putExtra(EXTRA_BEAN_GAME, game);
        ActivityNavigator.launch(context, intent);
    }

    /**
     * Posting one of these to RxBus while this activity is subscribed moves the screen to the buy
     * page and loads the given game there.
     */
    public static class GameSelectedEvent {
        public BeanGame game;
        public GameSelectedEvent(BeanGame game) {
            this.game = game;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_tablayout;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, `game` stays null and the delayed load in
            // `buyXiaoHaoWithGameDelayed` is skipped.
            game = (BeanGame) intent.getSerializableExtra(EXTRA_BEAN_GAME);
        }
    }
    /**
     * Waits 50 ms before applying the launch game, so that the pager and buyFragment set up in
     * setupPagerAndTabs are attached first.
     */
    public final void buyXiaoHaoWithGameDelayed() {
        if (game != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buyXiaoHaoWithGame(game);
                }
            }, 50);
        }
    }
    /**
     * Page 0 is the buy page because `buyFragment` is added to the adapter first; both null checks
     * let this run safely before the pager or fragment exists.
     */
    public void buyXiaoHaoWithGame(BeanGame game) {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
        if (buyFragment != null) {
            buyFragment.loadWithGame(game);
        }
    }

    public final void initListener() {
        disposable = RxBus.getInstance().toObservable(GameSelectedEvent.class).subscribe(new Consumer<GameSelectedEvent>() {
            @Override
            public void accept(@NonNull final GameSelectedEvent event) throws Exception {
                // Events that carry no game are ignored.
                if (event.game == null)
                    return;
                // Uses the same 50 ms delay as the launch path before applying the game.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buyXiaoHaoWithGame(event.game);
                    }
                }, 50);
            }
        });

        // `throttleFirst(1000 ms)` handles the first tap and drops any further taps within the
        // next second.
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        RxView.clicks(ivTradeToKnow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getTradeExplainUrl()));
        RxView.clicks(tvMyTrading).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            // A logged-out user is sent to the login screen instead of `MyTradeActivity`.
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.start(activity);
            } else
                ActivityNavigator.launchActivity(activity, MyTradeActivity.class);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setupStatusBar(activity, true);
        setupPagerAndTabs();
        initListener();
    }

    private void setupPagerAndTabs() {
        adapter = new HMFragmentPagerAdapter(getSupportFragmentManager());

        buyFragment = new BuyXiaoHaoNewFragment();
        adapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        adapter.addItem(new SellXiaoHaoFragment(), getString(R.string.tab_sell_account));
        adapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));

        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild `buyFragment`.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Called only after the adapter is set, so that when the delayed load runs the pager
        // already has its pages.
        buyXiaoHaoWithGameDelayed();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription taken in `initListener`, so events are no longer delivered to
        // this destroyed activity.
        RxBus.unsubscribe(disposable);
    }

}
