/*
 * Connects XiaoHaoTradePriceType's bg and list fields to views in its inflated layout, and clears
 * them on unbind. The constructor does the lookups, and unbind may run only once.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class XiaoHaoTradePriceType_ViewBinding implements Unbinder {
    public XiaoHaoTradePriceType target;

    @UiThread
    public XiaoHaoTradePriceType_ViewBinding(XiaoHaoTradePriceType target) {
        this(target, target);
    }

    @UiThread
    public XiaoHaoTradePriceType_ViewBinding(XiaoHaoTradePriceType target, View source) {
        this.target = target;

        // Both lookups are required: a missing id, or a list view that is not an HMRecyclerView,
        // fails here with a message naming the field.
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.rvXiaoHaoGameType = Utils.findRequiredViewAsType(source, R.id.rvXiaoHaoGameType, "field 'rvXiaoHaoGameType'", HMRecyclerView.class);
    }

    /**
     * The target is cleared before the fields, so a second call finds it null and throws.
     */
    @CallSuper
    @Override
    public void unbind() {
        XiaoHaoTradePriceType target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bg = null;
        target.rvXiaoHaoGameType = null;
    }
}
