/*
 * Binds the server list holder's remind button, time text and name text from its row view, and
 * unbind clears all three after dropping the target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameDetailServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailServerAdapter.ViewHolder target;

  @UiThread
  public GameDetailServerAdapter$ViewHolder_ViewBinding(GameDetailServerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This lookup is checked against RemindMeButton, so the layout must use that widget at this id
    // or binding throws.
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailServerAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRemindMe = null;
    target.tvTime = null;
    target.tvName = null;
  }
}
