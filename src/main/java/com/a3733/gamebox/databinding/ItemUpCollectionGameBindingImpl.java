/*
 * Concrete binding for item_up_collection_game. The view constructor asks mapBindings for a 4-slot
 * array using sViewsWithIds, and the array constructor casts the slots into the base fields, tags
 * the root and marks the binding dirty. With no variables or observables, invalidateAll,
 * hasPendingBindings and executeBindings together only track one pending flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class ItemUpCollectionGameBindingImpl extends ItemUpCollectionGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root ConstraintLayout, and ivIcon, tvName and downloadBtn take
        // slots 1, 2 and 3.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public ItemUpCollectionGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUpCollectionGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run downloadBtn, ivIcon, tvName, so the slots are read as 3, 1, 2.
        // Slot 3 must hold a DownloadButton for the cast to succeed.
        super(bindingComponent, root, 0
                , (DownloadButton) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true in between.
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
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
