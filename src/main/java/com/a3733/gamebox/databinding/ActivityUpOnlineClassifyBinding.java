/*
 * Gives typed access to the search TextView of the activity_up_online_classify layout. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach the base bind call. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the next overload.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityUpOnlineClassifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSearch;

    /**
     * Sends the binding component, root view and local field count to the base class, then keeps
     * the one view taken from the subclass's mapped array.
     */
    public ActivityUpOnlineClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearch = tvSearch;
    }

    /**
     * Uses the default component, a null parent and no attaching.
     */
    @NonNull
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads meet here. A non-null root with attachToRoot true makes the
     * inflated tree a child of root; otherwise root only shapes the layout params.
     */
    @Deprecated
    @NonNull
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpOnlineClassifyBinding>inflateInternal(inflater, R.layout.activity_up_online_classify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpOnlineClassifyBinding>inflateInternal(inflater, R.layout.activity_up_online_classify, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating, with the default component.
     */
    public static ActivityUpOnlineClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks which binding to create, so the cast works only for views from
     * activity_up_online_classify.
     */
    @Deprecated
    public static ActivityUpOnlineClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpOnlineClassifyBinding)bind(component, view, R.layout.activity_up_online_classify);
    }
}
