/*
 * Binds strategy or news rows. The flag given to the constructor picks the row layout and is
 * passed on when a row is tapped. Each bind fills the title, the rounded picture and the
 * views-and-date line from one StrategyBean. It then hooks a throttled click that opens
 * StrategyDetailActivity with the item's id.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * One category's strategies (or news, when isStrategyInfo): picture, title and "seen by" line;
 * a tap opens the article with the same flag.
 */
public class StrategyAdapter extends HMBaseAdapter<JBeanStrategyList.StrategyBean> {

    /**
     * Fixed at construction; onCreate reads it for the layout, and the click handler reads it for
     * the detail screen.
     */
    public boolean isStrategyInfo;

    public StrategyAdapter(Activity activity, boolean isStrategyInfo) {
        super(activity);
        this.isStrategyInfo = isStrategyInfo;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both layouts must contain ivImgPic, tvTitle and tvInfo, because the holder looks all
        // three up whichever layout is used.
        return new ViewHolder(inflateItem(parent, isStrategyInfo ? R.layout.item_strategy_info_list : R.layout.item_strategy_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        ImageView ivImgPic;
        TextView tvTitle;
        TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImgPic = itemView.findViewById(R.id.ivImgPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvInfo = itemView.findViewById(R.id.tvInfo);
        }

        @Override
        public void bind(int position) {
            final JBeanStrategyList.StrategyBean item = getItem(position);
            // A position with no item is left as it was last bound.
            if (item == null) {
                return;
            }
            tvTitle.setText(item.getTitle());
            // The picture is requested only when the item has a non-empty pic value, using a
            // corner value of 10F and the placeholder shape.
            if (!isTextEmpty(item.getPic())) {
                ImageLoader.loadRoundedImage(activity, item.getPic(), ivImgPic, 10F, R.drawable.shape_place_holder);
            }
            // The format string takes two arguments: the click count first and the news date
            // second.
            tvInfo.setText(String.format(activity.getString(R.string.how_many_people_have_seen_it), item.getOnclick(), item.getNewsdate()));

            // throttleFirst keeps the first tap in each 500 ms window and drops the rest, so a
            // double tap opens the article once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            StrategyDetailActivity.start(activity, item.getId(), isStrategyInfo);
                        }
                    });
        }
    }
}
