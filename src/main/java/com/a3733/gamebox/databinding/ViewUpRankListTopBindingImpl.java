/*
 * Concrete binding for view_up_rank_list_top: it locates only the root LinearLayout, tags it with
 * this binding and keeps one dirty flag. The layout binds no data, so executeBindings does nothing
 * but clear that flag.
 */
package com.a3733.gamebox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewUpRankListTopBindingImpl extends ViewUpRankListTopBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view in the layout has an id to map.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ViewUpRankListTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ViewUpRankListTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the one flag and schedules a rebind; hasPendingBindings stays true until it runs.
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
    // Returns true for any id while keeping nothing, since the layout declares no variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, the rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
