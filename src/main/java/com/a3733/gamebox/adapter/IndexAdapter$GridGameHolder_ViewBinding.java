/*
 * Attaches the layoutHeader, tvHeaderTag, line, btnMore and subscribeLayout views to the grid
 * holder, then releases them in unbind. Only tvHeaderTag and subscribeLayout are checked against a
 * concrete class; the other three are bound as plain View.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class IndexAdapter$GridGameHolder_ViewBinding implements Unbinder {
  public IndexAdapter.GridGameHolder target;

  @UiThread
  public IndexAdapter$GridGameHolder_ViewBinding(IndexAdapter.GridGameHolder target, View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Unlike in GameHolder, btnMore here is a plain View, so the layout may use any view type for
    // this id.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.GridGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
