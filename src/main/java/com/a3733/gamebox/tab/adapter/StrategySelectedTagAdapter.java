/*
 * Lists strategy tags as selectable rows whose colors follow each tag's selected flag. onCreate
 * inflates one row layout per holder, and bind sets the title and colors. bind then subscribes a
 * throttled click that marks the tag selected through the inherited select manager and passes the
 * tag id to an optional callback.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SelectAdapter;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategySelectedTagAdapter extends SelectAdapter<BeanStrategyTag> {

    /**
     * Optional listener; while it is null, clicks only change the selection.
     */
    public OnClickCallback onClickCallback;

    public StrategySelectedTagAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_more_strategy_tag));
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanStrategyTag item = getItem(position);
            tv.setText(item.getTitle());

            // Selected rows get white text on a dark background, others grey text on a light one;
            // both branches set both colors so a recycled row never keeps the previous tag's look.
            if (item.isSelected()) {
                tv.setTextColor(activity.getResources().getColor(R.color.white));
                tv.setBackgroundColor(activity.getResources().getColor(R.color.color_353938));
            } else {
                tv.setTextColor(activity.getResources().getColor(R.color.color_b8b8b8));
                tv.setBackgroundColor(activity.getResources().getColor(R.color.color_f4f4f4));
            }

            // throttleFirst passes the first click and drops further clicks for the next 500 ms,
            // so a quick double tap selects and reports once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The selection is updated before the callback is given the id.
                            getSelectManager().select(item, true);

                            if (onClickCallback != null) {
                                onClickCallback.onClick(item.getId());
                            }
                        }
                    });
        }
    }

    public interface OnClickCallback {
        void onClick(String id);
    }
}
