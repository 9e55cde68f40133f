/*
 * Ties the five view fields of a QuestionHolder to the views in its row, found by id under a
 * source view, and clears them on unbind. The constructor does every lookup at once and keeps the
 * holder as target. A second unbind finds target null and throws.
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

public class GameQuestionMineAdapter$QuestionHolder_ViewBinding implements Unbinder {
  public GameQuestionMineAdapter.QuestionHolder target;

  @UiThread
  public GameQuestionMineAdapter$QuestionHolder_ViewBinding(GameQuestionMineAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and fails with the quoted field name if the id is absent or the view
    // has another class. There is no tvAnswer here, so the question layout needs only these five
    // ids.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionMineAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvQuestion = null;
    target.tvAnswerTips = null;
    target.tvTime = null;
  }
}
