/*
 * Binds the record screen's four text views and its RecyclerViewHeader into the activity's fields
 * and clears them on unbind. When only the activity is given, lookups start at the window's decor
 * view. No click listeners are set, so unbind only nulls the fields, and a second call throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleRecordActivity_ViewBinding implements Unbinder {
    public XiaoHaoRecycleRecordActivity target;

    @UiThread
    public XiaoHaoRecycleRecordActivity_ViewBinding(XiaoHaoRecycleRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoRecycleRecordActivity_ViewBinding(XiaoHaoRecycleRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step; a missing id or a wrong
        // view type throws at bind time, with the field name in the message.
        target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tvRecycleCount, "field 'tvRecycleCount'", TextView.class);
        target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
        target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tvOfficial, "field 'tvOfficial'", TextView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable so its fields can be nulled after
        // this.target is cleared.
        XiaoHaoRecycleRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvRecycleCount = null;
        target.tvPtbNum = null;
        target.tvOfficial = null;
        target.tvText1 = null;
        target.header = null;
    }
}
