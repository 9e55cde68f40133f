/*
 * Concrete binding for item_up_collection. mapBindings walks the inflated tree into a 4-slot array
 * keyed by sViewsWithIds. The array constructor then passes those views to the base class in its
 * parameter order, tags the root and requests a rebind. Nothing is bound from data, so
 * executeBindings only resets the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class ItemUpCollectionBindingImpl extends ItemUpCollectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout lookup order: ivThumb is 1, tvQuotations is 2 and rvGame is 3, with
        // 0 reserved for the root, giving mapBindings a size of 4.
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.tvQuotations, 2);
        sViewsWithIds.put(R.id.rvGame, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public ItemUpCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUpCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants ivThumb, rvGame, tvQuotations, so the slots are read as 1, 3,
        // 2. Swapping the last two casts would throw ClassCastException, since slot 2 holds a
        // TextView and slot 3 holds a RecyclerView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root carry this binding, which later
        // lookups from the view return.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
