/*
 * Implements the item_up_full_banner binding. It maps the inflated tree into two slots, passes the
 * banner up, and schedules one rebind. Because nothing is bound to any view, a rebind only resets
 * the dirty flag that hasPendingBindings reads.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class ItemUpFullBannerBindingImpl extends ItemUpFullBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the banner is given a slot (1). Slot 0 is always the root LinearLayout, so mapBindings
    // is asked for 2 slots.
    sViewsWithIds.put(R.id.banner, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1. invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
   * hasPendingBindings reports true exactly while it is non-zero.
   */
  public long dirtyFlags = -1;
  public ItemUpFullBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemUpFullBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AutoHeightBanner) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, then attaches this binding to the root view for later
    // lookup by bind.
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
