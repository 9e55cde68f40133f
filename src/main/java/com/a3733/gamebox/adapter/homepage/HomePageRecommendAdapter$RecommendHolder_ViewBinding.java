/*
 * Wires the five views of a RecommendHolder to views found by id in its item layout, and unhooks
 * them later. The constructor fills the holder's fields, and unbind clears the same fields, once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public HomePageRecommendAdapter.RecommendHolder target;

  @UiThread
  public HomePageRecommendAdapter$RecommendHolder_ViewBinding(
      HomePageRecommendAdapter.RecommendHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, so the
    // layout must hold all five ids.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTag = Utils.findRequiredViewAsType(source, R.id.tvGameTag, "field 'tvGameTag'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
    target.tvGameFeature = Utils.findRequiredViewAsType(source, R.id.tvGameFeature, "field 'tvGameFeature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageRecommendAdapter.RecommendHolder target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameTag = null;
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvGameFeature = null;
  }
}
