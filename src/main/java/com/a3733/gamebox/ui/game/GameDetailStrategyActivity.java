/*
 * Shows a game's VIP price table and news in a panel that slides up from the bottom and slides
 * down before closing. start passes the game as the "item" extra and opens the screen for a
 * result. initView2 reads the extra, and onCreate finishes with a toast when it is null. Otherwise
 * onCreate sizes the panel, plays the enter animation, fills the layouts and wires the close taps.
 * finish is overridden so every close, from either tap target, runs the exit animation first.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.AppCache;

public class GameDetailStrategyActivity extends BaseActivity {

    @BindView(R.id.layoutContainer)
    View layoutContainer;

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.ivClose)
    View ivClose;

    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;

    @BindView(R.id.gameNewsLayout)
    GameNewsLayout gameNewsLayout;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    public BeanGame game;

    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailStrategyActivity.class);
        intent.putExtra("item", game);
        // The result comes back under GameDetailActivity's request code.
        activity.startActivityForResult(intent, GameDetailActivity.GAME_DETAIL_REQUEST_CODE);
    }

    @Override
    public boolean shouldSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_strategy;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        game = (BeanGame) intent.getSerializableExtra("item");
    }

    public final void setupClickListeners() {
        // throttleFirst ignores repeat taps within one second, so quick taps do not start the exit
        // twice.
        RxView.clicks(ivClose)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        // A tap on rootView also closes the screen.
        RxView.clicks(rootView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void finish() {
        Animation animFinish = AnimationUtils.loadAnimation(activity, R.anim.translate_to_bottom);
        animFinish.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real finish runs only after the slide-out ends; calling super directly would
                // skip the animation.
                GameDetailStrategyActivity.super.finish();
                // Zero resources turn off the window's own exit transition, so only the slide-out
                // is seen.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animFinish);
    }

    public final void initView() {
        // Class id "40" or the cached hide flag hides the VIP table instead of filling it.
        if ("40".equals(game.getClassid()) || AppCache.getInstance().shouldHideVip()) {
            vipPriceLayout.setVisibility(View.GONE);
        } else {
            vipPriceLayout.init(game.getVipContent(), game.getVipPrice());
        }
        gameNewsLayout.setData(game);

        List<BeanGame.BeanVipPrice> vipPriceList = game.getVipPrice();
        List<List<BeanNews>> newsGroupsList = game.getNewsGroups();
        // Example: class id "40" with a non-empty VIP price list hides the table but shows no
        // empty text, because this check reads the list and not the layout's visibility. The empty
        // text appears only when the price list and the news groups are both null or empty.
        if ((vipPriceList == null || vipPriceList.isEmpty())
                && (newsGroupsList == null || newsGroupsList.isEmpty())) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(R.string.no_activity_introduction));
            tvEmpty.setTextSize(16);
            tvEmpty.setTextColor(getResources().getColor(R.color.gray160));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish here also runs the slide-out animation on rootView, and the return stops any view
        // setup from using the null game.
        if (game == null) {
            finish();
            ToastUtil.show(activity, getString(R.string.game_cannot_be_empty));
            return;
        }
        // Fixes the panel height at 500 dp before the enter animation starts.
        layoutContainer.getLayoutParams().height = DensityUtil.dp2px(500);
        rootView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.translate_from_bottom));

        initView();
        setupClickListeners();
    }
}
