/*
 * Binds the activity's view fields to the views found by id, and clears them again. The
 * constructor looks up each id in the source view and stores that view, cast to the field's type,
 * on the activity; unbind sets the same fields back to null and may be called only once.
 */
package com.a3733.gamebox.ui.trial_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TrialPlayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set by the constructor; unbind sets it to null, which marks the bindings as
   * gone.
   */
  public TrialPlayDetailActivity activity;

  @UiThread
  public TrialPlayDetailActivity_ViewBinding(TrialPlayDetailActivity activity) {
    // With no explicit root, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TrialPlayDetailActivity_ViewBinding(TrialPlayDetailActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    activity.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
    activity.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.ivTopPic = Utils.findRequiredViewAsType(source, R.id.ivTopPic, "field 'ivTopPic'", ImageView.class);
    activity.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    activity.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    activity.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    activity.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    activity.tvBtnToGame = Utils.findRequiredViewAsType(source, R.id.tvBtnToGame, "field 'tvBtnToGame'", TextView.class);
    activity.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    activity.tvTaskRequest = Utils.findRequiredViewAsType(source, R.id.tvTaskRequest, "field 'tvTaskRequest'", TextView.class);
    activity.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
    activity.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    activity.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialPlayDetailActivity target = this.activity;
    // A second call throws here, because the first call set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Setting the fields to null drops the activity's references to its views, so code that reads
    // them after unbind gets null.
    target.swipeRefreshLayout = null;
    target.svContent = null;
    target.rlGame = null;
    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivTopPic = null;
    target.ivPic = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvRule = null;
    target.ivGameIcon = null;
    target.tvBtn = null;
    target.tvBtnToGame = null;
    target.tvTaskTitle = null;
    target.tvTaskRequest = null;
    target.tvAward = null;
    target.tvExplain = null;
    target.tvTag = null;
  }
}
