/*
 * Finds the AppCompatCheckBox of a ReportCateAdapter.ViewHolder by its id in the row view and
 * stores it in the holder; unbind nulls that field after clearing the target, so a second unbind
 * throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ReportCateAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ReportCateAdapter.ViewHolder target;

  @UiThread
  public ReportCateAdapter$ViewHolder_ViewBinding(ReportCateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an AppCompatCheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
