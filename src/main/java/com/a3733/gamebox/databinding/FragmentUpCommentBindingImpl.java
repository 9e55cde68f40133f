/*
 * Binds the comment fragment's layout to typed view fields. A static table maps three view ids to
 * slots 1–3 of the bindings array, and the constructor passes those slots to the superclass while
 * keeping slot 0 as the root LinearLayout. No variables or observed fields are bound, so the
 * dirty-flag cycle only sets and clears one bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentUpCommentBindingImpl extends FragmentUpCommentBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each value is the slot that the second constructor casts. Numbering starts at 1 because
        // slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // 布局中有id的view
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tvSort, 3);
    }

    public FragmentUpCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The array size 4 must exceed the highest slot in sViewsWithIds (3); a new id mapped to
        // slot 4 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentUpCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was located by its layout tag, so the tag is cleared, and setRootTag then links
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no views to refresh.
            mDirtyFlags = 0;
        }
    }
}
