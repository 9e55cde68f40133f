/*
 * Links each view field of a ClassifyGameListAdapter.GameRecommendHolder to its child in the
 * recommend row layout, and later clears those links. The constructor looks up twenty ids in the
 * source view and writes the typed results straight into the holder's fields. unbind reverses this
 * by nulling the same fields. The binding keeps the holder in target between the two calls. unbind
 * can succeed only once per binding, because the second call finds target null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class ClassifyGameListAdapter$GameRecommendHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, which uses null to
   * mark that the bindings are gone.
   */
  public ClassifyGameListAdapter.GameRecommendHolder target;

  /**
   * Must run on the UI thread, with source already inflated from the row layout.
   * Utils.findRequiredViewAsType throws if an id is absent or the view is not of the requested
   * class, so a layout missing any of these ids fails here rather than at a later null access.
   */
  @UiThread
  public ClassifyGameListAdapter$GameRecommendHolder_ViewBinding(
      ClassifyGameListAdapter.GameRecommendHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when a lookup fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tvCouponInfo, "field 'tvCouponInfo'", TextView.class);
    target.itemCoupon = Utils.findRequiredViewAsType(source, R.id.itemCoupon, "field 'itemCoupon'", LinearLayout.class);
    target.tvActivities = Utils.findRequiredViewAsType(source, R.id.tvActivities, "field 'tvActivities'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.ivNewTag, "field 'ivNewTag'", ImageView.class);
    target.itemActivities = Utils.findRequiredViewAsType(source, R.id.itemActivities, "field 'itemActivities'", LinearLayout.class);
    target.llCouponAndActivities = Utils.findRequiredViewAsType(source, R.id.llCouponAndActivities, "field 'llCouponAndActivities'", LinearLayout.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGameListAdapter.GameRecommendHolder target = this.target;
    // A second unbind on the same binding lands here, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself drops its reference to the holder even
    // though the fields below still need the local copy.
    this.target = null;

    // After unbind the holder no longer references any item view, so it must not read these fields
    // until it is bound again.
    target.videoPlayer = null;
    target.imgThumb = null;
    target.layoutContainer = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.layoutTag = null;
    target.tvCoupon = null;
    target.tvCouponInfo = null;
    target.itemCoupon = null;
    target.tvActivities = null;
    target.ivNewTag = null;
    target.itemActivities = null;
    target.llCouponAndActivities = null;
    target.downloadButton = null;
    target.llTopLayout = null;
    target.ivTuijian = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.layoutBtn = null;
  }
}
