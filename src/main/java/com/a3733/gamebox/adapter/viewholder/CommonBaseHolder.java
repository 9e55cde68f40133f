/*
 * Abstract base for list holders. It keeps the activity and adapter, binds annotated views with
 * ButterKnife, and gives empty defaults for the CommonAdapter more-button callbacks, so subclasses
 * override only the ones they use.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;

/**
 * 通用基础的Holder，提供对activity及adapter的保存，并实现对于CommonAdapter的接口适配
 */
public abstract class CommonBaseHolder extends HMBaseViewHolder implements CommonAdapter.MoreButtonListener {

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public CommonBaseHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, View itemView) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;
        // Binding runs in the base constructor, so a subclass's @BindView fields are filled before
        // the subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Left empty so a subclass without a more button need not handle it.
     */
    @Override
    public void onInitBtnMore(BeanCommon beanCommon, TextView btnMore) {
        // nothing
    }

    @Override
    public void onBtnMoreClicked(BeanCommon beanCommon, View v) {
        // nothing
    }

}
