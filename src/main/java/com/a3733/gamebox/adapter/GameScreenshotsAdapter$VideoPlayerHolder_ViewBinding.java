/*
 * Attaches the video player view of the screenshot list's video row to
 * GameScreenshotsAdapter.VideoPlayerHolder and releases it on unbind, which throws if called again
 * after target has been cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
   public GameScreenshotsAdapter.VideoPlayerHolder target;

   @UiThread
   public GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(GameScreenshotsAdapter.VideoPlayerHolder holder, View view) {
      this.target = holder;
      // The lookup requires the view to be a JCVideoPlayerInner; absence or any other type fails
      // binding.
      holder.videoPlayer = Utils.findRequiredViewAsType(view, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GameScreenshotsAdapter.VideoPlayerHolder holder = this.target;
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.videoPlayer = null;
      }
   }
}
