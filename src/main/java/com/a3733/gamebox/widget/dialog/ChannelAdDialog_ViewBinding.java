/*
 * Binds the channel ad dialog's image and close views onto its fields from a root view, and nulls
 * them on unbind. The one-argument constructor searches the dialog's decor view, so the content
 * view must be set first.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChannelAdDialog_ViewBinding implements Unbinder {
  public ChannelAdDialog target;

  @UiThread
  public ChannelAdDialog_ViewBinding(ChannelAdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelAdDialog_ViewBinding(ChannelAdDialog target, View source) {
    this.target = target;

    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAdDialog target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.ivAdClose = null;
  }
}
