/*
 * Fills the two image fields of an InterstitialActionView from its layout and clears them again in
 * unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InterstitialActionView_ViewBinding implements Unbinder {
    public InterstitialActionView target;

    @UiThread
    public InterstitialActionView_ViewBinding(InterstitialActionView target) {
        // The view serves as its own search root.
        this(target, target);
    }

    @UiThread
    public InterstitialActionView_ViewBinding(InterstitialActionView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without both ids fails at bind time.
        target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
        target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterstitialActionView target = this.target;
        // After the first unbind the target is null, so any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdImage = null;
        target.ivAdClose = null;
    }
}
