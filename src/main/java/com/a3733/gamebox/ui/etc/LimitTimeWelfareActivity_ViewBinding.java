/*
 * Connects LimitTimeWelfareActivity to its layout: it looks up the avatar, nickname, user header,
 * rules label and back button by id and stores them in the activity's fields. The user header,
 * rules label and back button also get click listeners that forward to the activity's onClick.
 * Those three views are kept in fields here so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LimitTimeWelfareActivity_ViewBinding implements Unbinder {
  public LimitTimeWelfareActivity target;

  public View llUserLayoutView;

  public View tvActivityRulesView;

  public View ivBackView;

  @UiThread
  public LimitTimeWelfareActivity_ViewBinding(LimitTimeWelfareActivity target) {
    // Uses the window's decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTimeWelfareActivity_ViewBinding(final LimitTimeWelfareActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is missing or the view is of another
    // type.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUserLayout, "field 'llUserLayout' and method 'onClick'");
    target.llUserLayout = Utils.castView(view, R.id.llUserLayout, "field 'llUserLayout'", LinearLayout.class);
    llUserLayoutView = view;
    // Debounces clicks before they reach onClick, which applies its own ClickGuard check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActivityRules, "field 'tvActivityRules' and method 'onClick'");
    target.tvActivityRules = Utils.castView(view, R.id.tvActivityRules, "field 'tvActivityRules'", TextView.class);
    tvActivityRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeWelfareActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUserNickName = null;
    target.llUserLayout = null;
    target.tvActivityRules = null;
    target.ivBack = null;

    // Removing the listeners drops their references to the activity, whose fields are cleared
    // above.
    llUserLayoutView.setOnClickListener(null);
    llUserLayoutView = null;
    tvActivityRulesView.setOnClickListener(null);
    tvActivityRulesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
