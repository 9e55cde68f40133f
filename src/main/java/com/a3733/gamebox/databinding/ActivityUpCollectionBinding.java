/*
 * Holds typed references to three views of the activity_up_collection layout: an
 * UpCollectionSortType, a TabLayout and a NoScrollViewPager. The class also offers static
 * factories that create the binding. The inflate overloads call inflateInternal with this layout
 * id, and the bind overloads wrap an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component, and the concrete subclass supplies the views to the
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.UpCollectionSortType;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUpCollectionBinding extends ViewDataBinding {
    @NonNull
    public final UpCollectionSortType sortType;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Parameter order must match the subclass's super call, which passes slot 3, then slot 1, then
     * slot 2, so each view lands in its own field.
     */
    public ActivityUpCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UpCollectionSortType sortType
        , TabLayout tabLayout
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortType = sortType;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params but the inflated view is not added
        // to it.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload with an explicit component; the layout id decides which layout and
        // subclass are used.
        return ViewDataBinding.<ActivityUpCollectionBinding>inflateInternal(inflater, R.layout.activity_up_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityUpCollectionBinding>inflateInternal(inflater, R.layout.activity_up_collection, null, false, bindingComponent);
    }
    public static ActivityUpCollectionBinding bind(@NonNull View view) {
        // For a view already inflated from activity_up_collection.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view's layout is activity_up_collection.
        return (ActivityUpCollectionBinding)bind(bindingComponent, view, R.layout.activity_up_collection);
    }
}
