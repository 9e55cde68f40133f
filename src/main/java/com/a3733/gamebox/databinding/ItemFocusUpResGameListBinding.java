/*
 * Gives typed access to the fourteen views of the item_focus_up_res_game_list layout, and provides
 * static factories that inflate that layout or attach to an existing view. The views are a
 * ConstraintLayout root, an icon image, several TextViews, a tag row inside a
 * HorizontalScrollView, a user row with an avatar image, and a download row holding the btnTry
 * TextView. The factories without a component use DataBindingUtil's default component and delegate
 * to the deprecated ones. Those call ViewDataBinding's bind or inflateInternal with this layout's
 * id and cast the result. The constructor stores the views a subclass supplies.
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

public abstract class ItemFocusUpResGameListBinding extends ViewDataBinding {

    /**
     * Typed as a TextView rather than a Button; the implementation reads it from slot 13.
     */
    @NonNull
    public final TextView btnTry;
    /**
     * The implementation passes the layout's root view (slot 0) into this field.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    public final LinearLayout llDownload;
    @NonNull
    public final LinearLayout llUser;
    /**
     * Declared as a HorizontalScrollView, separate from the layoutTag LinearLayout.
     */
    @NonNull
    public final HorizontalScrollView scrollViewTag;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlays;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvUp;

    /**
     * Views arrive in field-name order, so each parameter's position differs from its slot index
     * in the implementation.
     */
    public ItemFocusUpResGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTry, ConstraintLayout clContent, ImageView ivAvatar, ImageView ivIcon, LinearLayout layoutTag, LinearLayout llDownload, LinearLayout llUser, HorizontalScrollView scrollViewTag, TextView tvDescribe, TextView tvDiscount, TextView tvName, TextView tvPlays, TextView tvSize, TextView tvUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTry = btnTry;
        this.clContent = clContent;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.layoutTag = layoutTag;
        this.llDownload = llDownload;
        this.llUser = llUser;
        this.scrollViewTag = scrollViewTag;
        this.tvDescribe = tvDescribe;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvPlays = tvPlays;
        this.tvSize = tvSize;
        this.tvUp = tvUp;
    }

    /**
     * Attaches to a view already holding this layout, with the default component.
     */
    public static ItemFocusUpResGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater's rules, root supplies layout params and attachToRoot controls
        // whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFocusUpResGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result to this abstract type.
        return (ItemFocusUpResGameListBinding) bind(component, view, R.layout.item_focus_up_res_game_list);
    }

    @Deprecated
    @NonNull
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFocusUpResGameListBinding) inflateInternal(inflater, R.layout.item_focus_up_res_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFocusUpResGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy.
        return (ItemFocusUpResGameListBinding) inflateInternal(inflater, R.layout.item_focus_up_res_game_list, null, false, component);
    }
}
