/*
 * Builds the concrete binding for activity_up_online_classify. Its constructor maps the view tree
 * into three slots: the root LinearLayout, a nested LinearLayout and the search TextView. It
 * passes the TextView to the parent and keeps both layouts. No variables or observed fields exist
 * here, so rebinding just sets and clears one dirty flag between invalidateAll, executeBindings
 * and hasPendingBindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityUpOnlineClassifyBindingImpl extends ActivityUpOnlineClassifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tvSearch is found by id, in slot 2. Slots 0 and 1, the two LinearLayouts, are
        // located by mapBindings without an id.
        sViewsWithIds.put(R.id.tvSearch, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityUpOnlineClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2, including the two layouts that have no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityUpOnlineClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on both layouts once they are stored, so the views keep no
        // binding data in their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding for later bind lookups.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable; returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass, so hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
