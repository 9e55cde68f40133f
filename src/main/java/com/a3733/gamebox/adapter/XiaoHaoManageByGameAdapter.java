/*
 * Shows one row per game with its icon, title, optional subtitle and the count from getXhCount,
 * and opens XiaoHaoManageGameActivity for the tapped game. onCreate inflates
 * item_xiao_hao_manage_by_game into a GridViewHolder, whose constructor binds the views through
 * ButterKnife. bind then fetches one XiaoHaoManageBean by position and copies it into those views.
 * Tapping the whole row or the title block leads to the same activity, and only for items with a
 * non-empty app id.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageGameActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 小号管理 按游戏展示
 */
public class XiaoHaoManageByGameAdapter extends HMBaseAdapter<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> {

    public XiaoHaoManageByGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GridViewHolder(inflateItem(parent, R.layout.item_xiao_hao_manage_by_game));
    }

    /**
     * Holder for one game row. ButterKnife.bind fills the annotated fields in the constructor, so
     * they can be used only after it returns.
     */
    public class GridViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvCount)
        TextView tvCount;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean item = getItem(position);
            // A null item leaves the row untouched, so the row keeps whatever an earlier bind put
            // there.
            if (item == null) {
                return;
            }

            tvTitle.setText(item.getTitle());

            // isEmpty covers both null and "", so a missing subtitle hides the view and takes no
            // space instead of leaving a blank line.
            if (TextUtils.isEmpty(item.getSubtitle())) {
                tvSubTitle.setVisibility(View.GONE);
            } else {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(item.getSubtitle());
            }

            ImageLoader.display(activity, item.getGameIcon(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);

            // The count is formatted into trumpet_count_placeholder1. It is then passed to
            // setColorText a second time as plain text, with a color resource; a count of 3
            // becomes "3".
            String s = String.format(activity.getString(R.string.trumpet_count_placeholder1), item.getXhCount());
            ClickUtils2.setColorText(tvCount, s, String.valueOf(item.getXhCount()), R.color.color_F99412);

            // throttleFirst passes the first tap and drops any other tap in the next 500 ms, so a
            // double tap opens the activity once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (TextUtils.isEmpty(item.getAppId())) {
                        return;
                    }
                    XiaoHaoManageGameActivity.start(activity, item);
                }
            });
            RxView.clicks(llTitle).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (TextUtils.isEmpty(item.getAppId())) {
                        return;
                    }
                    XiaoHaoManageGameActivity.start(activity, item);
                }
            });
        }
    }
}
