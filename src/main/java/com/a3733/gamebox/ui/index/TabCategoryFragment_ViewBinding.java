/*
 * Looks up catePanel and sizeFilter by id in the given view and assigns them to the fragment;
 * unbind clears both fields and the stored target, so a second unbind throws.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class TabCategoryFragment_ViewBinding implements Unbinder {
  public TabCategoryFragment target;

  @UiThread
  public TabCategoryFragment_ViewBinding(TabCategoryFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has another type.
    target.catePanel = Utils.findRequiredViewAsType(source, R.id.catePanel, "field 'catePanel'", CategoryPanel.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the exception above.
    this.target = null;

    target.catePanel = null;
    target.sizeFilter = null;
  }
}
