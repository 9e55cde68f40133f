/*
 * Binds the quick-comment holder's single text field to the tvContent view of its layout and
 * releases it on unbind. The lookup throws if the view is absent or not a TextView, and unbind
 * throws if it runs a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChooseQuickCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChooseQuickCommentAdapter.ViewHolder target;

  @UiThread
  public ChooseQuickCommentAdapter$ViewHolder_ViewBinding(ChooseQuickCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseQuickCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
