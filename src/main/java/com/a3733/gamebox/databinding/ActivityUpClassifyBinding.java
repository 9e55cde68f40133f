/*
 * Binding base for activity_up_classify that exposes no child views, so callers reach the layout
 * only through getRoot(). The inflate overloads call inflateInternal with this layout id, and the
 * bind overloads wrap an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityUpClassifyBinding extends ViewDataBinding {
    /**
     * Takes no views, so the subclass passes only the component, the root and the field count.
     */
    public ActivityUpClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityUpClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies layout params only and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUpClassifyBinding>inflateInternal(inflater, R.layout.activity_up_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<ActivityUpClassifyBinding>inflateInternal(inflater, R.layout.activity_up_classify, null, false, bindingComponent);
    }
    public static ActivityUpClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpClassifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to activity_up_classify; another layout id would not
        // yield this type.
        return (ActivityUpClassifyBinding)bind(bindingComponent, view, R.layout.activity_up_classify);
    }
}
