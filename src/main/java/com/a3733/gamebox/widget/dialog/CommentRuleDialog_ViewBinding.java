/*
 * Binds the comment rule dialog's single confirm text view and clears it again on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentRuleDialog_ViewBinding implements Unbinder {
  private CommentRuleDialog target;

  @UiThread
  public CommentRuleDialog_ViewBinding(CommentRuleDialog target) {
    // The search root defaults to the dialog's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentRuleDialog_ViewBinding(CommentRuleDialog target, View source) {
    this.target = target;

    // Throws when tvConfirm is missing from the searched view or is not a TextView.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
  }
}
