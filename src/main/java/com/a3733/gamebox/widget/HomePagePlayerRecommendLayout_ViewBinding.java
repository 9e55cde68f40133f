/*
 * Looks up the four header and container views of HomePagePlayerRecommendLayout by id, stores them
 * in its fields, and nulls them on unbind. The one-argument form uses the layout as its own search
 * root.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePagePlayerRecommendLayout_ViewBinding implements Unbinder {
  public HomePagePlayerRecommendLayout target;

  @UiThread
  public HomePagePlayerRecommendLayout_ViewBinding(HomePagePlayerRecommendLayout target) {
    this(target, target);
  }

  @UiThread
  public HomePagePlayerRecommendLayout_ViewBinding(HomePagePlayerRecommendLayout target,
      View source) {
    this.target = target;

    // Typed lookups throw if the id is absent or the view is not of the given class; the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llPlayerRecommend = Utils.findRequiredViewAsType(source, R.id.llPlayerRecommend, "field 'llPlayerRecommend'", LinearLayout.class);
    // llMore is only used for clicks, so it is fetched as a plain View with no type check.
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagePlayerRecommendLayout target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the layout no longer holds these views after unbinding.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llPlayerRecommend = null;
    target.llMore = null;
  }
}
