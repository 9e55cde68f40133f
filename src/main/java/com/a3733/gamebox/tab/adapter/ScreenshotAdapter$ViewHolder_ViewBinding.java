/*
 * Binds a ScreenshotAdapter.ViewHolder's single image view from the row by the id iv; unbind sets
 * that field and the stored holder to null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ScreenshotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ScreenshotAdapter.ViewHolder target;

  @UiThread
  public ScreenshotAdapter$ViewHolder_ViewBinding(ScreenshotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
