/*
 * Wires the game rank list row to its binding. Twelve named views, including a download button, a
 * tag container and its horizontal scroll view, are assigned slots 1 to 12. mapBindings fills a
 * 13-slot array from the inflated tree, and the constructor casts each slot to the parent's field
 * types in order. Rebind state lives only in mDirtyFlags, guarded by the binding's lock.
 * executeBindings resets it and updates no view, because the layout has no variables or
 * expressions.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class ItemUpGameRankListBindingImpl extends ItemUpGameRankListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the parent constructor's parameter order, so the index here and the cast below
    // for the same view must agree.
    sViewsWithIds.put(R.id.clGame, 1);
    sViewsWithIds.put(R.id.downloadButton, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.ivNumber, 4);
    sViewsWithIds.put(R.id.layoutTag, 5);
    sViewsWithIds.put(R.id.scrollViewTag, 6);
    sViewsWithIds.put(R.id.tvDescribe, 7);
    sViewsWithIds.put(R.id.tvDiscount, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(R.id.tvNumber, 10);
    sViewsWithIds.put(R.id.tvPlays, 11);
    sViewsWithIds.put(R.id.tvSize, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ItemUpGameRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is root slot 0 plus twelve ids; raise it when an id gets an index above 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ItemUpGameRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast that does not match the view's type in the layout throws ClassCastException here. For
    // example, it throws if the view at slot 2 is not a DownloadButton.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (DownloadButton) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (HorizontalScrollView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, because it requests a rebind of the finished binding.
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
      // Any nonzero value means a rebind is still due, whether it is the initial -1 or the 1 set
      // by invalidateAll.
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
