/*
 * Builds a vertical block entirely in code: a title line above a horizontal row of game tiles. The
 * constructor creates both views empty, once. init fills them from a category bean and clears the
 * old tiles first, so the same item can be refilled with another category. createGameView builds
 * each tile, and the tiles share the row's width equally.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.home.ClassifyActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * One category of the category tab: its title with the game count (tap for the whole category)
 * and a row of its first four games (tap for the game's page).
 */
public class TabCategoryItem extends LinearLayout {

    /**
     * Upper bound on tiles; a category with more games still shows only four.
     */
    public static final int MAX_GAMES = 4;

    public TextView tvTitle;
    public LinearLayout llGames;

    public TabCategoryItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = DensityUtil.dp2px(10.0F);
        // There is no bottom padding, and the games row carries its own top margin of the same
        // size.
        setPadding(padding, padding, padding, 0);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(15);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        llGames = new LinearLayout(context);
        llGames.setOrientation(HORIZONTAL);
        LayoutParams gamesLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gamesLp.topMargin = padding;
        addView(llGames, gamesLp);
    }

    public void init(final Activity activity, final JBeanGameCateNav.GameCateBean bean) {
        // For example, a title "角色" with total 12 gives "角色（12）", using full-width brackets.
        tvTitle.setText(bean.getNavTitle() + "（" + bean.getTotalCount() + "）");
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the category id converted to a string, together with the nav title.
                ClassifyActivity.Companion.startByCate(activity, null, String.valueOf(bean.getCateId()),
                        bean.getNavTitle(), 0);
            }
        });

        // Cleared before the null check, so a bean without games leaves an empty row instead of
        // the previous category's tiles.
        llGames.removeAllViews();
        List<BeanGame> games = bean.getGameList();
        if (games == null) {
            return;
        }
        // Width 0 with weight 1 splits the row evenly among the tiles shown: two games take half
        // each, four take a quarter each.
        for (int i = 0; i < games.size() && i < MAX_GAMES; i++) {
            llGames.addView(createGameView(activity, games.get(i)),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public final View createGameView(final Activity activity, final BeanGame game) {
        LinearLayout gameView = new LinearLayout(activity);
        gameView.setOrientation(VERTICAL);
        gameView.setGravity(Gravity.CENTER_HORIZONTAL);

        int iconSize = DensityUtil.dp2px(56.0F);
        ImageView ivIcon = new ImageView(activity);
        // Loaded with rounded corners, using a placeholder resource.
        ImageLoader.loadRoundImage(activity, game.getTitlepic(), ivIcon, 6.0F, R.drawable.shape_place_holder);
        gameView.addView(ivIcon, new LayoutParams(iconSize, iconSize));

        TextView tvName = new TextView(activity);
        tvName.setText(game.getTitle());
        tvName.setTextSize(12);
        tvName.setSingleLine();
        // A long name stays on one line and is cut with an ellipsis at its end.
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        gameView.addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        gameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own final game, so every tile opens its own detail
                // page.
                GameDetailActivity.start(activity, game);
            }
        });
        return gameView;
    }
}
