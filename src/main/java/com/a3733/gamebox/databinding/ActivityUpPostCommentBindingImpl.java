/*
 * Builds the concrete binding for activity_up_post_comment. The constructor walks the inflated
 * tree once into an eighteen-slot view array. It sends seventeen of those views to the parent, in
 * the parent's argument order, and keeps the root RelativeLayout itself. No variables are stored
 * and no fields are observed, so a rebind only sets and clears one dirty flag. invalidateAll sets
 * the flag and schedules executeBindings, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityUpPostCommentBindingImpl extends ActivityUpPostCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_left_title, 4);
        sViewsWithIds.put(R.id.tvPublish, 5);
        sViewsWithIds.put(R.id.tvDrafts, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.llSource, 8);
        sViewsWithIds.put(R.id.ivGameIcon, 9);
        sViewsWithIds.put(R.id.clCollectionIcon, 10);
        sViewsWithIds.put(R.id.ivIcon2, 11);
        sViewsWithIds.put(R.id.ivIcon3, 12);
        sViewsWithIds.put(R.id.ivIcon1, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.etContent, 15);
        sViewsWithIds.put(R.id.ivImage, 16);
        sViewsWithIds.put(R.id.rvImages, 17);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityUpPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array length, one more than the highest slot, 17. Adding an id at slot 18
        // would mean raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityUpPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot numbers. For
        // example, ivIcon1 sits in slot 13 but is the fifth view passed, after clCollectionIcon
        // (10), etContent (15), ivBack (3) and ivGameIcon (9).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // llBottom is in slot 1 with no id entry, so its mapping tag is cleared here, just like
        // the root's.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later bind on that view finds it.
        setRootTag(root);
        // Sets the first dirty flag and schedules executeBindings.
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
        // Nothing is stored; true comes back for every variableId and object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the seventeen views, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
