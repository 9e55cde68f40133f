/*
 * Connects the views of an inflated item layout to ItemUpHomeNewsBinding. The static id table
 * gives fifteen views slot numbers 1 to 15. ViewDataBinding.mapBindings fills a 16-slot array from
 * the root view, with the root itself in slot 0. The constructor casts each slot to its widget
 * type and passes the views up. No variables or observable fields take part, so the remaining
 * methods only track whether a rebind is pending, and executeBindings just clears that state.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpHomeNewsBindingImpl extends ItemUpHomeNewsBinding{

    /**
     * Null because no included layouts are mapped, so mapBindings relies on sViewsWithIds alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry picks the array slot for a view id. For example, R.id.tvName is put at 9, so
        // mapBindings stores that view in bindings[9], which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.clRecentlyPlay, 2);
        sViewsWithIds.put(R.id.ivRecentlyPlay, 3);
        sViewsWithIds.put(R.id.llRecentlyPlay, 4);
        sViewsWithIds.put(R.id.divideLine, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.clUpdate, 7);
        sViewsWithIds.put(R.id.cvIcon, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvVersion, 10);
        sViewsWithIds.put(R.id.tvSize, 11);
        sViewsWithIds.put(R.id.tvDesc, 12);
        sViewsWithIds.put(R.id.downloadBtn, 13);
        sViewsWithIds.put(R.id.ivClose, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    /**
     * The size 16 covers slot 0 for the root plus the highest slot in the table, 15. A slot number
     * at or above the size would fall outside the array.
     */
    public ItemUpHomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemUpHomeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments come in alphabetical order of their ids (clRecentlyPlay, clTop,
        // clUpdate, and so on), not in slot order. Each cast therefore has to name the right slot,
        // and a cast that does not match the widget in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[8]
            , (View) bindings[5]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Clears the tag on the slot-0 view. setRootTag then stores this binding on root so the
        // view can later be mapped back to it.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 as the single dirty bit and asks the library to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True right after construction, because the constructor's invalidateAll leaves bit 0 set. It
     * stays true until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables: the value is not stored, and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock. No view is written here, so hasPendingBindings
     * returns false afterwards until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
