/*
 * Looks up the eleven views a game-collection row holder needs in its inflated item view, stores
 * them in the holder's fields, and releases them on unbind. Each lookup uses the required variant
 * with a field description, so a missing id or a view of the wrong class fails while the holder is
 * being built, and the error names the field. The target reference is the only state here. The
 * constructor sets it once and the first unbind nulls it, after which a second unbind throws
 * instead of repeating the cleanup.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameCollectAdapter$GameCollectHolder_ViewBinding implements Unbinder {
  public GameCollectAdapter.GameCollectHolder target;

  @UiThread
  public GameCollectAdapter$GameCollectHolder_ViewBinding(GameCollectAdapter.GameCollectHolder target,
      View source) {
    this.target = target;

    // Typed as a plain ViewGroup because the holder only resizes this container and toggles its
    // visibility, so any layout class in the item XML works.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", ViewGroup.class);
    // The player and its card wrapper cvImage are separate fields because the holder shows the
    // card with the player hidden when an item has only a thumbnail.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameIntroduce = Utils.findRequiredViewAsType(source, R.id.tvGameIntroduce, "field 'tvGameIntroduce'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.rlGameLayout = Utils.findRequiredViewAsType(source, R.id.rlGameLayout, "field 'rlGameLayout'", RelativeLayout.class);
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cvImage, "field 'cvImage'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectAdapter.GameCollectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeated unbind fails at the
    // check above rather than running the cleanup twice.
    this.target = null;

    // Nulling each field drops the holder's references to the item's views, so the holder no
    // longer keeps them reachable.
    target.layoutContainer = null;
    target.videoPlayer = null;
    target.imgThumb = null;
    target.ivGameIcon = null;
    target.tvDiscount = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.tvGameIntroduce = null;
    target.downloadButton = null;
    target.rlGameLayout = null;
    target.cvImage = null;
  }
}
