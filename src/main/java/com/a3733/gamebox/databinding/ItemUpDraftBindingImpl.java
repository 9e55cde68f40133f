/*
 * Implements the item_up_draft binding. It finds its views once, when it is built, and afterwards
 * keeps only a dirty flag. The public constructor maps the inflated tree into a three-slot array,
 * and the second constructor picks the views out of it and schedules a first rebind. Nothing is
 * bound to the views, so each rebind only clears the flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpDraftBindingImpl extends ItemUpDraftBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to array slots: slot 0 is the root, 1 is tvContent and 2 is tvTime. That is
    // why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The flag starts at -1, is set to 1 by the constructor's invalidateAll, and drops to 0 once
   * executeBindings runs.
   */
  public long dirtyFlags = -1;
  public ItemUpDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemUpDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, then records this binding on the root view so a
    // later bind on that view returns it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for any id or value.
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
      this.dirtyFlags = 0;
    }
  }
}
