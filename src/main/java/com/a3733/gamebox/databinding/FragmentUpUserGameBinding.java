/*
 * Gives typed access to the TabLayout and NoScrollViewPager of the fragment_up_user_game layout,
 * and provides static factories that inflate that layout or attach to an existing view. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding's bind or inflateInternal with this layout's id and
 * cast the result to this type.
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
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUpUserGameBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding and stores the two
     * views found by the subclass.
     */
    public FragmentUpUserGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The view must already hold this layout's hierarchy; the default component is supplied here.
     */
    public static FragmentUpUserGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater's rules, root provides layout params, and attachToRoot controls
        // whether the inflated tree joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpUserGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result to this abstract type.
        return (FragmentUpUserGameBinding)bind(component, view, R.layout.fragment_up_user_game);
    }
    @Deprecated
    @NonNull
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUpUserGameBinding)inflateInternal(inflater, R.layout.fragment_up_user_game, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy that the caller must
        // add somewhere.
        return (FragmentUpUserGameBinding)inflateInternal(inflater, R.layout.fragment_up_user_game, null, false, component);
    }
}
