/*
 * Shows BeanGame items as rows of uploaded games. onCreate always builds an UpGameViewHolder from
 * item_up_game. Its bind loads the icon, title, size, uploader avatar and name, an HTML features
 * text and a tag strip, then makes a tap on the whole row open UpGameDetailActivity. ViewHolder
 * fills a different set of fields, hides its tag strip when there are no tags, and opens the same
 * screen from its content area.
 */
package com.a3733.gamebox.adapter.up;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class UpResAdapter extends HMBaseAdapter<BeanGame> {

    public UpResAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every viewType maps to the same holder and layout, so all rows have one shape.
        return new UpGameViewHolder(inflateItem(parent, R.layout.item_up_game));
    }

    public class UpGameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUpName)
        TextView tvUpName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnTry)
        TextView btnTry;

        public UpGameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // bean is final so the click consumer below can use it after bind returns.
            final BeanGame bean = getItem(position);
            ImageLoader.loadRoundedImage(mActivity, bean.getTitlepic(), ivGameIcon, 6.0f,
                    R.drawable.shape_place_holder);
            tvGameName.setText(bean.getTitle());
            tvSize.setText(bean.getSizeA());

            // Rows without up info clear the avatar and name, so a recycled row does not
            // show the previous item's uploader.
            if (bean.getUpInfo() != null) {
                ImageLoader.loadImage(mActivity, bean.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(bean.getUpInfo().getNickname());
            } else {
                ivAvatar.setImageDrawable(null);
                tvUpName.setText("");
            }
            // Html.fromHtml turns the markup in the features string into styled text, so tags such
            // as bold show as formatting rather than as literal characters.
            tvInfo.setText(Html.fromHtml(bean.getFeatures()));

            if (layoutTag != null) {
                // Old tag views are removed first because a recycled row still holds the previous
                // item's tags. With a null or empty list, the strip stays empty.
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> list = bean.getExtraTag();
                if (list != null && list.size() > 0) {
                    // All the tags go into a single view built by TagUtils, rather than one child
                    // view per tag.
                    layoutTag.addView(TagUtils.createTagRecyclerViewDefault(mActivity, list, 10));
                }
            }

            // Here the whole item view takes the taps, with a 500 ms window. For example, taps at
            // 0, 300 and 600 ms open the detail screen twice, at 0 and at 600.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object ignored) throws Exception {
                    UpGameDetailActivity.start(mActivity, bean);
                }
            });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.clContentLayout)
        ConstraintLayout clContentLayout;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.scrollViewTag)
        HorizontalScrollView scrollViewTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnDown)
        TextView btnDown;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = getItem(position);
            ImageLoader.loadRoundedImage(mActivity, bean.getTitlepic(), ivIcon, 12.0f,
                    R.drawable.shape_place_holder);
            tvTitle.setText(bean.getTitle());
            tvSize.setText(bean.getSizeA());

            if (layoutTag != null) {
                // Old tags are removed before the visibility choice, so a row that becomes visible
                // shows only this item's tags.
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> list = bean.getExtraTag();
                // A null or empty list hides both the scroll container and the strip with GONE, so
                // the row takes up no space for tags. The else branch sets VISIBLE again because a
                // recycled row may have been hidden by an earlier item.
                if (list == null || list.isEmpty()) {
                    scrollViewTag.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                } else {
                    scrollViewTag.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.VISIBLE);
                    if (list.size() > 0) {
                        layoutTag.addView(TagUtils.createTagRecyclerViewDefault(mActivity, list, 10));
                    }
                }
            }

            // Without up info tvUserName is cleared, so it does not show the previous item's name.
            if (bean.getUpInfo() != null) {
                tvUserName.setText(bean.getUpInfo().getNickname());
            } else {
                tvUserName.setText("");
            }

            // Taps go to clContentLayout rather than to itemView, throttled to one per 1000 ms as
            // in the publish list.
            RxView.clicks(clContentLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object ignored) throws Exception {
                    UpGameDetailActivity.start(mActivity, bean);
                }
            });
        }
    }
}
