/*
 * Butter Knife view binding for SettingsOldActivity. It writes the toolbar, the setting rows and
 * the logout button into the activity's fields and sends clicks on ten views to the activity's
 * onClick. clickViews keeps those ten views in the order of ids, so unbind can take the listener
 * off each one before nulling every field. Each lookup throws IllegalStateException when its id is
 * missing or has the wrong type.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

/** @noinspection all*/
public class SettingsOldActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which makes a second unbind throw.
   */
  public SettingsOldActivity activity;

  /**
   * The views of @OnClick, in its order; 2131231476 is itemLicense.
   */
  public View[] clickViews;

  @UiThread
  public SettingsOldActivity_ViewBinding(SettingsOldActivity activity) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingsOldActivity_ViewBinding(SettingsOldActivity activity, View source) {
    this.activity = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.itemWifi = Utils.findRequiredViewAsType(source, R.id.itemWifi, "field 'itemWifi'", SettingItem.class);
    activity.itemAutoInstall = Utils.findRequiredViewAsType(source, R.id.itemAutoInstall, "field 'itemAutoInstall'", SettingItem.class);
    activity.itemAutoPlayVideo = Utils.findRequiredViewAsType(source, R.id.itemAutoPlayVideo, "field 'itemAutoPlayVideo'", SettingItem.class);
    activity.itemAutoDelApk = Utils.findRequiredViewAsType(source, R.id.itemAutoDelApk, "field 'itemAutoDelApk'", SettingItem.class);
    activity.itemH5KeepScreenOn = Utils.findRequiredViewAsType(source, R.id.itemH5KeepScreenOn, "field 'itemH5KeepScreenOn'", SettingItem.class);
    activity.itemAutoCheckGameUpdate = Utils.findRequiredViewAsType(source, R.id.itemAutoCheckGameUpdate, "field 'itemAutoCheckGameUpdate'", SettingItem.class);
    activity.itemAutoRotateBitmap = Utils.findRequiredViewAsType(source, R.id.itemAutoRotateBitmap, "field 'itemAutoRotateBitmap'", SettingItem.class);
    activity.itemClearDownloadDir = Utils.findRequiredViewAsType(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
    activity.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    activity.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    activity.btnLogout = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout'");
    // The views are bound in this order. itemClearCache, itemClearDownloadDir, itemCheckUpdate and
    // btnLogout are both fields and click targets, so each is looked up twice.
    int[] ids = {R.id.itemNotification, R.id.itemClearCache, R.id.itemClearDownloadDir, R.id.itemUserAgreement,
        R.id.itemPrivacy, 2131231476, R.id.itemAboutUs, R.id.itemFeedback, R.id.itemCheckUpdate, R.id.btnLogout};
    // One debouncing listener forwards every click to SettingsOldActivity.onClick, which switches
    // on the view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    };
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The description "method 'onClick'" is what the thrown exception names if this view is
      // missing.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsOldActivity activity = this.activity;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.itemWifi = null;
    activity.itemAutoInstall = null;
    activity.itemAutoPlayVideo = null;
    activity.itemAutoDelApk = null;
    activity.itemH5KeepScreenOn = null;
    activity.itemAutoCheckGameUpdate = null;
    activity.itemAutoRotateBitmap = null;
    activity.itemClearDownloadDir = null;
    activity.itemClearCache = null;
    activity.itemCheckUpdate = null;
    activity.btnLogout = null;

    // The listener keeps its own reference to the activity, so it must be removed from each view
    // or later clicks would still reach onClick.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropped so this binding no longer holds the views.
    clickViews = null;
  }
}
