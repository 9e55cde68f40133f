/*
 * Shows recommended games as item_tuijian_horizontal rows, with each row's views bound by
 * ButterKnife into a RecommendHolder. bind fills the icon, name, tag and a dot-joined type line
 * for a BeanGame. It then sends taps, throttled to one per 500 ms, to GameDetailActivity with that
 * game and its icon view.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HomePageRecommendAdapter extends HMBaseAdapter<BeanGame> {

    public HomePageRecommendAdapter(Activity activity) {
        super(activity);
        // enableFooter is an inherited flag, set false here before any rows are built.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder and layout.
        return new RecommendHolder(inflateItem(parent, R.layout.item_tuijian_horizontal));
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameFeature)
        TextView tvGameFeature;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameTag)
        TextView tvGameTag;
        @BindView(R.id.tvGameType)
        TextView tvGameType;

        public RecommendHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // HomePageRecommendAdapter$RecommendHolder_ViewBinding, so an id missing from the row
            // layout throws here.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);
            // With no item the holder returns early and keeps whatever a previous bind put in its
            // views.
            if (item == null) {
                return;
            }

            ImageLoader.displayImage(activity, item.getTitlepic(), ivGameIcon);
            tvGameName.setText(item.getTitle());
            tvGameTag.setText(item.getTagName());
            // 显示多个游戏类型
            List<String> typeList = item.getType();
            StringBuilder sbType = new StringBuilder();
            if (typeList != null && !typeList.isEmpty()) {
                boolean isFirst = true;
                for (String type : typeList) {
                    // Entries for which isTextEmpty is true are skipped before the separator is
                    // added, so they add no extra dot. A null or empty list leaves the line blank.
                    if (isTextEmpty(type)) continue;
                    if (!isFirst) {
                        sbType.append(".");
                    }
                    sbType.append(type);
                    isFirst = false;
                }
            }
            tvGameType.setText(sbType.toString());

            // throttleFirst lets the first click through and drops the others in the next 500 ms,
            // so rapid taps open the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Uses the item captured by this bind, passing the icon view and three
                            // nulls to GameDetailActivity.start.
                            GameDetailActivity.start(activity, item, ivGameIcon, null, null, null);
                        }
                    });

        }
    }
}
