/*
 * Connects a BannerCollectAdapter.BannerViewHolder to the icon, title and container views inside
 * its item view, and later releases them. The constructor fills the holder's three fields through
 * Butter Knife's required lookups, and unbind clears them again; unbind may run only once for each
 * binding.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BannerCollectAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public BannerCollectAdapter.BannerViewHolder target;

  @UiThread
  public BannerCollectAdapter$BannerViewHolder_ViewBinding(
      BannerCollectAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerCollectAdapter.BannerViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.llCollectLayout = null;
  }
}
