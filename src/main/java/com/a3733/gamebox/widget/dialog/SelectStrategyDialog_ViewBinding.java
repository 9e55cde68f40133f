/*
 * Assigns SelectStrategyDialog's five ButterKnife fields by looking up their ids inside a source
 * view, and unbind sets them back to null. The one-argument form searches the dialog window's
 * decor view, so it finds the views only after the dialog's content has been set.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public class SelectStrategyDialog_ViewBinding implements Unbinder {
  public SelectStrategyDialog target;

  @UiThread
  public SelectStrategyDialog_ViewBinding(SelectStrategyDialog target) {
    // getWindow() supplies the root view; the views are found there only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStrategyDialog_ViewBinding(SelectStrategyDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class throws IllegalStateException
    // naming the quoted field.
    target.clStrategy = Utils.findRequiredViewAsType(source, R.id.clStrategy, "field 'clStrategy'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStrategyDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its views; using them after unbind
    // gives null.
    target.clStrategy = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.btnScrollToTop = null;
    target.swipeRefreshLayout = null;
  }
}
