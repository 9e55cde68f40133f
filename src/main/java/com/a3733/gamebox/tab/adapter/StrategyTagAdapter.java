/*
 * Shows strategy list entries as tag chips, each opening the more-strategies screen on click. The
 * strategy passed to the constructor is kept for every row, and bind pairs it with the clicked
 * entry's id when starting that screen.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategyTagAdapter extends HMBaseAdapter<BeanIntroduceList.NewList> {
    public BeanStrategy strategy;

    public StrategyTagAdapter(Activity activity, BeanStrategy strategy) {
        super(activity);
        this.strategy = strategy;
        // Clears the footer flag inherited from the base adapter.
        this.enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_simple_tag_child));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tv)
        RadiusTextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIntroduceList.NewList item = getItem(position);
            tv.setText(item.getTitle());

            // Clicks are throttled to the first one per 500 ms, so a double tap starts the screen
            // once; the shared strategy and this row's tag id are both passed along.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MoreStrategyActivity.startActivity(activity, strategy, item.getId());
                        }
                    });
        }
    }
}
