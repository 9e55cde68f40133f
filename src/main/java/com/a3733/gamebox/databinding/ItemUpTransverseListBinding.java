/*
 * Gives typed access to the views of the item_up_transverse_list layout: an included top-section
 * binding and two LinearLayouts, held as final fields that the constructor sets once. Every static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout
 * resource. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references through
 * the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpTransverseListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutUpIndexTopBinding layoutTop;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llBottom;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks, and
     * the view arguments must already be cast from the subclass's mapped view array.
     */
    public ItemUpTransverseListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutUpIndexTopBinding layoutTop, LinearLayout ll, LinearLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.ll = ll;
        this.llBottom = llBottom;
    }

    public static ItemUpTransverseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the default component, so callers only choose the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpTransverseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpTransverseListBinding)bind(component, view, R.layout.item_up_transverse_list);
    }

    @Deprecated
    @NonNull
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the resource inflates to this binding type. With attachToRoot
        // false, root only shapes the layout parameters and the new view stays unattached.
        return (ItemUpTransverseListBinding)inflateInternal(inflater, R.layout.item_up_transverse_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no layout
        // parameters taken from one.
        return (ItemUpTransverseListBinding)inflateInternal(inflater, R.layout.item_up_transverse_list, null, false, component);
    }
}
