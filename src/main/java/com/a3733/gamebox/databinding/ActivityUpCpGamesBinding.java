/*
 * Gives entry points for the activity_up_cp_games layout. The inflate overloads build its view
 * tree, and bind wraps an existing one, each through ViewDataBinding with the default component or
 * a given one. The binding exposes no view fields, so the constructor only forwards its three
 * arguments to the superclass.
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

public abstract class ActivityUpCpGamesBinding extends ViewDataBinding {

    public ActivityUpCpGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout parameters, and the root is
        // not added to it.
        return ViewDataBinding.<ActivityUpCpGamesBinding>inflateInternal(inflater, R.layout.activity_up_cp_games, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the root is returned unattached.
        return ViewDataBinding.<ActivityUpCpGamesBinding>inflateInternal(inflater, R.layout.activity_up_cp_games, null, false, component);
    }

    public static ActivityUpCpGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpCpGamesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (ActivityUpCpGamesBinding)bind(component, view, R.layout.activity_up_cp_games);
    }
}
