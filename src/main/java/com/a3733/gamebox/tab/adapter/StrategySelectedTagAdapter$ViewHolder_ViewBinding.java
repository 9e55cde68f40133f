/*
 * Connects the tag row's holder to its text view: the constructor finds the required view with id
 * tv in the inflated row and stores it on the holder, and unbind later clears both that field and
 * the holder reference.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class StrategySelectedTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StrategySelectedTagAdapter.ViewHolder target;

  @UiThread
  public StrategySelectedTagAdapter$ViewHolder_ViewBinding(
      StrategySelectedTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategySelectedTagAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
