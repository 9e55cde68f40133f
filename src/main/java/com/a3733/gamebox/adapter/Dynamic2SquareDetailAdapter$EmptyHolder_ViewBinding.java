/*
 * Binds the empty-state holder's image and tip views from the item view, and unbind nulls them
 * again. The constructor must run first, and unbind may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding implements Unbinder {
  public Dynamic2SquareDetailAdapter.EmptyHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding(Dynamic2SquareDetailAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw here at bind time rather
    // than later.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2SquareDetailAdapter.EmptyHolder target = this.target;
    // The target is already null on a second unbind, so a repeated release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTip = null;
  }
}
