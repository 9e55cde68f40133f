/*
 * Holds typed references to eight views of item_up_welfare_center_0ysc_list: a ConstraintLayout,
 * an ImageView, a LinearLayout, a HorizontalScrollView and four TextViews. The constructor assigns
 * them once. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout resource. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass provides the views from its mapped array.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpWelfareCenter0yscListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    public final HorizontalScrollView scrollViewTag;
    @NonNull
    public final TextView tvBriefContent;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Arguments arrive in field-name order, not view-tree order. The subclass picks each one from
     * its mapped array, for example layoutTag from slot 6 and scrollViewTag from slot 5. A swapped
     * slot fails the cast when the types differ, or binds the wrong view when they match.
     */
    public ItemUpWelfareCenter0yscListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivIcon, LinearLayout layoutTag, HorizontalScrollView scrollViewTag, TextView tvBriefContent, TextView tvDiscount, TextView tvName, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.scrollViewTag = scrollViewTag;
        this.tvBriefContent = tvBriefContent;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    public static ItemUpWelfareCenter0yscListBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpWelfareCenter0yscListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_up_welfare_center_0ysc_list; a non-null
        // binding of another type fails here with ClassCastException.
        return (ItemUpWelfareCenter0yscListBinding)bind(component, view, R.layout.item_up_welfare_center_0ysc_list);
    }

    @Deprecated
    @NonNull
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added under root. Either way the binding refers to
        // the layout's own top view.
        return (ItemUpWelfareCenter0yscListBinding)inflateInternal(inflater, R.layout.item_up_welfare_center_0ysc_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the created view unplaced until the caller adds it
        // somewhere.
        return (ItemUpWelfareCenter0yscListBinding)inflateInternal(inflater, R.layout.item_up_welfare_center_0ysc_list, null, false, component);
    }
}
