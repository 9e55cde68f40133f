/*
 * Connects a VideoPlayerHolder's videoPlayer field to the matching view in its layout, and clears
 * it on unbind; the binder keeps its target until unbind, so a second unbind call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class CwbGameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  private CwbGameScreenshotsAdapter.VideoPlayerHolder target;

  @UiThread
  public CwbGameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(CwbGameScreenshotsAdapter.VideoPlayerHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a JCVideoPlayerInner.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameScreenshotsAdapter.VideoPlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
