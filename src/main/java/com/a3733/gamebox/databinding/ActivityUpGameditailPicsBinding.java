/*
 * Gives typed access to two views of the activity_up_gameditail_pics layout, a button and an image
 * view, held as final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base bind
 * call. Each overload that takes no component first fills one in from
 * DataBindingUtil.getDefaultComponent() and then passes the call on.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityUpGameditailPicsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddPic;

    @NonNull
    public final ImageView ivClickBack;

    /**
     * Hands the binding component, root view and local field count to the base class, then keeps
     * the two views that the subclass pulls out of its mapped view array.
     */
    public ActivityUpGameditailPicsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddPic, ImageView ivClickBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPic = btnAddPic;
        this.ivClickBack = ivClickBack;
    }

    /**
     * Shortest form: it takes the default component and ends up inflating with a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads end here. The parent only supplies layout params unless
     * attachToRoot is true, in which case the new view tree is also added to it.
     */
    @Deprecated
    @NonNull
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpGameditailPicsBinding>inflateInternal(inflater, R.layout.activity_up_gameditail_pics, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpGameditailPicsBinding>inflateInternal(inflater, R.layout.activity_up_gameditail_pics, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one, using
     * the default component.
     */
    public static ActivityUpGameditailPicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base class which binding to build for the view. The cast holds only
     * if the view really came from activity_up_gameditail_pics.
     */
    @Deprecated
    public static ActivityUpGameditailPicsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpGameditailPicsBinding)bind(component, view, R.layout.activity_up_gameditail_pics);
    }
}
