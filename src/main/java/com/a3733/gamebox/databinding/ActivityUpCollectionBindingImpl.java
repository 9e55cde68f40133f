/*
 * Concrete binding for the up-collection layout, which has no bound variables. mapBindings fills
 * four slots: the root LinearLayout at 0 and the TabLayout, pager and sort view at 1 to 3. The
 * three child views go to the parent constructor, and the root is kept here. mDirtyFlags is the
 * only state: invalidateAll sets it and schedules executeBindings, which clears it.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityUpCollectionBindingImpl extends ActivityUpCollectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3; slot 0 is the root, found by its tag rather than by id.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.sortType, 3);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public ActivityUpCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUpCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so sortType comes from slot 3 ahead of
        // tabLayout from slot 1. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.a3733.cwbgamebox.widget.UpCollectionSortType) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.a3733.gamebox.widget.NoScrollViewPager) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used, so the root's tag is free.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; only bit 0 is used.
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
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
