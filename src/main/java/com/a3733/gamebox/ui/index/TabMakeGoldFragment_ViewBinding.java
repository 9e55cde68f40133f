/*
 * Connects TabMakeGoldFragment's header and tvNotice fields to required views found by id, and
 * nulls them in unbind.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class TabMakeGoldFragment_ViewBinding implements Unbinder {
    public TabMakeGoldFragment target;

    @UiThread
    public TabMakeGoldFragment_ViewBinding(TabMakeGoldFragment target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TabMakeGoldFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvNotice = null;
    }
}
