/*
 * Connects a UpGameRankAdapter.ViewHolder to its six rank-row views: rank badge, game thumbnail,
 * rank number, name, introduction and genre text. It uses required, type-checked lookups by id in
 * the source view. unbind nulls the same six fields so the holder no longer holds the row's views.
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

public class UpGameRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpGameRankAdapter.ViewHolder target;

  @UiThread
  public UpGameRankAdapter$ViewHolder_ViewBinding(UpGameRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivNumSign = Utils.findRequiredViewAsType(source, R.id.ivNumSign, "field 'ivNumSign'", ImageView.class);
    target.ivGameThumb = Utils.findRequiredViewAsType(source, R.id.ivGameThumb, "field 'ivGameThumb'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameRankAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call sets target to null and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNumSign = null;
    target.ivGameThumb = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvIntroduction = null;
    target.tvType = null;
  }
}
