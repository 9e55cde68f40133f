/*
 * Holds typed, final handles to four views of activity_up_draft: a divider View, a
 * ConstraintLayout and two TextViews. The inflate overloads create the tree, and bind wraps an
 * existing one, both through ViewDataBinding. Each uses DataBindingUtil's default component unless
 * the caller passes one. A subclass passes the four views to the constructor, which assigns them
 * once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityUpDraftBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvSelectAll;

    /**
     * Views arrive in the order line, llBottom, tvDel, tvSelectAll. The two TextViews share a
     * type, so swapping them would compile but store each under the other's name.
     */
    public ActivityUpDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line, ConstraintLayout llBottom, TextView tvDel, TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llBottom = llBottom;
        this.tvDel = tvDel;
        this.tvSelectAll = tvSelectAll;
    }

    @NonNull
    public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout parameters.
        return ViewDataBinding.<ActivityUpDraftBinding>inflateInternal(inflater, R.layout.activity_up_draft, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the root is returned detached.
        return ViewDataBinding.<ActivityUpDraftBinding>inflateInternal(inflater, R.layout.activity_up_draft, null, false, component);
    }

    public static ActivityUpDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // This is valid only when view is the root of this layout.
        return (ActivityUpDraftBinding)bind(component, view, R.layout.activity_up_draft);
    }
}
