/*
 * Binds GameDetailMoreActivity's title bar, tab row and pager fields to views in its window, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as the
 * search root. Each lookup fails if the id is missing or the view has a different type. No click
 * listeners are set here, since the activity wires its buttons itself.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public class GameDetailMoreActivity_ViewBinding implements Unbinder {
  public GameDetailMoreActivity target;

  @UiThread
  public GameDetailMoreActivity_ViewBinding(GameDetailMoreActivity target) {
    // Must run after the activity's content view is set, or the lookups below find nothing and
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailMoreActivity_ViewBinding(GameDetailMoreActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layoutMenu, "field 'layoutMenu'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves are left as they are.
    target.tvTopTitle = null;
    target.ivBack = null;
    target.downloadBadgeView = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.layoutMenu = null;
    target.titleBar = null;
    target.llTab = null;
    target.viewPager = null;
  }
}
