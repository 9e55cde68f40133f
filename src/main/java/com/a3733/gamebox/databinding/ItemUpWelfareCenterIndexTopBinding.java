/*
 * Holds typed references to nine views of item_up_welfare_center_index_top: a ConstraintLayout,
 * three ImageViews, a LinearLayout, a RecyclerView and three TextViews. The constructor assigns
 * them once. Every static bind and inflate overload resolves through ViewDataBinding's bind or
 * inflateInternal with that layout resource. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views from its mapped view array.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpWelfareCenterIndexTopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivTopBanner;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSign;

    /**
     * Parameters follow field-name order, while the subclass reads them from tree-order slots: for
     * example, clUser comes from slot 2, ivTopBanner from slot 1 and rv from slot 9. A swapped
     * slot fails the cast when the types differ, or binds the wrong view when they match.
     */
    public ItemUpWelfareCenterIndexTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clUser, ImageView ivAvatar, ImageView ivBg, ImageView ivTopBanner, LinearLayout llInfo, RecyclerView rv, TextView tvAccount, TextView tvNickname, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser = clUser;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivTopBanner = ivTopBanner;
        this.llInfo = llInfo;
        this.rv = rv;
        this.tvAccount = tvAccount;
        this.tvNickname = tvNickname;
        this.tvSign = tvSign;
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static ItemUpWelfareCenterIndexTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenterIndexTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from item_up_welfare_center_index_top; a non-null binding
        // of another type fails at the cast with ClassCastException.
        return (ItemUpWelfareCenterIndexTopBinding)bind(component, view, R.layout.item_up_welfare_center_index_top);
    }

    @Deprecated
    @NonNull
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root when attachToRoot is true, and the binding still
        // refers to the layout's own top view.
        return (ItemUpWelfareCenterIndexTopBinding)inflateInternal(inflater, R.layout.item_up_welfare_center_index_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpWelfareCenterIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned view has no parent until the caller adds it.
        return (ItemUpWelfareCenterIndexTopBinding)inflateInternal(inflater, R.layout.item_up_welfare_center_index_top, null, false, component);
    }
}
