/*
 * Finds the dialog's tips text, action button, edit field and root layout by id in a source view
 * and assigns them to its package-private fields. findRequiredViewAsType throws if an id is
 * missing or has the wrong type. unbind nulls the fields and can run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class QuestionDialog_ViewBinding implements Unbinder {
  private QuestionDialog dialog;

  @UiThread
  public QuestionDialog_ViewBinding(QuestionDialog target) {
    // Searches from the window decor view, so the dialog's content must be set before this is
    // used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDialog_ViewBinding(QuestionDialog target, View source) {
    this.dialog = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.etEdit, "field 'etEdit'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDialog target = this.dialog;
    // A second unbind throws, because the first one cleared the dialog reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    target.tvTips = null;
    target.tvAction = null;
    target.etEdit = null;
    target.rootLayout = null;
  }
}
