/*
 * Looks up the single text view of a filter row holder in the inflated item view and stores it in
 * the holder, then nulls it on unbind. Unbind can run only once: it clears the target first, so a
 * second call finds null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameBtFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameBtFilterAdapter.ViewHolder target;

  @UiThread
  public GameBtFilterAdapter$ViewHolder_ViewBinding(GameBtFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBtFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
