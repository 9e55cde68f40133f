/*
 * Looks up each of the question row's five views by id in the given source view and stores them on
 * the holder, then clears them again on unbind. Utils.findRequiredViewAsType fails when an id is
 * missing or has another view type, and names the quoted field in its message.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null and uses that null to detect a
   * binding that was already cleared.
   */
  public GameQuestionAdapter.ViewHolder target;

  @UiThread
  public GameQuestionAdapter$ViewHolder_ViewBinding(GameQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
    target.llLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.llLayoutAnswer, "field 'llLayoutAnswer'", LinearLayout.class);
    target.tvNoAnswer = Utils.findRequiredViewAsType(source, R.id.tvNoAnswer, "field 'tvNoAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvAnswerNum = null;
    target.llLayoutAnswer = null;
    target.tvNoAnswer = null;
  }
}
