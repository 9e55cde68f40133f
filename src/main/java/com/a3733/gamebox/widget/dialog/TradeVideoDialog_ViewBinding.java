/*
 * Fills the view fields of TradeVideoDialog from a source view by id, and sets them back to null
 * in unbind. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content must be set before binding. Each lookup throws when an id is missing or its view has
 * another type, naming the field in the message. unbind may run only once per binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

/**
 * Binds TradeVideoDialog's annotated views by id.
 */
public class TradeVideoDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private TradeVideoDialog target;

    @UiThread
    public TradeVideoDialog_ViewBinding(TradeVideoDialog target) {
        // The decor view contains the dialog's content only once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeVideoDialog_ViewBinding(final TradeVideoDialog target, View source) {
        this.target = target;

        target.tvUserVideo = Utils.findRequiredViewAsType(source, R.id.tvUserVideo, "field 'tvUserVideo'", RadiusTextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeVideoDialog target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding no longer refers to the dialog.
        this.target = null;

        // Code that reads these fields after unbind sees null.
        target.tvUserVideo = null;
        target.ivClose = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.tvTips = null;
        target.emptyLayout = null;
        target.btnScrollToTop = null;
    }
}
