/*
 * Holds the seven views of layout item_up_collection_list, each in a final field: three
 * ImageViews, ivIcon1 to ivIcon3, and four TextViews, tvCollect, tvHot, tvName and tvUp. All
 * static factories end in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_up_collection_list and cast the result to this type. Those without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemUpCollectionListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUp;

    /**
     * Parameters come in field order, icons 1 to 3 and then the TextViews alphabetically, not in
     * the order the views appear in the layout. Callers passing them by position must follow this
     * signature exactly, because swapping two ImageViews or two TextViews still compiles and binds
     * the wrong view.
     */
    public ItemUpCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, TextView tvCollect, TextView tvHot, TextView tvName, TextView tvUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.tvCollect = tvCollect;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvUp = tvUp;
    }
    public static ItemUpCollectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a parent gives the item the parent's layout params without
        // attaching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpCollectionListBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast assumes the view belongs to item_up_collection_list.
        return (ItemUpCollectionListBinding)bind(component, view, R.layout.item_up_collection_list);
    }
    @Deprecated
    @NonNull
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpCollectionListBinding)inflateInternal(inflater, R.layout.item_up_collection_list,
                root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpCollectionListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout_
        // attributes are unresolved.
        return (ItemUpCollectionListBinding)inflateInternal(inflater, R.layout.item_up_collection_list,
                null, false, component);
    }
}
