/*
 * Binds and releases the eight views of a GameLibraryMoreAdapter.NormalViewHolder: icon, name,
 * type, size, uploader avatar, uploader name, info text and try button. The constructor finds each
 * view by id in the item view and casts it to ImageView or TextView to match the holder's fields,
 * and a missing id makes the lookup throw. unbind must follow the constructor, may run only once,
 * and nulls all eight fields.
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

public class GameLibraryMoreAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  public GameLibraryMoreAdapter.NormalViewHolder target;

  @UiThread
  public GameLibraryMoreAdapter$NormalViewHolder_ViewBinding(
      GameLibraryMoreAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // btnTry is looked up as a TextView to match the holder's declared field type.
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLibraryMoreAdapter.NormalViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvInfo = null;
    target.btnTry = null;
  }
}
