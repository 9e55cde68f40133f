/*
 * Implements the item_up_game_list binding. It maps the inflated tree into twelve slots and hands
 * each view to the parent constructor in that type's parameter order. Nothing is bound to the
 * views afterwards, so the only state kept is a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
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

public class ItemUpGameListBindingImpl extends ItemUpGameListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to a slot from 1 to 11. Slot 0 is the root, which gives the 12 slots
    // passed to mapBindings. For example, R.id.downloadButton lands in slot 11, and the
    // constructor casts that slot to DownloadButton.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvDiscount, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.scrollViewTag, 4);
    sViewsWithIds.put(R.id.layoutTag, 5);
    sViewsWithIds.put(R.id.tvSize, 6);
    sViewsWithIds.put(R.id.tvPlays, 7);
    sViewsWithIds.put(R.id.tvSubscribe, 8);
    sViewsWithIds.put(R.id.tvDescribe, 9);
    sViewsWithIds.put(R.id.llDownload, 10);
    sViewsWithIds.put(R.id.downloadButton, 11);
  }

  /**
   * Starts at -1 and becomes 0x1 once the constructor calls invalidateAll. A value of 0 means no
   * pending work.
   */
  public long dirtyFlags = -1;
  public ItemUpGameListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemUpGameListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and becomes clContent, so no separate root field is
    // kept. The remaining slots follow the id map: slot 9 (tvDescribe) feeds the first TextView
    // parameter, and slot 8 (tvSubscribe) feeds the last.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (DownloadButton) bindings[11]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (HorizontalScrollView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    // Clears the root's tag after mapping, then stores this binding on the root so a later bind on
    // the same view finds it.
    this.clContent.setTag(null);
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
    // No value is kept, and true is returned whatever id or variable is given.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset. No view is written, because this binding maps views but sets nothing
    // on them.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
