/*
 * Gives typed access to the views of layout item_up_cate_list: an ImageView ivIcon and a TextView
 * tvTitle, each held in a final field. Every static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_up_cate_list and casts the result to
 * this type, so callers use the fields instead of findViewById. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpCateListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses call this once with the child views already located. The fields are final, so
     * these references stay fixed for the binding's lifetime, and _localFieldCount passes straight
     * to ViewDataBinding.
     */
    public ItemUpCateListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
    public static ItemUpCateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the item view is not
        // added to it, which is the usual form for list adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpCateListBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        return (ItemUpCateListBinding)bind(component, view, R.layout.item_up_cate_list);
    }
    @Deprecated
    @NonNull
    public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpCateListBinding)inflateInternal(inflater, R.layout.item_up_cate_list,
                root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not resolved against any
        // ViewGroup.
        return (ItemUpCateListBinding)inflateInternal(inflater, R.layout.item_up_cate_list,
                null, false, component);
    }
}
