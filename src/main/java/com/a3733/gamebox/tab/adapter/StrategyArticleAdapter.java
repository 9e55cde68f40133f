/*
 * Lists the titles of a game's strategy articles from BeanIntroduceList.NewList items. Each bind
 * sets the title and hooks a click, limited to one per 500 ms, that turns the string id into a
 * long and opens StrategyDetailActivity.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Titles of a game's strategy articles; a tap opens the article.
 */
public class StrategyArticleAdapter extends HMBaseAdapter<BeanIntroduceList.NewList> {

    public StrategyArticleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // All rows share one layout, which must contain tvTitle.
        return new ViewHolder(inflateItem(parent, R.layout.item_strategy_article));
    }

    public class ViewHolder extends HMBaseViewHolder {

        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void bind(int position) {
            final BeanIntroduceList.NewList item = getItem(position);
            if (item == null) {
                // A position with no item keeps whatever it showed before.
                return;
            }
            tvTitle.setText(item.getTitle());

            // The first tap in each 500 ms window opens the article, and the rest in that window
            // are dropped.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Ids are digits as the server sends them; a row without one opens nothing.
                            if (!isTextEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                // Always opens in strategy mode (false), never in news mode.
                                StrategyDetailActivity.start(activity, Long.parseLong(item.getId()), false);
                            }
                        }
                    });
        }
    }
}
