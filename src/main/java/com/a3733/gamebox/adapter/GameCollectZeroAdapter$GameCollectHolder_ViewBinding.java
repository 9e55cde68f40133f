/*
 * Looks up each view of a GameCollectHolder row in the source view by resource id and stores it in
 * the holder's matching field. unbind undoes this by nulling the same twelve fields.
 * ButterKnife.bind in the holder's constructor creates this object, so the fields are set before
 * any row is bound.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameCollectZeroAdapter$GameCollectHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after the first unbind, and that null is
   * how a repeated unbind is detected.
   */
  public GameCollectZeroAdapter.GameCollectHolder target;

  @UiThread
  public GameCollectZeroAdapter$GameCollectHolder_ViewBinding(
      GameCollectZeroAdapter.GameCollectHolder target, View source) {
    this.target = target;

    // Each lookup is required. If source has no view with that id, or the view is not of the given
    // class, the call throws, and the quoted field name is used in the error text.
    target.rlGameLayout = Utils.findRequiredViewAsType(source, R.id.rlGameLayout, "field 'rlGameLayout'", RelativeLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectZeroAdapter.GameCollectHolder target = this.target;
    // A second unbind finds null here and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is marked cleared even
    // though its views are still being released below.
    this.target = null;

    target.rlGameLayout = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivTag = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.tvDiscount = null;
  }
}
