/*
 * Looks up each view field of QuestionActivity by id and assigns it, then clears the fields again
 * on unbind. findRequiredViewAsType fails with the quoted field name when an id is missing or has
 * the wrong type. The target reference also acts as a guard: unbind nulls it first, so a second
 * call throws instead of clearing twice.
 */
package com.a3733.gamebox.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  public QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvGamePlayPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvGamePlayPeopleNum, "field 'tvGamePlayPeopleNum'", TextView.class);
    target.tvQuestionAndAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionAndAnswerNum, "field 'tvQuestionAndAnswerNum'", TextView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tvAsk, "field 'tvAsk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.tvGamePlayPeopleNum = null;
    target.tvQuestionAndAnswerNum = null;
    target.llContentLayout = null;
    target.header = null;
    target.tvAsk = null;
  }
}
