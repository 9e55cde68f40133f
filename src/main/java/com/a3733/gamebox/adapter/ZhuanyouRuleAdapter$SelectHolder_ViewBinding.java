/*
 * Binding helper for ZhuanyouRuleAdapter.SelectHolder. The constructor fills the holder's four
 * TextView fields from the source view by id. unbind() clears them again and drops the reference
 * to the holder. Each lookup is a required, typed lookup, so it fails if the layout lacks the id
 * or the view is not a TextView.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRuleAdapter$SelectHolder_ViewBinding implements Unbinder {
    public ZhuanyouRuleAdapter.SelectHolder target;

    @UiThread
    public ZhuanyouRuleAdapter$SelectHolder_ViewBinding(ZhuanyouRuleAdapter.SelectHolder target, View source) {
        this.target = target;

        // Order does not matter here, since each lookup is independent and only writes one holder
        // field.
        target.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
        target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
        target.tvApplyFor = Utils.findRequiredViewAsType(source, R.id.tvApplyFor, "field 'tvApplyFor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRuleAdapter.SelectHolder target = this.target;
        // Only one unbind is allowed per binding. target is nulled before the fields, so a
        // repeated call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransFormPoint = null;
        target.tvEncourageMent = null;
        target.tvCondition = null;
        target.tvApplyFor = null;
    }
}
