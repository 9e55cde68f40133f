/*
 * Gives typed access to the tab strip and view pager of the activity_up_rank layout. The static
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to the base bind call. Each overload without a component fills one in from
 * DataBindingUtil.getDefaultComponent() and passes the call on.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUpRankBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The base class records the component, root and local field count. Then the TabLayout and
     * ViewPager that the subclass takes from its mapped array are stored.
     */
    public ActivityUpRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component and inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityUpRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads meet here. With attachToRoot false the caller must add the returned
     * root view itself; root then only gives layout params.
     */
    @Deprecated
    @NonNull
    public static ActivityUpRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpRankBinding>inflateInternal(inflater, R.layout.activity_up_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUpRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpRankBinding>inflateInternal(inflater, R.layout.activity_up_rank, null, false, component);
    }

    /**
     * Binds an already inflated activity_up_rank view with the default component instead of
     * inflating a new one.
     */
    public static ActivityUpRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base class which binding to build, so the cast is valid only for
     * views from activity_up_rank.
     */
    @Deprecated
    public static ActivityUpRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpRankBinding)bind(component, view, R.layout.activity_up_rank);
    }
}
