/*
 * Binds the title, expandable text and hint fields of GameDetailWelfareView to views under the
 * source view, and nulls them again on unbind. The one-argument form searches the view itself.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class GameDetailWelfareView_ViewBinding implements Unbinder {
  public GameDetailWelfareView target;

  @UiThread
  public GameDetailWelfareView_ViewBinding(GameDetailWelfareView target) {
    this(target, target);
  }

  @UiThread
  public GameDetailWelfareView_ViewBinding(GameDetailWelfareView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, so a broken layout fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailWelfareView target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etv = null;
    target.layoutHint = null;
  }
}
