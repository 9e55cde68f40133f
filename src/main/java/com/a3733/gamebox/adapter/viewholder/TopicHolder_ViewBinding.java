/*
 * Fills and clears the three view fields of TopicHolder by id. The constructor looks each view up
 * in the given root view and casts it to the field's type, and unbind() sets the fields back to
 * null.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class TopicHolder_ViewBinding implements Unbinder {
  public TopicHolder target;

  @UiThread
  public TopicHolder_ViewBinding(TopicHolder target, View source) {
    this.target = target;

    // If the layout lacks the id or holds a view of another type, the lookup throws, and the
    // message names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHolder target = this.target;
    // The target is nulled right after this check, so unbind() works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivThumb = null;
    target.gameLayout = null;
  }
}
