/*
 * Binds the seven views of a bargain-trade list row to the matching fields of its holder, and
 * clears them again. The constructor looks up each id under the row view through ButterKnife's
 * required lookup, which throws if a view is absent or has another type. unbind nulls every field
 * and can run only once per binding, because it empties target first and a second call then finds
 * it null and throws.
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

public class BarginXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BarginXiaoHaoAdapter.ViewHolder target;

  @UiThread
  public BarginXiaoHaoAdapter$ViewHolder_ViewBinding(BarginXiaoHaoAdapter.ViewHolder target,
      View source) {
    // Kept so unbind knows which holder to clear; it is nulled there to mark the binding as used
    // up.
    this.target = target;

    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarginXiaoHaoAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later unbind call fails instead of quietly
    // repeating the work.
    this.target = null;

    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.tvGameServer = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.platformContainer = null;
  }
}
