/*
 * Shows the top three ranked games side by side, like a podium. The constructors inflate a layout
 * whose inner container holds the three entries. init stores the activity and rebuilds the entries
 * from a list of games, and createItemView builds each entry and binds its icon, title, size text,
 * download button and click. createItemView uses the stored activity, so it relies on init having
 * run first.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class RankTopLayout extends LinearLayout {

    /**
     * Holds the three entry views. init empties it before adding new ones.
     */
    public LinearLayout container;

    /**
     * Set by init. Image loading, the download button and detail navigation in each entry all use
     * it.
     */
    public Activity activity;

    public RankTopLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RankTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RankTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {

        // Passing this as the root attaches the inflated layout to this view, so the container is
        // found in it.
        View view = inflate(context, R.layout.view_rank_top, this);
        container = view.findViewById(R.id.layoutRankTop);

    }

    public void init(Activity activity, List<BeanGame> games) {
        this.activity = activity;
        container.removeAllViews();
        // Any list with fewer than three games leaves the container empty, because every entry
        // needs indexes 0 to 2.
        if (games == null || games.size() < 3) {
            return;
        }

        // Width 0 with weight 1 gives the three entries equal widths. The same params object is
        // shared by all three addView calls.
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        // Entries are added in the order 1, 0, 2, so the first-ranked game sits in the middle,
        // with second on the left and third on the right.
        container.addView(createItemView(games, 1), lp);
        container.addView(createItemView(games, 0), lp);
        container.addView(createItemView(games, 2), lp);
    }

    public final View createItemView(List<BeanGame> games, int index) {
        BeanGame game = games.get(index);

        // Inflated with no parent, so the entry gets its size from the params that init passes to
        // addView.
        View view = inflate(getContext(), R.layout.view_rank_top_item, null);
        ImageView ivIndex = view.findViewById(R.id.ivIndex);
        ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
        LinearLayout layoutInfo = view.findViewById(R.id.layoutInfo);
        View line1 = view.findViewById(R.id.line1);
        View line2 = view.findViewById(R.id.line2);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvOtherInfo = view.findViewById(R.id.tvOtherInfo);
        DownloadButton downloadButton = view.findViewById(R.id.downloadButton);

        int pading = 0;
        int resId = 0;
        // The first-ranked game gets 4dp of vertical padding and visible divider lines. Second and
        // third get 1dp and no lines. Any other index would keep padding 0 and leave the rank
        // image unset.
        switch (index) {
            case 0:
                pading = DensityUtil.dp2px(4);
                line1.setVisibility(VISIBLE);
                line2.setVisibility(VISIBLE);
                resId = R.mipmap.ic_rank_1;
                break;
            case 1:
                pading = DensityUtil.dp2px(1);
                line1.setVisibility(GONE);
                line2.setVisibility(GONE);
                resId = R.mipmap.ic_rank_2;
                break;
            case 2:
                pading = DensityUtil.dp2px(1);
                line1.setVisibility(GONE);
                line2.setVisibility(GONE);
                resId = R.mipmap.ic_rank_3;
                break;
        }
        if (resId != 0) {
            ivIndex.setImageResource(resId);
        }

        tvOtherInfo.setPadding(0, pading, 0, pading);
        layoutInfo.setPadding(0, pading, 0, pading);

        ImageLoader.loadImage(activity, game.getTitlepic(), ivGameIcon);
        tvTitle.setText(game.getTitle());
        tvOtherInfo.setText(game.getSizeA());
        downloadButton.init(activity, game);

        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms, so a quick double tap opens the game detail page only once.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The icon view is passed along with the game to GameDetailActivity.start.
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });

        return view;
    }

}
