/*
 * Butter Knife binding for MyPayRecordFragment. The constructor looks up the required container
 * view in the inflated layout and assigns it to the fragment, and unbind clears that field again.
 */
package com.a3733.gamebox.ui.order.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyPayRecordFragment_ViewBinding implements Unbinder {
    public MyPayRecordFragment target;

    @UiThread
    public MyPayRecordFragment_ViewBinding(MyPayRecordFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPayRecordFragment target = this.target;
        // Because the first unbind nulls target, any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
