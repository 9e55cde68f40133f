/*
 * Gives typed access to eight views of the include_up_home_tab_search layout, and provides static
 * factories that inflate that layout or attach to an existing view. The views cover a search row
 * with an icon and a VerticalScrollTextView, a ConstraintLayout holding an image and a TextView,
 * and a DownloadBadgeView. The short overloads add DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * this layout's id and cast the result. The constructor only stores the views a subclass passes
 * in, after handing the component, root and field count to ViewDataBinding.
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

import com.a3733.cwbgamebox.widget.VerticalScrollTextView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public abstract class IncludeUpHomeTabSearchBinding extends ViewDataBinding {

    @NonNull
    public final DownloadBadgeView downloadBadgeView;
    @NonNull
    public final ImageView ivMessage;
    /**
     * Despite its prefix, this field is typed as a ConstraintLayout, and ivMessage and
     * tvRedMessagePoint are separate fields.
     */
    @NonNull
    public final ConstraintLayout ivMessageCenter;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * The implementation in this document passes the layout's root view (slot 0) into this field.
     */
    @NonNull
    public final LinearLayout rlSearch;
    @NonNull
    public final TextView tvRedMessagePoint;
    /**
     * Typed as VerticalScrollTextView from the cwbgamebox widget package, not as a plain TextView.
     */
    @NonNull
    public final VerticalScrollTextView vst;

    /**
     * Parameters arrive in field-name order, which differs from the slot order the implementation
     * uses to find the views.
     */
    public IncludeUpHomeTabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadBadgeView downloadBadgeView, ImageView ivMessage, ConstraintLayout ivMessageCenter, ImageView ivSearch, LinearLayout llSearch, LinearLayout rlSearch, TextView tvRedMessagePoint, VerticalScrollTextView vst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadBadgeView = downloadBadgeView;
        this.ivMessage = ivMessage;
        this.ivMessageCenter = ivMessageCenter;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.rlSearch = rlSearch;
        this.tvRedMessagePoint = tvRedMessagePoint;
        this.vst = vst;
    }

    /**
     * Attaches to a view that already holds this layout, using the default component.
     */
    public static IncludeUpHomeTabSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Under LayoutInflater's rules, root supplies layout params, and attachToRoot decides
        // whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUpHomeTabSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result to this abstract type.
        return (IncludeUpHomeTabSearchBinding) bind(component, view, R.layout.include_up_home_tab_search);
    }

    @Deprecated
    @NonNull
    public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeUpHomeTabSearchBinding) inflateInternal(inflater, R.layout.include_up_home_tab_search, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the hierarchy comes back detached.
        return (IncludeUpHomeTabSearchBinding) inflateInternal(inflater, R.layout.include_up_home_tab_search, null, false, component);
    }
}
