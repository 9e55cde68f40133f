/*
 * Fills ClosedBetaActivity's title bar, back button and title fields from the view tree and clears
 * them on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. Each lookup is required and fails with an exception naming the field if its
 * id is missing or its view has another type.
 */
package com.a3733.gamebox.ui.closed_beta;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClosedBetaActivity_ViewBinding implements Unbinder {

    public ClosedBetaActivity activity;

    @UiThread
    public ClosedBetaActivity_ViewBinding(ClosedBetaActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClosedBetaActivity_ViewBinding(ClosedBetaActivity activity, View source) {
        this.activity = activity;
        activity.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RelativeLayout.class);
        activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity link is cleared first, so a second unbind throws instead of clearing again.
        ClosedBetaActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.rvTitle = null;
            activity.ivBack = null;
            activity.tvTitle = null;
        }
    }

}
