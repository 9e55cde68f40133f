/*
 * Gives typed access to the tab strip and view pager of the activity_up_gift_bag layout. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to the base bind call. An overload called without a component takes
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

public abstract class ActivityUpGiftBagBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Passes the binding component, root view and local field count to the base class, then keeps
     * the TabLayout and ViewPager that the subclass pulls out of its view array.
     */
    public ActivityUpGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component and ends up inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityUpGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate paths end here. If attachToRoot is false, root only supplies layout params, and
     * the caller must add the returned root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityUpGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpGiftBagBinding>inflateInternal(inflater, R.layout.activity_up_gift_bag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUpGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpGiftBagBinding>inflateInternal(inflater, R.layout.activity_up_gift_bag, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating a new tree, using the default
     * component.
     */
    public static ActivityUpGiftBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is correct only for a view inflated from activity_up_gift_bag, because that layout
     * id decides which binding gets built.
     */
    @Deprecated
    public static ActivityUpGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpGiftBagBinding)bind(component, view, R.layout.activity_up_gift_bag);
    }
}
