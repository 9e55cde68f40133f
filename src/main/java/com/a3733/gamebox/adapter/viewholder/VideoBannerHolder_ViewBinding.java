/*
 * Fills and clears the seven view fields of VideoBannerHolder by id. The constructor looks each
 * view up in the given root view and casts it to the field's type. unbind() sets every field back
 * to null, so the holder no longer refers to its views.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class VideoBannerHolder_ViewBinding implements Unbinder {
  public VideoBannerHolder target;

  @UiThread
  public VideoBannerHolder_ViewBinding(VideoBannerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, naming the quoted
    // field in the message. The player and download button must therefore be exactly these widget
    // types in the layout.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerHolder target = this.target;
    // Nulling target right after this check means unbind() works once, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views of the unbound layout.
    target.videoPlayer = null;
    target.downloadButton = null;
    target.ivIcon = null;
    target.tvDiscount = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDesc = null;
  }
}
