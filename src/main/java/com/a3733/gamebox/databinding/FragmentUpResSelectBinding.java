/*
 * Gives typed access to four views of the fragment_up_res_select layout, and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which take the component explicitly. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type. Subclasses find the
 * views and pass them to the constructor, which only stores them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUpResSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps the views
     * the subclass located. No field is checked for null here.
     */
    public FragmentUpResSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ImageView ivImage1, ImageView ivImage2, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.tabLayout = tabLayout;
    }

    /**
     * Forwards to the two-argument bind with the default component, so the view must already hold
     * this layout's hierarchy.
     */
    public static FragmentUpResSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Under the usual LayoutInflater rules, root supplies layout params for the inflated root,
        // and attachToRoot decides whether the new hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpResSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Every binding path ends in a cast of the ViewDataBinding result to this abstract type.
        return (FragmentUpResSelectBinding) bind(component, view, R.layout.fragment_up_res_select);
    }

    @Deprecated
    @NonNull
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUpResSelectBinding) inflateInternal(inflater, R.layout.fragment_up_res_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params declared on the layout's root element are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned hierarchy stays detached
        // until the caller adds it.
        return (FragmentUpResSelectBinding) inflateInternal(inflater, R.layout.fragment_up_res_select, null, false, component);
    }
}
