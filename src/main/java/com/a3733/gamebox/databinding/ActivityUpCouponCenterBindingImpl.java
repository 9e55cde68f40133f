/*
 * Concrete binding for the coupon center layout. mapBindings fills a four-slot array: slots 2 and
 * 3 go to the parent as the app bar and the collapsing toolbar, and this class keeps the
 * FrameLayout root and the content layout from slots 0 and 1. With no variables or observable
 * fields, binding is only a dirty flag. invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityUpCouponCenterBindingImpl extends ActivityUpCouponCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at index 2, because the two layouts without an id take 0 and 1.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.ctb, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityUpCouponCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root and content layouts plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUpCouponCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // The root is cast to FrameLayout, so the outer element of the layout must be one, or this
        // line throws a ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit of mDirtyFlags. It leaves only
        // flag 1 set and requests the first rebind.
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
