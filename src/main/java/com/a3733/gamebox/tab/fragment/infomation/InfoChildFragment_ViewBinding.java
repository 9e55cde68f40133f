/*
 * Looks up the grid, header and hot-title views of an InfoChildFragment by id and stores them in
 * its fields, failing if any is missing or of another type. unbind nulls those fields, and calling
 * it a second time throws.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class InfoChildFragment_ViewBinding implements Unbinder {
  public InfoChildFragment target;

  @UiThread
  public InfoChildFragment_ViewBinding(InfoChildFragment target, View source) {
    this.target = target;

    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rvGrid, "field 'rvGrid'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tvHotTitle, "field 'tvHotTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of silently clearing
    // again.
    this.target = null;

    target.rvGrid = null;
    target.header = null;
    target.tvHotTitle = null;
  }
}
