/*
 * Connects ZhuanyouChooseSchemeActivity to its layout: it finds the header views by id, stores
 * them in the activity's fields, and sends clicks from the detail texts and the title row to the
 * activity's OnClick. The three clickable views are also kept here so that unbind can remove their
 * listeners and clear every field it set.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouChooseSchemeActivity_ViewBinding implements Unbinder {
    public ZhuanyouChooseSchemeActivity target;
    public View detailView;
    public View gameDetailView;
    /**
     * Holds the title row, which has no field in the activity and is kept only so unbind can
     * detach its listener.
     */
    public View formTitleView;

    @UiThread
    public ZhuanyouChooseSchemeActivity_ViewBinding(ZhuanyouChooseSchemeActivity target) {
        // Uses the window's decor view as the root, so every id below is searched within the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanyouChooseSchemeActivity_ViewBinding(ZhuanyouChooseSchemeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
        // text names the field in that error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'OnClick'");
        target.tvDetail = Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
        detailView = view;
        // Each listener goes through DebouncingOnClickListener before reaching OnClick, on top of
        // the ClickGuard check in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGameDetail, "field 'tvGameDetail' and method 'OnClick'");
        target.tvGameDetail = Utils.castView(view, R.id.tvGameDetail, "field 'tvGameDetail'", TextView.class);
        gameDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // This id only gets a listener, so the lookup result is kept in formTitleView rather than
        // in a field of the activity.
        view = Utils.findRequiredView(source, R.id.rl_tramsFormTitle, "method 'OnClick'");
        formTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouChooseSchemeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // once only.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDetail = null;
        target.tvGameDetail = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity.
        detailView.setOnClickListener(null);
        detailView = null;
        gameDetailView.setOnClickListener(null);
        gameDetailView = null;
        formTitleView.setOnClickListener(null);
        formTitleView = null;
    }
}
