/*
 * Binds the six views of a GameSjwCrackAdapter.BannerViewHolder from an inflated item view, then
 * releases them. The constructor looks up each id in source and assigns the result to the holder's
 * matching field. unbind clears the same fields and can run only once.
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

public class GameSjwCrackAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private GameSjwCrackAdapter.BannerViewHolder target;

  @UiThread
  public GameSjwCrackAdapter$BannerViewHolder_ViewBinding(
      GameSjwCrackAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is missing from source or the
    // view is of another type.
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
    GameSjwCrackAdapter.BannerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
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
