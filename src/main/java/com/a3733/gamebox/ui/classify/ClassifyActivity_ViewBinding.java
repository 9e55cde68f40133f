/*
 * Fills ClassifyActivity's back button field from the view tree and clears it again. The
 * one-argument constructor searches the window's decor view, so the content must already be set;
 * unbind nulls the activity link before the field, so a second call throws.
 */
package com.a3733.gamebox.ui.classify;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
    public ClassifyActivity activity;

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyActivity_ViewBinding(ClassifyActivity activity, View source) {
        this.activity = activity;
        activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.ivBack = null;
        }
    }
}
