/*
 * Binds the activity's tvBack view so that a tap calls the activity's onClick, and removes that
 * binding again on unbind. The constructor without a view uses the window's decor view as the root
 * to search. findRequiredView fails at bind time if the layout lacks tvBack.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CloseAccountSuccessActivity_ViewBinding implements Unbinder {

    public CloseAccountSuccessActivity target;
    public View tvBackView;

    @UiThread
    public CloseAccountSuccessActivity_ViewBinding(CloseAccountSuccessActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CloseAccountSuccessActivity_ViewBinding(final CloseAccountSuccessActivity activity, View source) {
        this.target = activity;
        View view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        this.tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is set to null on the first call. The listener is
        // also removed so the retained view no longer calls into the finished activity.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.tvBackView.setOnClickListener(null);
        this.tvBackView = null;
    }
}
