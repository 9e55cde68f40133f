/*
 * Fills the picture, title, time and report fields of a HomeHotAdapter.OneHolder by looking up
 * each id in the row view and casting it to the field's type. findRequiredViewAsType throws if an
 * id is absent, so the single-picture layout must hold all four. unbind drops the target and nulls
 * those fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeHotAdapter$OneHolder_ViewBinding implements Unbinder {
    public HomeHotAdapter.OneHolder target;

    @UiThread
    public HomeHotAdapter$OneHolder_ViewBinding(HomeHotAdapter.OneHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotAdapter.OneHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvReport = null;
    }
}
