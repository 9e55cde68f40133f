/*
 * Lists BeanZhuanti entries with a picture, title and description, and opens
 * TabZhuantiGameActivity with the picture as a shared element when one is tapped. The picture
 * height is the first screenSize value divided by scale. addItems takes scale from the first
 * item's info. Only holders created after that call use the new scale, because the height is set
 * once, in the holder's constructor. Each accepted tap is also logged as a click_zhuanti event.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ZhuantiAdapter extends HMBaseAdapter<BeanZhuanti> {

    /**
     * Divisor for the picture height. It stays 2.35 until addItems reads a value from the data.
     */
    public double scale = 2.35;
    public final int[] screenSize = DensityUtil.getScreenSize(activity);

    public ZhuantiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public List<Animator> getItemAnimators(View item, int position) {
        // Positions 0 to 3 return null and get no animators. From position 4 on, the row fades
        // from alpha 0 to 1 while it moves up from its own measured height to its resting place.
        if (position < 4) {
            return null;
        }

        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(item, "alpha", 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(item, "translationY", item.getMeasuredHeight(), 0));
        return animators;
    }

    @Override
    public void addItems(List<BeanZhuanti> items, boolean clear) {
        super.addItems(items, clear);
        // Reads scale after the base call, so the list already holds the new items. An empty list,
        // or a first item without info, keeps the earlier scale.
        BeanZhuanti item = getItem(0);
        if (item != null && item.getInfo() != null) {
            scale = item.getInfo().getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_zhuanti));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvInfoTitle)
        TextView tvInfoTitle;
        @BindView(R.id.ivInfoIcon)
        ImageView ivInfoIcon;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With a first screenSize value of 1080 and the default 2.35, the height is 1080 /
            // 2.35 ≈ 459.6, which the int cast truncates to 459.
            DensityUtil.setViewHeight(ivInfoIcon, (int) (screenSize[0] / scale));
        }

        @Override
        public void bind(int position) {
            final BeanZhuanti item = getItem(position);

            tvInfoTitle.setText(item.getInfo().getTitle());
            tvDescribe.setText(item.getInfo().getSubjectDesc());

            ImageLoader.display(activity, item.getInfo().getTitlepic(), ivInfoIcon);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isClickTooFast reports true, the tap is dropped: the activity does not
                    // start and no event is logged.
                    if (ZhuantiAdapter.this.isClickTooFast()) {
                        return;
                    }

                    TabZhuantiGameActivity.SharedElement sharedElement = new TabZhuantiGameActivity.SharedElement(
                            item.getInfo().getTitlepic());
                    TabZhuantiGameActivity.start(activity, item.getInfo(), ivInfoIcon, sharedElement);
                    // 统计专题点击
                    Analytics.getInstance().onEvent(activity, "click_zhuanti");
                }
            };
            itemView.setOnClickListener(clickListener);
        }

    }
}
