/*
 * Concrete binding for item_up_welfare_center_0ysc_list. It maps the views into the base class
 * fields and otherwise tracks one dirty bit. invalidateAll sets the bit and asks for a rebind.
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set. No observed fields or variables are handled, so onFieldChange and setVariable
 * change nothing.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpWelfareCenter0yscListBindingImpl extends ItemUpWelfareCenter0yscListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public ItemUpWelfareCenter0yscListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers indices 0 to 7: slot 0 is the root and slots 1 to 7 follow
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public ItemUpWelfareCenter0yscListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is clContent itself (slot 0), so no separate root field is kept. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (LinearLayout)bindings[6], (HorizontalScrollView)bindings[5], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout marker tag before setRootTag stores this binding on it.
        this.clContent.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // This layout has no includes, so mapBindings receives null for them.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvDiscount, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvSubtitle, 4);
        viewsWithIds.put(R.id.scrollViewTag, 5);
        viewsWithIds.put(R.id.layoutTag, 6);
        viewsWithIds.put(R.id.tvBriefContent, 7);
    }

    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view values are set here.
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
            // Bit 0 is the only flag; the constructor's -1 is replaced by 1 here.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored and no rebind follows.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public long mDirtyFlags;
}
