/*
 * Binds the item_up_game_first_item layout, whose root holds an include of item_up_game_list, and
 * forwards each binding-lifecycle call to that nested binding. Mapping the tree gives slot 0 to
 * the root LinearLayout and slot 1 to the nested ItemUpGameListBinding. From then on,
 * invalidating, checking for pending work, setting the lifecycle owner and executing bindings each
 * act on this object and then on the child.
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

import com.a3733.gamebox.R;

public class ItemUpGameFirstItemBindingImpl extends ItemUpGameFirstItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Declares one include on the view in slot 0, the root. The included item_up_game_list is
    // bound into slot 1, which is why both the array size and the mapBindings count are 2.
    sIncludes.setIncludes(0, 
        new String[] {"item_up_game_list"},
        new int[] {1},
        new int[] {com.a3733.gamebox.R.layout.item_up_game_list});
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public final ItemUpGameListBinding includedListBinding;

  public long dirtyFlags = -1;
  public ItemUpGameFirstItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemUpGameFirstItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.includedListBinding = (ItemUpGameListBinding) bindings[1];
    // Registers the child as contained in this binding. This line and the assignment above must
    // run before invalidateAll at the end, which calls into includedListBinding.
    setContainedBinding(this.includedListBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Marks the child dirty too, so a full rebind also refreshes the included list.
    includedListBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included list also counts, so this returns true even when this binding's
    // own flag is 0.
    if (includedListBinding.hasPendingBindings()) {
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
    // Passes the same owner down so the included binding follows the same lifecycle as this one.
    includedListBinding.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending bindings after clearing this binding's own flag, so one
    // executeBindings on the parent also refreshes the included list.
    executeBindingsOn(includedListBinding);
  }
}
