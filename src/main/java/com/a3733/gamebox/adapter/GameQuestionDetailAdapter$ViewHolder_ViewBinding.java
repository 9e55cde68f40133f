/*
 * Finds the answer row's nine views by id in the source view, casting each to its declared type,
 * including the ExpIcon and RichIcon widgets, and assigns them to the holder's fields. unbind
 * drops the holder reference first and then nulls every field. A missing id or a wrong view type
 * makes findRequiredViewAsType fail with the quoted field name.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

public class GameQuestionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which uses null here to detect an already-cleared
   * binding.
   */
  public GameQuestionDetailAdapter.ViewHolder target;

  @UiThread
  public GameQuestionDetailAdapter$ViewHolder_ViewBinding(GameQuestionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionDetailAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call already set target to null, so unbind cannot
    // be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserName = null;
    target.expIcon = null;
    target.llExpIcon = null;
    target.richIcon = null;
    target.llRichIcon = null;
    target.tvAnswer = null;
    target.tvCreateTime = null;
  }
}
