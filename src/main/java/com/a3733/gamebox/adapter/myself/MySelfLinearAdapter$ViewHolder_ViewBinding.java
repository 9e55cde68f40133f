/*
 * Binds and releases the layoutContainer field of a MySelfLinearAdapter.ViewHolder. The
 * constructor looks the view up by id in the source view and fails if it is missing or of the
 * wrong type, and unbind sets the field back to null.
 */
package com.a3733.gamebox.adapter.myself;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MySelfLinearAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MySelfLinearAdapter.ViewHolder holder;

  @UiThread
  public MySelfLinearAdapter$ViewHolder_ViewBinding(MySelfLinearAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfLinearAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.layoutContainer = null;
  }
}
