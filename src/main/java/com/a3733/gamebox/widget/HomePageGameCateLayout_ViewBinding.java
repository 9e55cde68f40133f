/*
 * Fills tvTitle and tagGroup on HomePageGameCateLayout by id from its view tree and nulls them on
 * unbind. HomePageGameCateLayout.initViews reads tagGroup's padding right after binding, so both
 * lookups must succeed first.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class HomePageGameCateLayout_ViewBinding implements Unbinder {
  public HomePageGameCateLayout target;

  @UiThread
  public HomePageGameCateLayout_ViewBinding(HomePageGameCateLayout target) {
    this(target, target);
  }

  @UiThread
  public HomePageGameCateLayout_ViewBinding(HomePageGameCateLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the message names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageGameCateLayout target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tagGroup = null;
  }
}
