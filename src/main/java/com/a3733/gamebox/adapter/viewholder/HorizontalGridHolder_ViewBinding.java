/*
 * Implements ButterKnife's Unbinder for HorizontalGridHolder. The constructor finds the header
 * layout, header tag, divider line, more button and subscribe layout by id in the root view and
 * assigns them to the holder's fields; unbind sets those five fields back to null.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class HorizontalGridHolder_ViewBinding implements Unbinder {
    public HorizontalGridHolder target;

    @UiThread
    public HorizontalGridHolder_ViewBinding(HorizontalGridHolder target, View source) {
        this.target = target;

        // layoutHeader and line are plain Views, so they are looked up without a type check; the
        // other fields are checked against their declared class.
        target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalGridHolder target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutHeader = null;
        target.tvHeaderTag = null;
        target.line = null;
        target.btnMore = null;
        target.subscribeLayout = null;
    }
}
