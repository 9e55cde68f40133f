/*
 * Typed binding for the fragment_up_local_app layout, exposing eight views. All of them arrive
 * through one constructor and are kept in final fields. The parameters are ordered by field name,
 * not by slot, and most are View subtypes, so a subclass that swaps two TextView arguments still
 * compiles but swaps the fields. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.gamebox.R;

public abstract class FragmentUpLocalAppBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText edSearch;
    @NonNull
    public final ImageView ivCloseNote;
    /**
     * Typed as a plain View, so any view kind in the layout can fill this slot.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llApps;
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final TextView tvCopyApk;
    @NonNull
    public final TextView tvLeadInto;
    @NonNull
    public final TextView tvNote;

    /**
     * The order follows the field names alphabetically; the subclass maps bindings slots 5, 4, 7,
     * 1, 2, 6, 8 and 3 onto these parameters in turn.
     */
    public FragmentUpLocalAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText edSearch, ImageView ivCloseNote, View line, LinearLayout llApps, LinearLayout llMsg, TextView tvCopyApk, TextView tvLeadInto, TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.ivCloseNote = ivCloseNote;
        this.line = line;
        this.llApps = llApps;
        this.llMsg = llMsg;
        this.tvCopyApk = tvCopyApk;
        this.tvLeadInto = tvLeadInto;
        this.tvNote = tvNote;
    }

    @NonNull
    public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is built detached.
        return (FragmentUpLocalAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_local_app, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUpLocalAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id creating this binding type.
        return (FragmentUpLocalAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_up_local_app, root, attachToRoot, component);
    }

    public static FragmentUpLocalAppBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpLocalAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout instead of inflating a new one.
        return (FragmentUpLocalAppBinding) ViewDataBinding.bind(component, view, R.layout.fragment_up_local_app);
    }
}
