package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.FragmentUtils;

/**
 * Hosts a single GameDetailGiftFragment for the game passed as "extra_game"; without that extra
 * the container stays empty.
 */
public class GameDetailGiftActivity extends BaseActivity {

    public GameDetailGiftFragment giftFragment;

    public BeanGame game;

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_gift;
    }

    @Override
    public void initView2() {
        if (getIntent() != null) {
            game = (BeanGame) getIntent().getSerializableExtra("extra_game");
        }
    }

    @Override
    public void init() {
        // Skipped when the intent carried no game, so no fragment is added. A fragment restored
        // into the container is kept instead of adding a second one.
        giftFragment = (GameDetailGiftFragment) getSupportFragmentManager().findFragmentById(R.id.llContainer);
        if (game != null && giftFragment == null) {
            giftFragment = GameDetailGiftFragment.newInstance(game);
            FragmentUtils.addFragment(getSupportFragmentManager(), giftFragment, R.id.llContainer);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.tab_gift));
        initStatusBar();
        setToolbarLineViewVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate already runs init(), after initView2 has filled game.
    }
}
