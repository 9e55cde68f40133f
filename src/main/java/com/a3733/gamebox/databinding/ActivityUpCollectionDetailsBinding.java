/*
 * Holds typed references to eleven views of the activity_up_collection_details layout: an avatar
 * image, seven text views, a plain View named line, a TabLayout and a ViewPager. The class also
 * offers static factories that create the binding. The inflate overloads call inflateInternal with
 * this layout id, and the bind overloads wrap an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component, and the concrete subclass fills the
 * constructor with views found by id.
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
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUpCollectionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Typed as the base View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvAllCollection;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCollectorSayings;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;
    /**
     * This pager is the androidx ViewPager type itself, not a subclass.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * The eleven views arrive in alphabetical field order rather than layout order. For example,
     * tvAllCollection is fourth here but sits at slot 5. The subclass's super call must keep this
     * exact order, or views would land in the wrong fields.
     */
    public ActivityUpCollectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , View line
        , TabLayout tabLayout
        , TextView tvAllCollection
        , TextView tvCollect
        , TextView tvCollectorSayings
        , TextView tvContent
        , TextView tvHot
        , TextView tvNickname
        , TextView tvTitle
        , ViewPager viewPager
    ) {
        // Stores the component, the root and the count of observed local fields before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.tabLayout = tabLayout;
        this.tvAllCollection = tvAllCollection;
        this.tvCollect = tvCollect;
        this.tvCollectorSayings = tvCollectorSayings;
        this.tvContent = tvContent;
        this.tvHot = tvHot;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params but the inflated view is not added
        // to it.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload with an explicit component; the layout id decides which layout is
        // inflated and which subclass is built.
        return ViewDataBinding.<ActivityUpCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_up_collection_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root gets no container layout
        // params.
        return ViewDataBinding.<ActivityUpCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_up_collection_details, null, false, bindingComponent);
    }
    public static ActivityUpCollectionDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_up_collection_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpCollectionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_up_collection_details; any other layout
        // would not produce this type.
        return (ActivityUpCollectionDetailsBinding)bind(bindingComponent, view, R.layout.activity_up_collection_details);
    }
}
