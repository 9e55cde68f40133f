/*
 * Assigns the dialog's two buttons, notes text and checkbox by looking up each required id under a
 * source view, and clears them on unbind. When no source is given, the dialog window's decor view
 * is used. A layout that lacks any of these ids fails at construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCheckUpdateDialog_ViewBinding implements Unbinder {
  public GameCheckUpdateDialog target;

  @UiThread
  public GameCheckUpdateDialog_ViewBinding(GameCheckUpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCheckUpdateDialog_ViewBinding(GameCheckUpdateDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvShowGameUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tvShowGameUpdateInfo, "field 'tvShowGameUpdateInfo'", TextView.class);
    target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCheckUpdateDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvShowGameUpdateInfo = null;
    target.cbNoTips = null;
  }
}
