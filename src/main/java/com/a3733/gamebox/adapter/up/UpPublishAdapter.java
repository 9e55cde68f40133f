/*
 * Shows a list of BeanGame items as rows inflated from item_up_publish. onCreate inflates a row
 * and wraps it in ViewHolder, whose constructor binds its view fields through ButterKnife. bind
 * then fills the icon, title, version and size for the item at a position. It also makes a tap on
 * the content area open UpGameDetailActivity for that item.
 */
package com.a3733.gamebox.adapter.up;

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
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class UpPublishAdapter extends HMBaseAdapter<BeanGame> {
    public UpPublishAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_up_publish));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.clContentLayout)
        View clContentLayout;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvVersion)
        TextView tvVersion;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnDown)
        TextView btnDown;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to finish in the constructor, because bind writes straight into these
            // fields and would fail on nulls.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // bean is final so the click consumer below can still use it after bind returns. Each
            // bind call captures the item it is bound to at that moment.
            final BeanGame bean = getItem(position);
            ImageLoader.loadRoundedImage(mActivity, bean.getTitlepic(), ivIcon,
                    12.0f, R.drawable.shape_place_holder);
            tvTitle.setText(bean.getTitle());
            tvVersion.setText(bean.getVersion());
            tvSize.setText(bean.getSizeA());

            // throttleFirst lets the first tap through and drops any others for 1000 ms after it.
            // For example, taps at 0, 400 and 1200 ms open the detail screen twice, at 0 and at
            // 1200.
            RxView.clicks(clContentLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object ignored) throws Exception {
                    UpGameDetailActivity.start(mActivity, bean);
                }
            });
        }
    }
}
