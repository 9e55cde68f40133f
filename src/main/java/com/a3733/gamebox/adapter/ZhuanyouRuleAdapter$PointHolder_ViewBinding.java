/*
 * Binding helper for ZhuanyouRuleAdapter.PointHolder. The constructor looks up four views under
 * the given source view and assigns them to the holder's fields. unbind() then nulls those fields
 * and detaches the holder. ButterKnife's required-view lookups throw if an id is missing from the
 * inflated layout, so the layout must contain all four ids.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRuleAdapter$PointHolder_ViewBinding implements Unbinder {
    public ZhuanyouRuleAdapter.PointHolder target;

    @UiThread
    public ZhuanyouRuleAdapter$PointHolder_ViewBinding(ZhuanyouRuleAdapter.PointHolder target, View source) {
        this.target = target;

        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
        target.tvPointDetail = Utils.findRequiredViewAsType(source, R.id.tvPointDetail, "field 'tvPointDetail'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        // Unlike the other three, this view is assigned as a plain View with no type cast, which
        // matches the holder field's declared type.
        target.tvRefreshZYD = Utils.findRequiredView(source, R.id.tvRefreshZYD, "field 'tvRefreshZYD'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRuleAdapter.PointHolder target = this.target;
        // A second unbind() call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPoint = null;
        target.tvPointDetail = null;
        target.tvTips = null;
        target.tvRefreshZYD = null;
    }
}
