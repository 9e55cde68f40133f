/*
 * Builds the local-app binding from a nine-slot bindings array. Slot 0 is the root
 * ConstraintLayout and slot 1 is llApps, both located by layout tag; slots 2–8 come from the
 * static id table. The constructor casts each slot, passes them to the superclass in its parameter
 * order, and then clears the tags of the tag-located views. No data expressions exist, so the
 * dirty-flag cycle only sets and clears bit 1.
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

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.gamebox.R;

public class FragmentUpLocalAppBindingImpl extends FragmentUpLocalAppBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits start set, so a rebind counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value must equal the index the constructor casts for that view; for example
        // R.id.edSearch maps to 5, and bindings[5] becomes the superclass's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMsg, 2);
        sViewsWithIds.put(R.id.tvNote, 3);
        sViewsWithIds.put(R.id.ivCloseNote, 4);
        sViewsWithIds.put(R.id.edSearch, 5);
        sViewsWithIds.put(R.id.tvCopyApk, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvLeadInto, 8);
    }

    public FragmentUpLocalAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus eight views; the highest id slot, 8, must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentUpLocalAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[5]
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
        );
        // llApps was located by its tag, so only its tag and the root's are cleared; views found
        // by id keep theirs.
        this.llApps.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int invokeBindingId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass; no view reads bound data.
            mDirtyFlags = 0;
        }
    }
}
