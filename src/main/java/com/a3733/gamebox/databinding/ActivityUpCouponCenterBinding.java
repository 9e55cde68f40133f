/*
 * Holds typed, final handles to the AppBarLayout and CollapsingToolbarLayout of
 * activity_up_coupon_center, and creates or attaches that layout through ViewDataBinding. The
 * inflate overloads build a new tree, and bind wraps an existing one. Overloads without a
 * component fall back to DataBindingUtil's default component. A subclass passes the two views to
 * the constructor, which stores them once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityUpCouponCenterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout ctb;

    /**
     * The subclass must pass appBarLayout before ctb, matching this parameter order.
     */
    public ActivityUpCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout ctb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ctb = ctb;
    }

    @NonNull
    public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout parameters, and the caller
        // adds the root itself.
        return ViewDataBinding.<ActivityUpCouponCenterBinding>inflateInternal(inflater, R.layout.activity_up_coupon_center, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root comes back detached.
        return ViewDataBinding.<ActivityUpCouponCenterBinding>inflateInternal(inflater, R.layout.activity_up_coupon_center, null, false, component);
    }

    public static ActivityUpCouponCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpCouponCenterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of this layout.
        return (ActivityUpCouponCenterBinding)bind(component, view, R.layout.activity_up_coupon_center);
    }
}
