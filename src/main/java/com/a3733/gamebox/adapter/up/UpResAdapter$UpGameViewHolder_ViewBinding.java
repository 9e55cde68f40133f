/*
 * Connects the eight view fields of UpResAdapter.UpGameViewHolder to the views in a row, and
 * releases them again. The constructor resolves every id under the source view and casts it to
 * ImageView, TextView or LinearLayout, as each field declares. unbind first detaches the holder
 * and then nulls those same fields.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpResAdapter$UpGameViewHolder_ViewBinding implements Unbinder {
  public UpResAdapter.UpGameViewHolder target;

  @UiThread
  public UpResAdapter$UpGameViewHolder_ViewBinding(UpResAdapter.UpGameViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type, makes the lookup throw with the quoted field
    // name in the message. So the row layout must contain all eight ids with matching widget
    // types.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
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
    UpResAdapter.UpGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are cleared means a repeated unbind fails at the null
    // check rather than clearing twice.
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
