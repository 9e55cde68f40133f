/*
 * Typed binding for the fragment_up_local_apk layout, exposing one TextView, tvLeadInto. The
 * concrete subclass supplies that view through the constructor, and the final field keeps it for
 * the binding's lifetime. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the shorter
 * ones add the default component.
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

public abstract class FragmentUpLocalApkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLeadInto;

    /**
     * The subclass casts slot 2 of its bindings array into tvLeadInto before this constructor
     * runs.
     */
    public FragmentUpLocalApkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeadInto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeadInto = tvLeadInto;
    }

    @NonNull
    public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so no parent layout parameters are applied.
        return (FragmentUpLocalApkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_local_apk, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUpLocalApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id maps to this binding class.
        return (FragmentUpLocalApkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_local_apk, root, attachToRoot, component);
    }

    public static FragmentUpLocalApkBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpLocalApkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpLocalApkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_up_local_apk);
    }
}
