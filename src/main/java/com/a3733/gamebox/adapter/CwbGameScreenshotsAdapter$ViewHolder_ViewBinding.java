/*
 * Looks up the four views of an image ViewHolder by id when the holder is created and nulls them
 * on unbind; unbind empties the target reference first, so calling it twice throws instead of
 * silently running again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CwbGameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CwbGameScreenshotsAdapter.ViewHolder target;

  @UiThread
  public CwbGameScreenshotsAdapter$ViewHolder_ViewBinding(CwbGameScreenshotsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The padding views and layoutItem are bound as plain View; only imageView is cast, so a view
    // of the wrong type there makes construction fail.
    target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameScreenshotsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
    target.layoutItem = null;
  }
}
