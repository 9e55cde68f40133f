/*
 * Connects TuijianZhuantiAdapter.ViewHolder to its layout: the constructor finds two spacer views
 * and the image under the root and stores them in the holder, and unbind clears all three fields,
 * throwing if the bindings were already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TuijianZhuantiAdapter.ViewHolder target;

  @UiThread
  public TuijianZhuantiAdapter$ViewHolder_ViewBinding(TuijianZhuantiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The spacers are taken as plain Views; only the image must be an ImageView, or the lookup
    // throws.
    target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuijianZhuantiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
  }
}
