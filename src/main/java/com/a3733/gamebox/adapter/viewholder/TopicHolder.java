/*
 * Shows one topic entry in a list: an optional header title, a banner image and a row of games,
 * each hidden when the adapter item has no data for it. The constructor inflates the layout, binds
 * the views and sets the banner height once from the screen width. After that, bind(position)
 * fills the views for whichever item the holder is reused for. Tapping the banner opens the item's
 * game detail screen when it has a game, or otherwise its web page when it has a URL.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class TopicHolder extends HMBaseViewHolder {

    /**
     * Width-to-height ratio of the banner, used as a divisor in the constructor: a 990 px wide
     * banner gets (int) (990 / 2.66) = 372 px of height.
     */
    public double thumbRatio = 2.66;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.gameLayout)
    GameSubscribeLayout gameLayout;

    public TopicHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.holder_topic, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // The banner width is the screen width minus 30 dp, so a 1080 px screen at 3x density
        // gives 1080 - 90 = 990 px. The height depends only on the screen, so it is set here once
        // rather than on every bind.
        int width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(30);
        int height = (int) (width / thumbRatio);
        DensityUtil.setHeight(ivThumb, height);
    }

    /**
     * Static accessor that the click consumer below uses to reach the holder's activity.
     */
    public static Activity getActivity(TopicHolder holder) {
        return holder.activity;
    }

    @Override
    public void bind(final int position) {
        // Each view below is set in both branches, so a reused holder never keeps the previous
        // item's title, banner or games.
        final BeanCommon item = adapter.getItem(position);

        String headerTitle = item.getHeaderTitle();
        if (TextUtils.isEmpty(headerTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(headerTitle);
        }

        final String thumb = item.getThumb();
        if (TextUtils.isEmpty(thumb)) {
            ivThumb.setVisibility(View.GONE);
        } else {
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, thumb, ivThumb);
        }

        List<BeanGame> gameList = item.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            gameLayout.setVisibility(View.GONE);
        } else {
            gameLayout.setVisibility(View.VISIBLE);
            gameLayout.init(gameList);
        }

        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap opens one screen, not two.
        RxView.clicks(ivThumb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A game takes priority over a URL, and if the item has neither, the tap
                        // does nothing.
                        BeanGame game = item.getGame();
                        if (game != null) {
                            // The banner view and its image URL are passed along with the game.
                            GameDetailActivity.start(getActivity(TopicHolder.this), game,
                                    null, ivThumb, thumb);
                        } else {
                            String url = item.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                WebViewActivity.start(getActivity(TopicHolder.this), url);
                            }
                        }
                    }
                });
    }
}
