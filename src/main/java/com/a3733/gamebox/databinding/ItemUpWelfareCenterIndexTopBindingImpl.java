/*
 * Concrete binding for item_up_welfare_center_index_top. It maps a LinearLayout root and nine
 * child views, listed in viewsWithIds in tree order, into fields, and it keeps one dirty bit.
 * invalidateAll sets the bit and requests a rebind. executeBindings clears it without writing view
 * values, and hasPendingBindings reports it. With no observed fields or variables, change reports
 * and setVariable alter nothing.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class ItemUpWelfareCenterIndexTopBindingImpl extends ItemUpWelfareCenterIndexTopBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public ItemUpWelfareCenterIndexTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold indices 0 to 9: the root at 0 and the nine views from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public ItemUpWelfareCenterIndexTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's field order; for example, ivAvatar
        // comes from slot 4 and ivBg from slot 3.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (ImageView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[1], (LinearLayout)bindings[5], (RecyclerView)bindings[9], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        // The root LinearLayout is held only by this subclass. Its layout marker tag is cleared
        // before setRootTag records this binding on it.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The layout has no includes, so no nested bindings are created.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivTopBanner, 1);
        viewsWithIds.put(R.id.clUser, 2);
        viewsWithIds.put(R.id.ivBg, 3);
        viewsWithIds.put(R.id.ivAvatar, 4);
        viewsWithIds.put(R.id.llInfo, 5);
        viewsWithIds.put(R.id.tvNickname, 6);
        viewsWithIds.put(R.id.tvAccount, 7);
        viewsWithIds.put(R.id.tvSign, 8);
        viewsWithIds.put(R.id.rv, 9);
    }

    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view properties are bound here.
            this.mDirtyFlags = 0L;
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 in place of the constructor's -1, so hasPendingBindings reports true
            // until the next executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;
}
