/*
 * Concrete binding for item_up_portrait_list that manages one included layout alongside two
 * id-matched views. mapBindings fills a four-slot array: the root at 0, the included binding at 1,
 * ll at 2 and rv at 3. The constructor registers the included binding as contained, and each
 * lifecycle method is forwarded to it. invalidateAll and setLifecycleOwner pass through to
 * layoutTop, hasPendingBindings also checks layoutTop, and executeBindings clears its own flag
 * before running the child's bindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class ItemUpPortraitListBindingImpl extends ItemUpPortraitListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size 4 counts the root, the include and two views. setIncludes(0, ...) says the
    // include sits inside slot 0, the root, and that its binding for layout_up_index_top goes into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_up_index_top"},
        new int[] {1},
        new int[] {R.layout.layout_up_index_top});
    sViewsWithIds = new SparseIntArray();
    // ll and rv take slots 2 and 3, after the include's slot 1.
    sViewsWithIds.put(R.id.ll, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ItemUpPortraitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemUpPortraitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutUpIndexTopBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Registers layoutTop as a child binding. It must follow super(), because the field is
    // assigned there.
    setContainedBinding(this.layoutTop);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the child too, so a full rebind also refreshes the included layout.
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
    // The parent counts as pending while the child still has work, even when the parent's own flag
    // is clear.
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
    // Passes the same owner down so the included layout observes with the same lifecycle.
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
    // Runs the included binding's pending work after this binding's flag is cleared.
    executeBindingsOn(layoutTop);
  }
}
