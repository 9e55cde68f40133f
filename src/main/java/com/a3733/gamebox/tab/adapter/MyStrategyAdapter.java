/*
 * Lists BeanStrategy entries as rows of rounded icon and title, and tapping a row opens
 * MoreStrategyActivity for that strategy. Each holder binds its views with ButterKnife once; then
 * bind fills them and attaches a throttled click handler.
 */
package com.a3733.gamebox.tab.adapter;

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
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class MyStrategyAdapter extends HMBaseAdapter<BeanStrategy> {

    public MyStrategyAdapter(Activity activity) {
        super(activity);
        // Sets the inherited enableFooter flag to false in the constructor, before any row is
        // created.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_my_strategy));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanStrategy item = getItem(position);

            // A null item skips the text and icon but still gets a click handler, which then
            // starts MoreStrategyActivity with a null strategy.
            if (item != null) {
                tvName.setText(item.getTitle());

                String icon = item.getIcon();
                // With an empty icon no image is requested, so the view keeps whatever it last
                // showed.
                if (!isTextEmpty(icon)) {
                    ImageLoader.loadRoundImage(activity, icon, ivIcon, 10.0F, R.drawable.shape_place_holder);
                }
            }

            // throttleFirst lets the first tap through and ignores further taps for 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MoreStrategyActivity.startActivity(activity, item, null);
                        }
                    });

        }
    }

}
