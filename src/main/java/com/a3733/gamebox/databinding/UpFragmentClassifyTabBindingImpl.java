/*
 * Concrete binding for up_fragment_classify_tab: it finds the root and both lists in one pass,
 * passes the lists up, and stores the fragment variable when setVariable or setFragment is called.
 * No expression in the layout reads that fragment, so executeBindings only clears the dirty flag
 * and never changes a view.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpClassifyHomeTabSelectFragment;
import com.a3733.gamebox.BR;
import com.a3733.gamebox.R;

public class UpFragmentClassifyTabBindingImpl extends UpFragmentClassifyTabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two lists take slots 1 and 2.
    sViewsWithIds.put(R.id.rvClassify, 1);
    sViewsWithIds.put(R.id.rvClassify2, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public UpFragmentClassifyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one for the root and one per list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public UpFragmentClassifyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the inflation tag from the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag value here is 0x2; any nonzero value makes hasPendingBindings report true until
      // executeBindings resets it.
      mDirtyFlags = 0x2L;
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
    // Only BR.fragment is accepted; any other id returns false, meaning the variable is not part
    // of this layout. A non-fragment object passed with that id throws ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((UpClassifyHomeTabSelectFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable UpClassifyHomeTabSelectFragment fragment) {
    // Only stores the reference: no flag is set and no rebind is requested, since executeBindings
    // never reads it.
    this.mFragment = fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
