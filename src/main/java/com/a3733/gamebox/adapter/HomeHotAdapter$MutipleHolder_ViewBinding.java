/*
 * Fills the four view fields of a HomeHotAdapter.MutipleHolder from its row view: the title, time
 * and report TextViews and the picture LinearLayout. Each is looked up by id in source and cast to
 * its declared type. findRequiredViewAsType throws when an id is missing from source, so the
 * multi-picture layout must contain all four ids. unbind nulls the same four fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeHotAdapter$MutipleHolder_ViewBinding implements Unbinder {
    public HomeHotAdapter.MutipleHolder target;

    @UiThread
    public HomeHotAdapter$MutipleHolder_ViewBinding(HomeHotAdapter.MutipleHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
        target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_picLayout, "field 'llPicLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotAdapter.MutipleHolder target = this.target;
        // Clearing target before the fields means a repeated unbind throws here instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvReport = null;
        target.llPicLayout = null;
    }
}
