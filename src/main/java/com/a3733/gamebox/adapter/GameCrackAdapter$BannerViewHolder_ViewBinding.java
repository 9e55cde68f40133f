/*
 * Connects a banner row's view fields to the views in its inflated layout, and later releases
 * them. The constructor looks up six views by id inside source and stores each one in the holder;
 * unbind nulls the same fields so the holder no longer refers to them.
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

public class GameCrackAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public GameCrackAdapter.BannerViewHolder target;

  @UiThread
  public GameCrackAdapter$BannerViewHolder_ViewBinding(GameCrackAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, when the binding is built, rather than
    // later when the field is used.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCrackAdapter.BannerViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently, so
    // each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.ivIcon = null;
    target.layoutItem = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDiscount = null;
  }
}
