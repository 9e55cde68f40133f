/*
 * Concrete binding for item_up_welfare_center_action_list. It maps the ConstraintLayout root, the
 * icon and the title into fields and keeps a single dirty bit. invalidateAll sets the bit and
 * requests a rebind. executeBindings clears it without writing to views, and hasPendingBindings
 * reads it. Change reports are ignored, and setVariable stores nothing.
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

public class ItemUpWelfareCenterActionListBindingImpl extends ItemUpWelfareCenterActionListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public ItemUpWelfareCenterActionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, ivIcon at 1 and tvTitle at 2, as listed in viewsWithIds. The
        // size must exceed the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public ItemUpWelfareCenterActionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        // The root ConstraintLayout in slot 0 gets its own field because the base class does not
        // hold it. Its layout marker tag is then cleared, and this binding is stored on root.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
    }

    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the icon and title keep whatever other code sets on them.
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
            // Replaces the constructor's -1 with the single bit 1.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change report can trigger a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;
}
