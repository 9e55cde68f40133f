/*
 * Fills and clears GameBannerHolder's six view fields. The constructor finds each one by id in the
 * source view, checking the type where the field is typed, and unbind nulls the holder reference
 * and every field so the holder no longer keeps the views.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameBannerHolder_ViewBinding implements Unbinder {
  public GameBannerHolder holder;

  @UiThread
  public GameBannerHolder_ViewBinding(GameBannerHolder holder, View source) {
    this.holder = holder;
    holder.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // layoutItem is a plain View, so the untyped lookup is used and no type check applies.
    holder.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBannerHolder holder = this.holder;
    // Calling unbind twice throws, because the first call has already cleared holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Each field cleared below matches one assigned in the constructor.
      this.holder = null;
      holder.ivThumb = null;
      holder.ivIcon = null;
      holder.layoutItem = null;
      holder.tvTitle = null;
      holder.ivTag = null;
      holder.tvDiscount = null;
    }
  }
}
