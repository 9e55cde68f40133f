/*
 * Concrete binding for item_up_grid_viewpage that fills the parent's three view fields from a
 * four-slot array. mapBindings places the root at index 0 and each id-matched view at the index
 * given in sViewsWithIds, and the second constructor casts those slots in that order. With no
 * variables, the synchronized dirty flag is only set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;
import com.a3733.gamebox.R;

public class ItemUpGridViewpageBindingImpl extends ItemUpGridViewpageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns array slots by view id: gridViewpager to 1, line to 2, ll to 3, leaving slot 0 for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gridViewpager, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.ll, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ItemUpGridViewpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 must be one more than the highest slot index, 3, or bindings[3] below would be
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemUpGridViewpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are cast in the order the parent constructor expects, so changing a slot in
    // sViewsWithIds without changing it here would cast the wrong view.
    super(bindingComponent, root, 0
        , (GridViewPager) bindings[1]
        , (View) bindings[2]
        , (LinearLayout) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because it requests a rebind of this object.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
