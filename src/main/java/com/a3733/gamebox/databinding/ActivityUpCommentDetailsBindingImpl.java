/*
 * Concrete binding for the comment details layout. It resolves every view once through
 * mapBindings, hands sixteen of them to the parent constructor, and keeps the two containers that
 * have no id. The layout has no variables or observable fields, so the dirty-flag cycle is
 * minimal: the constructor calls invalidateAll, which sets a flag and requests a rebind, and
 * executeBindings only clears that flag. Each of these methods reads or writes mDirtyFlags under
 * the instance lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityUpCommentDetailsBindingImpl extends ActivityUpCommentDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 0 and 1 are reserved for the root and content layouts, which have no id, so the
        // mapped views run from 2 to 17.
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.clGame, 3);
        sViewsWithIds.put(R.id.ivGameIcon, 4);
        sViewsWithIds.put(R.id.tvGameTitle, 5);
        sViewsWithIds.put(R.id.tvDescribe, 6);
        sViewsWithIds.put(R.id.downloadBtn, 7);
        sViewsWithIds.put(R.id.llComment, 8);
        sViewsWithIds.put(R.id.rvComment, 9);
        sViewsWithIds.put(R.id.ivSign, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvPositiveOrder, 12);
        sViewsWithIds.put(R.id.tvReverseOrder, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.bottomLine, 15);
        sViewsWithIds.put(R.id.etReply, 16);
        sViewsWithIds.put(R.id.tvReply, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityUpCommentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers indexes 0 to 17: two layouts without an id plus the sixteen ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityUpCommentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. For example,
        // R.id.bottomLine maps to 15, so bindings[15] becomes the first view argument, bottomLine.
        // A view of another type in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.a3733.gamebox.download.DownloadButton) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view, which has no id, in the inflated layout.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 1 is the only flag this layout
                // uses.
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
        // No observable fields are registered (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
