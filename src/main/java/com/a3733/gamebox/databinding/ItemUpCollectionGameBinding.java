/*
 * Exposes the views of layout item_up_collection_game, a DownloadButton downloadBtn, an ImageView
 * ivIcon and a TextView tvName, as final fields. Every static bind or inflate path calls
 * ViewDataBinding.bind or inflateInternal with R.layout.item_up_collection_game and casts back to
 * this type. The overloads without a component take DataBindingUtil.getDefaultComponent().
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
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpCollectionGameBinding extends ViewDataBinding {
    @NonNull
    public final DownloadButton downloadBtn;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * downloadBtn is typed as the app's own DownloadButton rather than a framework view, so the
     * view located in the layout must be of that class. The fields are set only here and stay
     * fixed.
     */
    public ItemUpCollectionGameBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton downloadBtn, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadBtn = downloadBtn;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
    public static ItemUpCollectionGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root applies the parent's layout params while leaving
        // the item detached, as list adapters require.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpCollectionGameBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (ItemUpCollectionGameBinding)bind(component, view, R.layout.item_up_collection_game);
    }
    @Deprecated
    @NonNull
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpCollectionGameBinding)inflateInternal(inflater, R.layout.item_up_collection_game,
                root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Without a parent, the root's layout_ attributes have no ViewGroup to resolve against.
        return (ItemUpCollectionGameBinding)inflateInternal(inflater, R.layout.item_up_collection_game,
                null, false, component);
    }
}
