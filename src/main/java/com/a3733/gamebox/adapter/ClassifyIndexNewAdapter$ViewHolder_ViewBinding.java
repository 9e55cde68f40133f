/*
 * Attaches the tv_title TextView and iv_index_selected ImageView of a
 * ClassifyIndexNewAdapter.ViewHolder to their ids in the row view, and nulls them in unbind.
 * target is kept between the two calls. A second unbind throws IllegalStateException, because
 * target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyIndexNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyIndexNewAdapter.ViewHolder target;

  @UiThread
  public ClassifyIndexNewAdapter$ViewHolder_ViewBinding(ClassifyIndexNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so the row layout must hold these ids with these view classes.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_index_selected = Utils.findRequiredViewAsType(source, R.id.iv_index_selected, "field 'iv_index_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyIndexNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_index_selected = null;
  }
}
