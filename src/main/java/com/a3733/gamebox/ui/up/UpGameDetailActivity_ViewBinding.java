/*
 * Finds the toolbar, empty-state layout, title, button and divider views in an
 * UpGameDetailActivity's layout and stores them in its fields. No listeners are attached here.
 * unbind() nulls every field and throws if called a second time.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;

public class UpGameDetailActivity_ViewBinding implements Unbinder {
  public UpGameDetailActivity target;

  @UiThread
  public UpGameDetailActivity_ViewBinding(UpGameDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpGameDetailActivity_ViewBinding(UpGameDetailActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.clToolbar, "field 'clToolbar'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tvUp, "field 'tvUp'", TextView.class);
    target.sandBoxButton = Utils.findRequiredViewAsType(source, R.id.sandBoxButton, "field 'sandBoxButton'", SandBoxButton.class);
    // The divider is kept as a plain View, so no cast is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameDetailActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.clToolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvUp = null;
    target.sandBoxButton = null;
    target.line = null;
  }
}
