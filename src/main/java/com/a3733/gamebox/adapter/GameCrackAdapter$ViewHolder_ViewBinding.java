/*
 * Attaches the thirteen view fields of a normal game row to views found by id in source, and
 * detaches them on unbind. The constructor must run first: it sets target, which unbind reads,
 * clears, and then uses to null every field it filled. Calling unbind twice throws, because target
 * is already null the second time.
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
import com.a3733.gamebox.download.DownloadButton;

public class GameCrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameCrackAdapter.ViewHolder target;

  @UiThread
  public GameCrackAdapter$ViewHolder_ViewBinding(GameCrackAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View and is used for fields the holder keeps only as
    // generic views. The AsType calls also cast, so a layout whose id points to a different widget
    // class fails here.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The cast is to the app's own DownloadButton widget, so the layout must use that class for
    // this id.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCrackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are nulled, after target itself
    // has been cleared.
    this.target = null;

    target.layoutItem = null;
    target.layoutAddDate = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.ivTag = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
    target.tvDiscount = null;
  }
}
