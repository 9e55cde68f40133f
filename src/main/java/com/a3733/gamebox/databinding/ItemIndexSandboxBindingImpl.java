/*
 * Fills the view fields of ItemIndexSandboxBinding from an inflated item_index_sandbox tree and
 * tracks whether a rebind is pending. The static tables tell mapBindings where each view lands in
 * an array of eight slots: slot 0 is the root, slot 2 is the included layout_up_index_top binding,
 * and the other slots hold views found by id. Because the root includes another layout,
 * invalidation, pending checks, the lifecycle owner and rebinding are all passed on to layoutTop
 * as well as to this binding's own one-bit dirty flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.cwbgamebox.widget.ItemRecycleView;
import com.a3733.gamebox.R;

public class ItemIndexSandboxBindingImpl extends ItemIndexSandboxBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots cover index 0 for the root and 1 to 7 for the entries below; setIncludes records
    // that the view in slot 0 contains layout_up_index_top and that its binding goes in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_up_index_top"},
        new int[] {2},
        new int[] {R.layout.layout_up_index_top});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivUnfold, 1);
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.rvApp, 4);
    sViewsWithIds.put(R.id.tvAdd, 5);
    sViewsWithIds.put(R.id.tvNote, 6);
    sViewsWithIds.put(R.id.llContent, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Starts with all bits set, and the constructor narrows it to the single bit 0x1 through
   * invalidateAll; zero means nothing is waiting to be bound.
   */
  public long mDirtyFlags = -1L;

  public ItemIndexSandboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemIndexSandboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LayoutUpIndexTopBinding) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (ItemRecycleView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Links layoutTop to this binding as its container, so rebind requests from the included
    // binding are routed through this one.
    setContainedBinding(this.layoutTop);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used on the root layout; setRootTag then stores this binding on
    // the root so lookups from the view return this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding is invalidated as well, so the next pass refreshes it together with
    // this one.
    layoutTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTop.setLifecycleOwner(lifecycleOwner);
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
    // This layout binds nothing itself, so clearing the flag is its whole pass; only the included
    // binding may have work to run.
    executeBindingsOn(layoutTop);
  }
}
