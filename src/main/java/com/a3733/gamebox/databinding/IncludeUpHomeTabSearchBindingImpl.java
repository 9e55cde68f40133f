/*
 * Binds include_up_home_tab_search by filling an eight-slot view array and tracking one dirty-flag
 * word. Because there are no variables or expressions, a rebind just clears that word. Slot 0 is
 * the root, which goes straight into the superclass field rlSearch rather than a separate field.
 * Slots 1 to 7 hold the views with ids. The constructor clears the root's tag through rlSearch,
 * tags the root with this binding and schedules a rebind.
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

import com.a3733.cwbgamebox.widget.VerticalScrollTextView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public class IncludeUpHomeTabSearchBindingImpl extends IncludeUpHomeTabSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast in the constructor: for example, ivMessage
        // goes to slot 5 and is passed as bindings[5].
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.vst, 3);
        sViewsWithIds.put(R.id.ivMessageCenter, 4);
        sViewsWithIds.put(R.id.ivMessage, 5);
        sViewsWithIds.put(R.id.tvRedMessagePoint, 6);
        sViewsWithIds.put(R.id.downloadBadgeView, 7);
    }

    public IncludeUpHomeTabSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root in slot 0 plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeUpHomeTabSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: downloadBadgeView comes
        // first but reads slot 7, and rlSearch reads slot 0, the root.
        super(bindingComponent, root, 0
            , (DownloadBadgeView) bindings[7]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (VerticalScrollTextView) bindings[3]
            );
        // The root has no field of its own, so its binding tag is cleared through rlSearch.
        this.rlSearch.setTag(null);
        // Stores this binding on the root so that later bind calls on it can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it stays set until executeBindings runs.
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
            // Returns true for every id while storing nothing, since the layout reads no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view depends on a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
