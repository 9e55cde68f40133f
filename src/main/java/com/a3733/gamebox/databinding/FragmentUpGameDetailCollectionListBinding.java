/*
 * Declares the typed binding for the fragment_up_game_detail_collection_list layout, which carries
 * a fragment instance that the layout reads. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts the
 * result to this type. The shorter overloads only fill in the default binding component. The
 * concrete subclass implements setFragment, which stores into mFragment and schedules a rebind.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment;
import com.a3733.gamebox.R;

public abstract class FragmentUpGameDetailCollectionListBinding extends ViewDataBinding {
    @Bindable
    public UpGameDetailCollectionListFragment mFragment;

    public FragmentUpGameDetailCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must mark the fragment dirty and request a rebind; assigning mFragment
     * directly would not refresh the view.
     */
    public abstract void setFragment(@Nullable UpGameDetailCollectionListFragment fragment);

    @Nullable
    public UpGameDetailCollectionListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached, without parent layout
        // parameters.
        return (FragmentUpGameDetailCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_game_detail_collection_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUpGameDetailCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_game_detail_collection_list, root, attachToRoot, component);
    }

    public static FragmentUpGameDetailCollectionListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpGameDetailCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding.bind creates, so the cast
        // matches only views from this layout.
        return (FragmentUpGameDetailCollectionListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_up_game_detail_collection_list);
    }
}
