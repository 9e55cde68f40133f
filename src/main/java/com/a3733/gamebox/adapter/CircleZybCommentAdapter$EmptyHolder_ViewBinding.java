/*
 * Binds and releases the four filter-bar views of an EmptyHolder, the row used when a circle has
 * no comments. The constructor runs through ButterKnife.bind and looks up rbAllComments,
 * rbLZComments, rgType and tvTimeChoose in the item view. unbind nulls them once and throws on any
 * repeat call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CircleZybCommentAdapter$EmptyHolder_ViewBinding implements Unbinder {
  public CircleZybCommentAdapter.EmptyHolder holder;

  @UiThread
  public CircleZybCommentAdapter$EmptyHolder_ViewBinding(CircleZybCommentAdapter.EmptyHolder target,
      View source) {
    this.holder = target;

    // A missing id throws during binding, so the empty-row layout must hold all four ids. The
    // quoted name only feeds the error text.
    target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
    target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter.EmptyHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.rbAllComments = null;
    target.rbLZComments = null;
    target.rgType = null;
    target.tvTimeChoose = null;
  }
}
