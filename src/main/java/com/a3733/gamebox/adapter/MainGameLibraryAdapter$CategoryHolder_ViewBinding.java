/*
 * Looks up the title, page menu and indicator of a category row by id and assigns them to a
 * CategoryHolder; unbind drops the holder reference and nulls all three fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.indicator.RectangleIndicator;

public class MainGameLibraryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.CategoryHolder holder;

  @UiThread
  public MainGameLibraryAdapter$CategoryHolder_ViewBinding(MainGameLibraryAdapter.CategoryHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup throws if source lacks the id or the view there is not of the requested class,
    // so the row layout must contain all three views.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", PageMenuLayout.class);
    holder.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.CategoryHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.menu = null;
    holder.indicator = null;
  }
}
