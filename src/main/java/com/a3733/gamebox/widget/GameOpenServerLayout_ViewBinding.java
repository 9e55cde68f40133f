/*
 * Binds the three views GameOpenServerLayout needs, looked up by id under a source view. It fails
 * if any view is missing or has the wrong type, and unbind clears them again.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameOpenServerLayout_ViewBinding implements Unbinder {
  public GameOpenServerLayout target;

  @UiThread
  public GameOpenServerLayout_ViewBinding(GameOpenServerLayout target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public GameOpenServerLayout_ViewBinding(GameOpenServerLayout target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOpenServerLayout target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.horizontalScrollView = null;
    target.tvMore = null;
  }
}
