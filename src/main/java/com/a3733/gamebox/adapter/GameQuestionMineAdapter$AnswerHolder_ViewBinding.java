/*
 * Ties the six view fields of an AnswerHolder to the views in its row, found by id under a source
 * view, and clears them again on unbind. The constructor does every lookup at once and keeps the
 * holder as target. After that, unbind may run only once, because a second call finds target null
 * and throws.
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

public class GameQuestionMineAdapter$AnswerHolder_ViewBinding implements Unbinder {
  public GameQuestionMineAdapter.AnswerHolder target;

  @UiThread
  public GameQuestionMineAdapter$AnswerHolder_ViewBinding(GameQuestionMineAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes it fail with the
    // quoted field name, so the answer row layout must define all six ids.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionMineAdapter.AnswerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw rather than silently
    // pass.
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvAnswerTips = null;
    target.tvTime = null;
  }
}
