/*
 * Looks up the views of the activity's layout by id, stores them in the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor searches the given root, and each required lookup fails with an
 * exception when the id is missing or has the wrong type.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class GameZeroMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the binding as cleared.
   */
  public GameZeroMainActivity activity;

  @UiThread
  public GameZeroMainActivity_ViewBinding(GameZeroMainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GameZeroMainActivity_ViewBinding(GameZeroMainActivity activity, View source) {
    this.activity = activity;

    activity.flRootLayout = Utils.findRequiredViewAsType(source, R.id.flRootLayout, "field 'flRootLayout'", FrameLayout.class);
    activity.ivCollectBanner = Utils.findRequiredViewAsType(source, R.id.ivCollectBanner, "field 'ivCollectBanner'", ImageView.class);
    // Only this view is looked up without a type cast, so it stays a plain View.
    activity.edge = Utils.findRequiredView(source, R.id.edge, "field 'edge'");
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    activity.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameZeroMainActivity activity = this.activity;
    // A second unbind throws here, because the first one already set the reference to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.flRootLayout = null;
    activity.ivCollectBanner = null;
    activity.edge = null;
    activity.tvTitle = null;
    activity.tvDesc = null;
    activity.header = null;
    activity.ivBack = null;
  }
}
