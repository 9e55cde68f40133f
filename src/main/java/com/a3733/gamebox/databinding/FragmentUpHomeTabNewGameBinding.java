/*
 * Typed binding for the fragment_up_home_tab_new_game layout, with no view fields and no
 * variables, so only the root is reachable through getRoot. The four inflate overloads end in
 * ViewDataBinding.inflateInternal and the two bind overloads end in ViewDataBinding.bind, each
 * passing this layout's id and casting the result to this type.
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

public abstract class FragmentUpHomeTabNewGameBinding extends ViewDataBinding {
    public FragmentUpHomeTabNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The superclass uses the local field count to size its observed-field tracking; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return (FragmentUpHomeTabNewGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_home_tab_new_game, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUpHomeTabNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (FragmentUpHomeTabNewGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_home_tab_new_game, root, attachToRoot, component);
    }

    public static FragmentUpHomeTabNewGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpHomeTabNewGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout rather than inflating one.
        return (FragmentUpHomeTabNewGameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_up_home_tab_new_game);
    }
}
