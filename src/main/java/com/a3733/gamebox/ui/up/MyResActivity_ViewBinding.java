/*
 * Finds the notice TextView in a MyResActivity's layout and stores it in tvNotice. unbind() nulls
 * that field and fails if called twice.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyResActivity_ViewBinding implements Unbinder {
  public MyResActivity target;

  @UiThread
  public MyResActivity_ViewBinding(MyResActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResActivity_ViewBinding(MyResActivity target, View source) {
    this.target = target;

    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResActivity target = this.target;
    // Throws on a repeated unbind() because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotice = null;
  }
}
