/*
 * Wires the eight views of an UpGameViewHolder row into the holder's fields, and later clears
 * them. The constructor looks up each id under the given root view and casts it to the field's
 * type. unbind drops the stored holder first and then nulls every field, so a second unbind call
 * fails instead of quietly running again.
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

public class SearchResultGameAdapter$UpGameViewHolder_ViewBinding implements Unbinder {
  public SearchResultGameAdapter.UpGameViewHolder target;

  @UiThread
  public SearchResultGameAdapter$UpGameViewHolder_ViewBinding(
      SearchResultGameAdapter.UpGameViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids fails while the holder is being created.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchResultGameAdapter.UpGameViewHolder target = this.target;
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
