/*
 * Shows a list of BeanGame entries, with each row inflated from item_game_collect_zero and held by
 * a GameCollectHolder. Binding a row fetches its item by position and hands the views to
 * GameItemBinder and GameTextBinder. It then sets up the download button and makes a tap on the
 * row open the game's detail screen. Every path reaches the host activity through the adapter's
 * activity field.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;

public class GameCollectZeroAdapter extends HMBaseAdapter<BeanGame> {

    public GameCollectZeroAdapter(Activity activity) {
        super(activity);
    }

    /**
     * All three getters return the same activity passed to the constructor. The holder uses one
     * per purpose: item binding, the download button and opening the detail screen.
     */
    public static Activity getHostActivity(GameCollectZeroAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDownloadActivity(GameCollectZeroAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDetailActivity(GameCollectZeroAdapter adapter) {
        return adapter.activity;
    }

    /**
     * viewType is not read, so every row gets the same layout and holder type.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCollectHolder(inflateItem(parent, R.layout.item_game_collect_zero));
    }

    /**
     * This is an inner class rather than a static one, so bind can call the adapter's getItem and
     * pass the enclosing adapter to the activity getters.
     */
    public class GameCollectHolder extends HMBaseViewHolder {

        @BindView(R.id.rlGameLayout)
        RelativeLayout rlGameLayout;//游戏布局
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;// 游戏图标
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;// 推荐
        @BindView(R.id.tvTitle)
        TextView tvTitle;// 游戏名字
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;//副标题
        @BindView(R.id.ivTag)
        ImageView ivTag;// 游戏标签
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;// 游戏标签
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;// 标签布局
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;// 其他信息
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;// 游戏内容简介
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public GameCollectHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. It has to run here, before bind, because
            // bind dereferences those views.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanGame item = getItem(position);
            // A position with no item skips all binding, so no click handler is set up for that
            // row either.
            if (item == null)
                return;

            GameItemBinder.bindGameItem(getHostActivity(GameCollectZeroAdapter.this), item,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag,
                    tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            // Runs after bindGameItem, which also receives tvTitle, so wherever both write that
            // view, this call's result is what stays.
            GameTextBinder.bindTitles(tvTitle, tvSubTitle, item);

            downloadButton.init(getDownloadActivity(GameCollectZeroAdapter.this), item);
            // throttleFirst lets the first tap through and drops any others within the next 500
            // ms. For example, taps at 0, 300 and 600 ms open the detail screen twice, at 0 and at
            // 600.
            RxView.clicks(rlGameLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // The item here is the one captured when the row was bound, not a
                            // fresh lookup by position at tap time.
                            GameDetailActivity.start(getDetailActivity(GameCollectZeroAdapter.this), item, ivGameIcon, null, null);
                        }
                    });
        }
    }
}
