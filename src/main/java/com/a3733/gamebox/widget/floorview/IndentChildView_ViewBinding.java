/*
 * Fills IndentChildView's five colour fields from resources for ButterKnife, resolving each one
 * through ContextCompat against the view's context. The View constructor just passes on that
 * view's context. unbind has nothing to release, since only colour ints were set.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.a3733.gamebox.R;

public class IndentChildView_ViewBinding implements Unbinder {
    @UiThread
    public IndentChildView_ViewBinding(IndentChildView target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public IndentChildView_ViewBinding(IndentChildView target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public IndentChildView_ViewBinding(IndentChildView target, Context source) {
        target.colorPrimary = ContextCompat.getColor(source, R.color.colorPrimary);
        target.red_normal = ContextCompat.getColor(source, R.color.red_normal);
        target.gray50 = ContextCompat.getColor(source, R.color.gray50);
        target.gray160 = ContextCompat.getColor(source, R.color.gray160);
        target.gray245 = ContextCompat.getColor(source, R.color.gray245);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
