/*
 * Binding class for the five TextViews of GameInformationLayoutNew, which ButterKnife.bind in that
 * layout's initView finds by class name. The constructor looks up each id under source and assigns
 * it, and unbind sets the fields back to null.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameInformationLayoutNew_ViewBinding implements Unbinder {
  public GameInformationLayoutNew target;

  @UiThread
  public GameInformationLayoutNew_ViewBinding(GameInformationLayoutNew target) {
    // With one argument, the target itself is the view tree searched for the child views.
    this(target, target);
  }

  @UiThread
  public GameInformationLayoutNew_ViewBinding(GameInformationLayoutNew target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or is not a TextView, so the
    // inflated layout must contain all five ids.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvOnlineTime, "field 'tvOnlineTime'", TextView.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInformationLayoutNew target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvPublish = null;
    target.tvOnlineTime = null;
    target.tvPermission = null;
    target.tvPrivacy = null;
  }
}
