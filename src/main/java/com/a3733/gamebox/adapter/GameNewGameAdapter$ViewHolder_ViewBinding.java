/*
 * Fills nineteen view fields of a GameNewGameAdapter.ViewHolder from one list row, including text
 * labels, images, a DownloadButton, a JCVideoPlayerInner and a FrameLayout, and nulls all of them
 * on unbind. The constructor must run on the UI thread and finishes every lookup before returning,
 * so the holder can use any field right after binding. Every lookup is required, so the row layout
 * has to contain all nineteen ids. The first missing or mistyped view stops binding with an
 * exception naming that field, and the fields after it stay unset. unbind works once per binding
 * object and throws on a repeat call.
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

public class GameNewGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until unbind, and its null state marks the
   * binding as already cleared.
   */
  public GameNewGameAdapter.ViewHolder target;

  @UiThread
  public GameNewGameAdapter$ViewHolder_ViewBinding(GameNewGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These three containers are taken as plain View with no cast, unlike most of the typed
    // lookups that follow.
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    // btnGmUrl is also taken as a plain View, so only its presence is checked.
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // The video player and its thumbnail are looked up from the same row as the text views, so
    // every row layout used with this holder must include R.id.videoPlayer and R.id.imgThumb.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  /**
   * Overrides must call super so these nineteen references are released. The method does no
   * cleanup beyond nulling fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated call fails at the check above
    // instead of nulling an already-empty holder.
    this.target = null;

    target.llItem = null;
    target.layoutItem = null;
    target.layoutAddDate = null;
    target.tvAddDate = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
    target.tvDiscount = null;
    target.videoPlayer = null;
    target.imgThumb = null;
    target.layoutContainer = null;
    target.tvInfo = null;
  }
}
