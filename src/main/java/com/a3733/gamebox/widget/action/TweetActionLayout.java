/*
 * A horizontally scrolling strip that holds one inflated game item for each entry of a list,
 * placed side by side in a single horizontal container that every constructor creates.
 */
package com.a3733.gamebox.widget.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

public class TweetActionLayout extends HorizontalScrollView {
    public LinearLayout gameContainer;

    public TweetActionLayout(Context context) {
        super(context);
        initView();
    }

    public TweetActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TweetActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        gameContainer = new LinearLayout(getContext());
        gameContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(gameContainer, lp);
    }

    /**
     * A null or empty list returns early and keeps the items already shown; otherwise every item
     * is replaced, and null entries are skipped.
     */
    public void initTweetGame(List<BeanGame> games) {
        if (games == null || games.isEmpty()) {
            return;
        }

        gameContainer.removeAllViews();

        for (BeanGame game : games) {
            if (game == null) {
                continue;
            }
            View gameView = createGameView(game);
            gameContainer.addView(gameView);
        }
    }


    /**
     * Inflates a new item_tweet_game view with no parent, so addView gives it the container's
     * default layout params.
     */
    public final View createGameView(BeanGame game) {
        return View.inflate(getContext(), R.layout.item_tweet_game, null);
    }
}
