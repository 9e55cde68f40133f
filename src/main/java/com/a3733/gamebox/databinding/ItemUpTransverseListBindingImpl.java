/*
 * Concrete binding for item_up_transverse_list. It maps the root LinearLayout, two inner
 * LinearLayouts and one included layout into fields, and it tracks pending work as bits in
 * mDirtyFlags. A change reported by the included binding sets bit 0 through onFieldChange, and
 * invalidateAll sets bit 1. executeBindings clears both bits and then runs the included binding's
 * own pending work. The included binding shares this binding's lifecycle owner.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class ItemUpTransverseListBindingImpl extends ItemUpTransverseListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public ItemUpTransverseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 4 slots, one more than the highest index used (3).
        // Slot 0 is the root, slot 1 the included binding, and slots 2 and 3 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ItemUpTransverseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the only observed field;
        // onFieldChange handles it as local field 0.
        super(bindingComponent, root, 1, (LayoutUpIndexTopBinding)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[3]);
        this.mDirtyFlags = -1L;
        // Makes this binding the parent of layoutTop, so the child's rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.layoutTop);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the marker tag the root carried from the layout file; setRootTag then stores this
        // binding on the root so a later bind on that view finds it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0) and fills slot 1 using the layout_up_index_top
        // resource.
        includedLayouts.setIncludes(0, new String[]{"layout_up_index_top"}, new int[]{1}, new int[]{R.layout.layout_up_index_top});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll, 2);
        viewsWithIds.put(R.id.llBottom, 3);
    }

    public final boolean onLayoutTopChanged(LayoutUpIndexTopBinding binding, int fieldId) {
        // Only fieldId 0 from the included binding counts as a change, and it ORs in bit 0. For
        // example, after invalidateAll (value 2) a child change gives 3, and returning true lets
        // the base class schedule a rebind. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and the included binding then runs its pending
            // bindings outside it. This binding writes no view values itself.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.layoutTop);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with no flags of its own set, pending work still exists if the included binding has
        // any.
        if (this.layoutTop.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so an earlier bit 0 is dropped. The included binding is
            // invalidated too before the rebind is requested.
            this.mDirtyFlags = 2L;
        }

        this.layoutTop.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLayoutTopChanged((LayoutUpIndexTopBinding)object, fieldId);
            default:
                return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Hands the same owner to the included binding so both observe under one lifecycle.
        this.layoutTop.setLifecycleOwner(owner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;
}
