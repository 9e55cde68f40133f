/*
 * Connects ZhuanyouDetailActivity to its layout by finding fourteen views by id and storing each
 * one in the matching field of the activity. No click listeners are set here, so unbind only has
 * to drop the target and null those same fields.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public ZhuanyouDetailActivity target;

    @UiThread
    public ZhuanyouDetailActivity_ViewBinding(ZhuanyouDetailActivity target) {
        // Searches the decor view, so every id below is looked up within the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanyouDetailActivity_ViewBinding(ZhuanyouDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or its view has a different type, and the
        // quoted text names the field in that error.
        target.ll_sumCount = Utils.findRequiredViewAsType(source, R.id.ll_sumCount, "field 'll_sumCount'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.tvConsumeChargePoint = Utils.findRequiredViewAsType(source, R.id.tvConsumeChargePoint, "field 'tvConsumeChargePoint'", TextView.class);
        target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
        target.tvSumCount = Utils.findRequiredViewAsType(source, R.id.tvSumCount, "field 'tvSumCount'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.tvAreaServer = Utils.findRequiredViewAsType(source, R.id.tvAreaServer, "field 'tvAreaServer'", TextView.class);
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
        target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tvQq, "field 'tvQq'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call has already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so a second unbind stops at the check above.
        this.target = null;
        target.ll_sumCount = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvDescribe = null;
        target.tvConsumeChargePoint = null;
        target.tvEncourageMent = null;
        target.tvCondition = null;
        target.tvSumCount = null;
        target.tvAccount = null;
        target.tvAreaServer = null;
        target.tvRoleName = null;
        target.tvRoleId = null;
        target.tvQq = null;
    }
}
