/*
 * Builds the concrete binding for activity_up_gameditail_pics. Its constructor walks the inflated
 * tree once to fill a four-slot view array, passes the button and image view up to the parent, and
 * keeps the root and a frame layout itself. No variable is stored and no field is observed, so the
 * rebind cycle only moves a dirty flag. invalidateAll sets the flag and calls requestRebind to
 * schedule executeBindings, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityUpGameditailPicsBindingImpl extends ActivityUpGameditailPicsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnAddPic, 2);
        sViewsWithIds.put(R.id.ivClickBack, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout vPlate;

    public ActivityUpGameditailPicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array that mapBindings fills, so it must be one more than the
        // highest slot used, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUpGameditailPicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no binding
        // data in its tag.
        this.mboundView0.setTag(null);
        this.vPlate = (android.widget.FrameLayout) bindings[1];
        this.vPlate.setTag(null);
        // Registers this binding on the root view, so a later bind call on that view gives back
        // this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
        // Nothing is stored here; the result is true for every variableId and object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a rebind only clears the flag, and after that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
