/*
 * Looks up the three title-bar views of the recommendation screen by id, stores them in the
 * activity's fields, and clears those fields again on unbind.
 */
package com.a3733.gamebox.ui.anliqiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AnliqiangActivity_ViewBinding implements Unbinder {
  private AnliqiangActivity target;

  @UiThread
  public AnliqiangActivity_ViewBinding(AnliqiangActivity target) {
    // Uses the window's decor view as the root that is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnliqiangActivity_ViewBinding(AnliqiangActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnliqiangActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
