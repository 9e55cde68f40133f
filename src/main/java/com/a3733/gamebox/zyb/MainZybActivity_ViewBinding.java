/*
 * Binds the two views MainZybActivity needs by id from a root view and clears them on unbind. The
 * one-argument constructor uses the activity's window decor view as that root. Both lookups are
 * required, so a layout without either id fails at bind time.
 */
package com.a3733.gamebox.zyb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

public class MainZybActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared, so a second unbind
     * throws.
     */
    public MainZybActivity activity;

    @UiThread
    public MainZybActivity_ViewBinding(MainZybActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainZybActivity_ViewBinding(MainZybActivity target, View source) {
        this.activity = target;

        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainZybActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.rootView = null;
        target.rgTab = null;
    }
}
