/*
 * Maps the fragment_up_rank view tree into the four handles and tracks when the included search
 * binding needs a rebind. The static tables make mapBindings fill four slots: slot 0 is the root
 * LinearLayout, slot 1 the search layout's binding, and slots 2 and 3 the tab and pager views. The
 * second constructor casts those slots into the base fields. mDirtyFlags is read and written under
 * the instance lock: invalidateAll and change notifications set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the search binding.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.BR;
import com.a3733.gamebox.R;

public class FragmentUpRankBindingImpl extends FragmentUpRankBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in total; the include is attached to slot 0's view and lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"include_up_home_tab_search"},
            new int[] {1},
            new int[] {R.layout.include_up_home_tab_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public FragmentUpRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentUpRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field gives a single observable id, 0, which onFieldChange routes to the search
    // binding.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[0]
      , (com.a3733.gamebox.databinding.IncludeUpHomeTabSearchBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (com.a3733.gamebox.widget.NoScrollViewPager) bindings[3]
      );
    // The root's tag is cleared once the slots are mapped, and setRootTag then records this
    // binding on the root view.
    this.llTop.setTag(null);
    // Registers the search binding as a child of this one before the first invalidation.
    setContainedBinding(this.searchView);
    setRootTag(root);
    // Ending with a full invalidation queues a bind right away and replaces the all-ones initial
    // flag value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the general invalidation bit and is set alone, dropping any pending
        // change bit. The child is invalidated too, so a full refresh reaches both bindings.
        mDirtyFlags = 0x2L;
    }
    searchView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child is asked only after this binding's own flags have been found to be zero under the
    // lock.
    if (searchView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner down so the included binding observes with it.
    searchView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchView((com.a3733.gamebox.databinding.IncludeUpHomeTabSearchBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSearchView(com.a3733.gamebox.databinding.IncludeUpHomeTabSearchBinding SearchView, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; for example, 0x2 after construction
    // becomes 0x3. Any other field id returns false and records nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a bit set during the pass stays pending for
      // the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchView);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchView
      flag 1 (0x2L): null
    flag mapping end*/
}
