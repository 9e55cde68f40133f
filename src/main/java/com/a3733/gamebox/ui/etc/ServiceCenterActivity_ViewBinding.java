/*
 * Wires ServiceCenterActivity to its views: it looks up three number labels and three action
 * labels in a source view and stores them in the activity's fields. It also routes clicks on the
 * three action labels to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the activity's layout must already be set. The binding keeps its own
 * reference to each clickable view, so unbind can detach the listeners after clearing the activity
 * fields; unbind may run only once.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/** @noinspection all*/
public class ServiceCenterActivity_ViewBinding implements Unbinder {
  public ServiceCenterActivity activity;

  public View contactMeView;

  public View joinGroupView;

  public View callView;

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity activity, View source) {
    this.activity = activity;
    activity.tvKefuQQNum = Utils.findRequiredViewAsType(source, R.id.tvKefuQQNum, "field 'tvKefuQQNum'", TextView.class);
    View view;
    // The view is fetched untyped first because it serves both as the typed field and as the click
    // target kept in contactMeView. A missing id makes the lookup throw, with this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.tvContactMe, "field 'tvContactMe' and method 'onClick'");
    activity.tvContactMe = Utils.castView(view, R.id.tvContactMe, "field 'tvContactMe'", TextView.class);
    contactMeView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until a re-enable
    // posted to the main thread runs, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvQQGroupNum = Utils.findRequiredViewAsType(source, R.id.tvQQGroupNum, "field 'tvQQGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvJoinGroup, "field 'tvJoinGroup' and method 'onClick'");
    activity.tvJoinGroup = Utils.castView(view, R.id.tvJoinGroup, "field 'tvJoinGroup'", TextView.class);
    joinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvKefuTelNum = Utils.findRequiredViewAsType(source, R.id.tvKefuTelNum, "field 'tvKefuTelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onClick'");
    activity.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterActivity activity = this.activity;
    // A null activity means unbind already ran, so a second call fails fast instead of touching
    // released views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
activity.tvKefuQQNum = null;
    activity.tvContactMe = null;
    activity.tvQQGroupNum = null;
    activity.tvJoinGroup = null;
    activity.tvKefuTelNum = null;
    activity.tvCall = null;

    // Removing each listener drops the anonymous listener that captures the activity; the
    // binding's own view reference is released right after.
    contactMeView.setOnClickListener(null);
    contactMeView = null;
    joinGroupView.setOnClickListener(null);
    joinGroupView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
