/*
 * Binds the eight child views of a GameDetailUpGameAdapter row holder by required id lookup and
 * type cast, and clears them on unbind. btnTry is looked up as a TextView, to match its field
 * type. unbind nulls the target first, so calling it a second time throws instead of clearing
 * fields that are already empty.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailUpGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameDetailUpGameAdapter.ViewHolder target;

  @UiThread
  public GameDetailUpGameAdapter$ViewHolder_ViewBinding(GameDetailUpGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    // layoutTag is a required view here, so a layout without it fails at bind time. That happens
    // before the adapter's own null check on this field could matter.
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailUpGameAdapter.ViewHolder target = this.target;
    // This is the only guard against double unbind. It relies on the target having been nulled by
    // the previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.layoutTag = null;
    target.tvSize = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvInfo = null;
    target.btnTry = null;
  }
}
