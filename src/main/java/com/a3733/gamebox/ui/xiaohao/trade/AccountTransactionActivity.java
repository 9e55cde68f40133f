/*
 * Hosts the account-trading screen, whose content lives in the fragment with id fragment, and
 * feeds that fragment a game either from the launching intent or from GameEvent posts on the
 * RxBus. startByGameDetail packs a BeanGame as a serializable extra, and initView2 reads it into
 * game and subscribes to GameEvent. initView, called at the end of onCreate, loads the fragment
 * with that game when one is set. Both paths wait 50 ms on a Handler before looking up the
 * fragment, then call loadWithGame and hideTitle. The bus subscription is held in disposable and
 * released in onDestroy.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 账号交易主界面
 */
public class AccountTransactionActivity extends BaseActivity {

    /**
     * Extra key written by startByGameDetail and read back in initView2.
     */
    public static final String EXTRA_BEAN_GAME = "bean_game";

    /**
     * Assigned to the newly created activity in onCreate.
     */
    public static AccountTransactionActivity instance;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    /**
     * Stays null when launched through start() or when the intent carries no game extra.
     */
    public BeanGame game;

    public static BeanGame getGame(AccountTransactionActivity activity) {
        return activity.game;
    }

    /**
     * Launches without a game extra, so the fragment is only loaded once a GameEvent arrives.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountTransactionActivity.class);
        context.startActivity(intent);
    }

    public static void startByGameDetail(Context context, BeanGame game) {
        // A null game shows the missing-parameter toast and launches nothing.
        if (game == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountTransactionActivity.class);
        intent.putExtra(EXTRA_BEAN_GAME, game);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The default title is blanked so only the custom tvTitle view shows the screen name.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.account_transaction);
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_transaction;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra(EXTRA_BEAN_GAME);
        }

        // Any GameEvent posted on the default bus while this subscription lives reloads the
        // fragment with that event's game.
        disposable = RxBus.getDefault().toObservable(GameEvent.class)
                .subscribe(new Consumer<GameEvent>() {
                    @Override
                    public void accept(@NonNull GameEvent event) throws Exception {
                        // Events carrying no game are ignored rather than clearing the current
                        // fragment.
                        if (event.game == null)
                            return;
                        // The fragment lookup is delayed 50 ms on a Handler bound to the current
                        // thread's looper, matching the delay initView uses.
                        new Handler().postDelayed(() -> {
                            AccountTransactionFragment fragment =
                                    (AccountTransactionFragment) getSupportFragmentManager().
                                            findFragmentById(R.id.fragment);
                            fragment.loadWithGame(event.game);
                            fragment.hideTitle();
                        }, 50);
                    }
                });
    }

    public Disposable disposable;

    public static class GameEvent {
        public BeanGame game;

        public GameEvent(BeanGame game) {
            this.game = game;
        }
    }

    public final void initView() {
        // Nothing is posted when no game came with the intent, leaving the fragment in its own
        // default state.
        if (game != null) {
            new Handler().postDelayed(() -> {
                AccountTransactionFragment fragment =
                        (AccountTransactionFragment) getSupportFragmentManager().
                                findFragmentById(R.id.fragment);
                fragment.loadWithGame(getGame(AccountTransactionActivity.this));
                fragment.hideTitle();
            }, 50);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNavigator.applyStatusBarStyle(activity, true);
        instance = this;

        // In immersive mode the placeholder view is sized to the status bar height so the content
        // starts below the bar.
        if (immersive) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtil.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops receiving GameEvents once the activity is destroyed.
        RxBus.dispose(disposable);
    }
}
