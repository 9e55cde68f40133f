/*
 * Binds the three ButterKnife fields of GameCommentsLayout to views found under the source view,
 * and nulls them again on unbind. The one-argument constructor searches the layout itself.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCommentsLayout_ViewBinding implements Unbinder {
  public GameCommentsLayout target;

  @UiThread
  public GameCommentsLayout_ViewBinding(GameCommentsLayout target) {
    this(target, target);
  }

  @UiThread
  public GameCommentsLayout_ViewBinding(GameCommentsLayout target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is missing, so a layout without these views fails
    // at bind time rather than later.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.btnShowAll = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCommentsLayout target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.btnShowAll = null;
    target.layoutContainer = null;
  }
}
