/*
 * Exposes the three views of layout item_up_collection, ImageView ivThumb, RecyclerView rvGame and
 * TextView tvQuotations, as final fields. All static factories route to ViewDataBinding.bind or
 * inflateInternal with R.layout.item_up_collection and cast the result to this type. Forms that
 * lack a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final RecyclerView rvGame;
    @NonNull
    public final TextView tvQuotations;

    /**
     * Constructor arguments follow the order ivThumb, rvGame, tvQuotations, which is not the order
     * the subclass finds them in the layout. A caller passing them by position must match this
     * signature.
     */
    public ItemUpCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, RecyclerView rvGame, TextView tvQuotations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.rvGame = rvGame;
        this.tvQuotations = tvQuotations;
    }
    public static ItemUpCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false gives the inflated item the parent's layout parameters
        // without adding it, which RecyclerView adapters expect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpCollectionBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        return (ItemUpCollectionBinding)bind(component, view, R.layout.item_up_collection);
    }
    @Deprecated
    @NonNull
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpCollectionBinding)inflateInternal(inflater, R.layout.item_up_collection,
                root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent is used, so the root's layout_ attributes are not applied against any
        // ViewGroup.
        return (ItemUpCollectionBinding)inflateInternal(inflater, R.layout.item_up_collection,
                null, false, component);
    }
}
