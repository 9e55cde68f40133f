/*
 * Builds the local-apk binding from a three-slot bindings array. Slot 0 is the root LinearLayout
 * and slot 1 is llContent, both found by layout tag; slot 2 is tvLeadInto, found through the
 * static id table. The views are only located and never updated from data, so the dirty flags do
 * nothing beyond recording an invalidation until executeBindings clears them.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentUpLocalApkBindingImpl extends FragmentUpLocalApkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llContent;

    /**
     * All bits start set, so hasPendingBindings is true until invalidateAll and then
     * executeBindings run.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is used because tag-located views take slots 0 and 1; the constructor's cast of
        // bindings[2] depends on this value.
        sViewsWithIds.put(R.id.tvLeadInto, 2);
    }

    public FragmentUpLocalApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0–2; a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentUpLocalApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        // Only tag-located views have their tags cleared; tvLeadInto keeps its own.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id without storing anything, because no variables exist.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int invokeBindingId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, since no view is bound to data.
            mDirtyFlags = 0;
        }
    }
}
