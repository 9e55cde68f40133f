/*
 * Binds StrategyDetailActivity's annotated views and its back button. The constructor writes each
 * view found by id into its activity field and routes ivBack clicks to activity.onClick. unbind
 * nulls those fields, detaches the click listener and throws if called a second time.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  public StrategyDetailActivity activity;

  /**
   * The back view is kept only so that unbind can remove its listener; the activity has no field
   * for it.
   */
  public View backView;

  @UiThread
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity activity) {
    // The whole window's decor view is used as the search root.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity activity, View source) {
    this.activity = activity;
    View view;
    activity.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    activity.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", ListView.class);
    activity.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    activity.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    // ivBack is required but not stored in the activity; the message names the bound method for
    // the missing-view error.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks, so a fast double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    StrategyDetailActivity activity = this.activity;
    // Clearing the activity reference first makes a second unbind call throw.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.rootView = null;
    activity.tvTitle = null;
    activity.tvTime = null;
    activity.tvContent = null;
    activity.lvRecommend = null;
    activity.svContent = null;
    activity.tvRecommend = null;

    // Detaching the listener drops its reference to the activity, which was captured as a final
    // parameter.
    backView.setOnClickListener(null);
    backView = null;
  }
}
