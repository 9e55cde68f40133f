/*
 * Connects the recycle screen's views to its activity and sends clicks on three of them to the
 * activity's single onClick handler. The constructor looks up each view under the source root,
 * stores some in activity fields, and keeps references to the three clickable views so unbind can
 * detach their listeners later. unbind clears the target, nulls the activity fields and removes
 * the listeners; calling it a second time throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleActivity_ViewBinding implements Unbinder {
    public XiaoHaoRecycleActivity target;

    public View ivServiceView;
    public View tvHistoryView;
    public View ivBackView;

    @UiThread
    public XiaoHaoRecycleActivity_ViewBinding(XiaoHaoRecycleActivity target) {
        // With only the activity given, the window's decor view is the root, so ids are resolved
        // across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoRecycleActivity_ViewBinding(XiaoHaoRecycleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method that needed it in that exception's message.
        view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onClick'");
        target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
        ivServiceView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.viewToolbarBg = Utils.findRequiredView(source, R.id.viewToolbarBg, "field 'viewToolbarBg'");
        target.viewToolbarLine = Utils.findRequiredView(source, R.id.viewToolbarLine, "field 'viewToolbarLine'");
        // tvHistory and ivBack feed no activity field; they are looked up only for their click
        // listeners, so this reference is the only one kept.
        view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets the activity fields still be nulled after this.target is
        // reset.
        XiaoHaoRecycleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivService = null;
        target.viewStatusBar = null;
        target.viewToolbarBg = null;
        target.viewToolbarLine = null;
        // Removing the listeners stops these views from holding the anonymous listeners, which
        // refer to the activity.
        ivServiceView.setOnClickListener(null);
        ivServiceView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
