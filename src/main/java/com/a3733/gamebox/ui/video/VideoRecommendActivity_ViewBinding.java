/*
 * Assigns the activity's view fields from views found by ID under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as root. Each lookup
 * fails with an error naming the field if the ID is missing or the view has the wrong type.
 */
package com.a3733.gamebox.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.video.VideoOuterLayout;

public class VideoRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the bindings as cleared.
   */
  public VideoRecommendActivity activity;

  @UiThread
  public VideoRecommendActivity_ViewBinding(VideoRecommendActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecommendActivity_ViewBinding(VideoRecommendActivity activity, View source) {
    this.activity = activity;
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    activity.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    activity.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    activity.videoOuterLayout = Utils.findRequiredViewAsType(source, R.id.videoOuterLayout, "field 'videoOuterLayout'", VideoOuterLayout.class);
    activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", HMEmptyLayout.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecommendActivity activity = this.activity;
    if (activity == null) {
      // A second unbind is rejected; the reference is cleared before the fields, so the activity's
      // views are nulled only once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.view = null;
    activity.ivBack = null;
    activity.ivSearch = null;
    activity.viewPager2 = null;
    activity.videoOuterLayout = null;
    activity.mEmptyLayout = null;
    activity.mSwipeRefreshLayout = null;
  }
}
