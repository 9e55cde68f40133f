/*
 * Holds typed references to the icon ImageView and title TextView of
 * item_up_welfare_center_action_list, assigned once in the constructor. Every static bind and
 * inflate overload reaches ViewDataBinding's bind or inflateInternal with that layout resource.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent(). The root view is
 * not a field here; the subclass keeps it.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpWelfareCenterActionListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes ivIcon from slot 1 and tvTitle from slot 2 of its mapped view array.
     */
    public ItemUpWelfareCenterActionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public static ItemUpWelfareCenterActionListBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpWelfareCenterActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenterActionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from item_up_welfare_center_action_list.
        return (ItemUpWelfareCenterActionListBinding)bind(component, view, R.layout.item_up_welfare_center_action_list);
    }

    @Deprecated
    @NonNull
    public static ItemUpWelfareCenterActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, it only shapes the layout parameters of the
        // new view.
        return (ItemUpWelfareCenterActionListBinding)inflateInternal(inflater, R.layout.item_up_welfare_center_action_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpWelfareCenterActionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpWelfareCenterActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a view that is not attached to any parent.
        return (ItemUpWelfareCenterActionListBinding)inflateInternal(inflater, R.layout.item_up_welfare_center_action_list, null, false, component);
    }
}
