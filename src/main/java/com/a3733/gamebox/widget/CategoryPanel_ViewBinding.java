/*
 * Binds the fields and click handler of CategoryPanel; this is the class that
 * ButterKnife.bind(this, view) resolves for CategoryPanel. The constructor finds each view by id,
 * assigns it to the panel's field, and routes clicks on the summary bar and on tvSize through a
 * DebouncingOnClickListener to CategoryPanel.onClick(). unbind() reverses all of this, and only
 * once.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CategoryPanel_ViewBinding implements Unbinder {
    private CategoryPanel target;

    /**
     * Kept only so that unbind() can detach the click listeners set on these two views.
     */
    private View filterResultView;
    private View tvSizeView;

    @UiThread
    public CategoryPanel_ViewBinding(CategoryPanel target) {
        this(target, target);
    }

    @UiThread
    public CategoryPanel_ViewBinding(final CategoryPanel target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.layoutFilterResult, "field 'layoutFilterResult' and method 'onClick'");
        target.layoutFilterResult = Utils.castView(view, R.id.layoutFilterResult, "field 'layoutFilterResult'", RelativeLayout.class);
        filterResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cateClass = Utils.findRequiredViewAsType(source, R.id.cateClass, "field 'cateClass'", CategoryLayout.class);
        target.cateType = Utils.findRequiredViewAsType(source, R.id.cateType, "field 'cateType'", CategoryLayout.class);
        target.cateTheme = Utils.findRequiredViewAsType(source, R.id.cateTheme, "field 'cateTheme'", CategoryLayout.class);
        target.cateSize = Utils.findRequiredViewAsType(source, R.id.cateSize, "field 'cateSize'", CategoryLayout.class);
        target.cateOrder = Utils.findRequiredViewAsType(source, R.id.cateOrder, "field 'cateOrder'", CategoryLayout.class);
        target.layoutCate = Utils.findRequiredViewAsType(source, R.id.layoutCate, "field 'layoutCate'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSize, "field 'tvSize' and method 'onClick'");
        target.tvSize = Utils.castView(view, R.id.tvSize, "field 'tvSize'", TextView.class);
        tvSizeView = view;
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
        CategoryPanel target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.layoutFilterResult = null;
        target.cateClass = null;
        target.cateType = null;
        target.cateTheme = null;
        target.cateSize = null;
        target.cateOrder = null;
        target.layoutCate = null;
        target.tvSize = null;

        filterResultView.setOnClickListener(null);
        filterResultView = null;
        tvSizeView.setOnClickListener(null);
        tvSizeView = null;
    }
}
