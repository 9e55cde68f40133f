/*
 * Shows a strategy's introduction page as a list whose rows come from BeanIntroduceList items,
 * each carrying its own view type. getItemViewType passes that type to onCreate, which picks one
 * of three holders: a text block, a three-column grid of tag entries, or an article list with a
 * more link. Each holder hides its whole row when its content is empty. The strategy given to the
 * constructor is shared with the tag grid adapter and with the more link, which opens
 * MoreStrategyActivity for it.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CollectionUtils;

public class GameIntroduceAdapter extends HMBaseAdapter<BeanIntroduceList> {
    /**
     * Read at bind and click time rather than copied, so a later assignment affects rows bound or
     * tapped afterwards.
     */
    public BeanStrategy strategy;

    public GameIntroduceAdapter(Activity activity, BeanStrategy strategy) {
        super(activity);
        this.strategy = strategy;
    }


    @Override
    public int getItemViewType(int position, BeanIntroduceList item) {
        // The row type comes straight from the data, so an item with view_type 3 is built by
        // onCreate as a HotHolder.
        return item.getView_type();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        // Types 3 and 1 inflate the same header list layout and differ only in holder: HotHolder
        // shows a plain list with a more link, RecommendHolder shows a grid.
        switch (viewType) {
            case 2:
                holder = new IntroHolder(inflateItem(parent, R.layout.item_strategy_introduce));
                break;

            case 3:
                holder = new HotHolder(inflateItem(parent, R.layout.item_strategy_header_list_view));
                break;

            case 1:
                holder = new RecommendHolder(inflateItem(parent, R.layout.item_strategy_header_list_view));
                break;

            default:
                // unknown view types are shown as a hidden placeholder
                holder = new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int pos) {
                        itemView.setVisibility(View.GONE);
                    }
                };
                break;
        }

        return holder;
    }

    public class IntroHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.tv)
        TextView tv;

        public IntroHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIntroduceList item = getItem(position);

            String content = item.getContent();
            // When the content is empty, only visibility changes, so the title and text from an
            // earlier bind stay in this recycled holder's views.
            if (isTextEmpty(content)) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                tv.setText(item.getContent());
                tvHeaderTitle.setText(item.getHeader_title());
            }
        }
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIntroduceList item = getItem(position);
            if (CollectionUtils.isEmpty(item.getList())) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(item.getHeader_title());

                // A fresh StrategyTagAdapter and layout manager are made on every bind, so each
                // row's grid holds only this item's list.
                HMBaseAdapter<BeanIntroduceList.NewList> adapter = new StrategyTagAdapter(activity, strategy);
                mRecyclerView.setAdapter(adapter);
                // GridLayoutManager extends LinearLayoutManager, so it fits this variable; with 3
                // spans, 7 entries are laid out in rows of 3, 3 and 1.
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                adapter.addItems(item.getList(), true);
            }
        }
    }

    public class HotHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;
        @BindView(R.id.tvMore)
        TextView tvMore;

        public HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIntroduceList item = getItem(position);
            if (CollectionUtils.isEmpty(item.getList())) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                // tvMore is made visible only on this path, where the list has entries.
                tvMore.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(item.getHeader_title());

                // Unlike RecommendHolder, no layout manager is set here, so the list uses whatever
                // the rv view already has.
                HMBaseAdapter<BeanIntroduceList.NewList> adapter = new StrategyArticleAdapter(activity);

                mRecyclerView.setAdapter(adapter);
                adapter.addItems(item.getList(), true);
            }

            // The click handler is attached on every bind, hidden rows included; throttleFirst
            // lets the first tap through and drops others within the next 500 ms, so a double tap
            // opens the more page once.
            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MoreStrategyActivity.startActivity(activity, strategy, "");
                        }
                    });

        }
    }

}
