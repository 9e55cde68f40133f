/*
 * Binds the four title-bar views of TrialPlayActivity by id, and clears them again on unbind.
 * Utils.findRequiredViewAsType fails if a view is missing or has a different type.
 */
package com.a3733.gamebox.ui.trial_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TrialPlayActivity_ViewBinding implements Unbinder {
  public TrialPlayActivity activity;

  @UiThread
  public TrialPlayActivity_ViewBinding(TrialPlayActivity activity) {
    // With no source view given, the window's decor view is searched, which holds the whole
    // inflated layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TrialPlayActivity_ViewBinding(TrialPlayActivity activity, View source) {
    this.activity = activity;

    activity.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RelativeLayout.class);
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvTitleRule = Utils.findRequiredViewAsType(source, R.id.tvTitleRule, "field 'tvTitleRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialPlayActivity target = activity;
    // activity is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rvTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRule = null;
  }
}
