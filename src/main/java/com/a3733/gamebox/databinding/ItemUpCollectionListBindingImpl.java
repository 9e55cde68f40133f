/*
 * Concrete binding for item_up_collection_list. mapBindings fills an 8-slot array from
 * sViewsWithIds, and the array constructor casts each slot into the base constructor's parameter
 * order before tagging the root and requesting a rebind. No data is bound, so the dirty flag set
 * by invalidateAll and cleared by executeBindings is the only state that changes.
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

public class ItemUpCollectionListBindingImpl extends ItemUpCollectionListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout lookup order, not field order: ivIcon2 is 1, ivIcon3 is 2, ivIcon1
        // is 3, and tvName, tvUp, tvCollect and tvHot take 4 to 7. Slot 0 is the root, hence a
        // size of 8.
        sViewsWithIds.put(R.id.ivIcon2, 1);
        sViewsWithIds.put(R.id.ivIcon3, 2);
        sViewsWithIds.put(R.id.ivIcon1, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvUp, 5);
        sViewsWithIds.put(R.id.tvCollect, 6);
        sViewsWithIds.put(R.id.tvHot, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public ItemUpCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemUpCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading the base parameter order against the slot table gives ivIcon1 from 3, ivIcon2
        // from 1, ivIcon3 from 2, tvCollect from 6, tvHot from 7, tvName from 4 and tvUp from 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setRootTag below stores this binding on the root after its tag is cleared.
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
