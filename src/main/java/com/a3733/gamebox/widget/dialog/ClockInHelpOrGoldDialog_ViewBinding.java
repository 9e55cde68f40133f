/*
 * Binds every view of the clock-in help-or-gold dialog from a root view. Clicks on the share,
 * super-member and close views are wired to the dialog's onClick. Each clickable view is also kept
 * in its own field so that unbind can detach its listener; the other views are only looked up and
 * cast. A required view that is missing or of the wrong type makes construction throw.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.HelpShareUserList;

public class ClockInHelpOrGoldDialog_ViewBinding implements Unbinder {
  public ClockInHelpOrGoldDialog target;

  public View shareView;

  public View svipView;

  public View closeView;

  @UiThread
  public ClockInHelpOrGoldDialog_ViewBinding(ClockInHelpOrGoldDialog target) {
    // Uses the decor view of the dialog's window as the root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInHelpOrGoldDialog_ViewBinding(final ClockInHelpOrGoldDialog target, View source) {
    this.target = target;

    View view;
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHelpTip = Utils.findRequiredViewAsType(source, R.id.tvHelpTip, "field 'tvHelpTip'", TextView.class);
    target.tvHelpTip2 = Utils.findRequiredViewAsType(source, R.id.tvHelpTip2, "field 'tvHelpTip2'", TextView.class);
    target.helpShareUserList = Utils.findRequiredViewAsType(source, R.id.helpShareUserList, "field 'helpShareUserList'", HelpShareUserList.class);
    // Clickable views use findRequiredView followed by castView, because the listener needs the
    // raw View and the field needs the typed one.
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    shareView = view;
    // The listener forwards to onClick, where the dialog's ClickGuard adds its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSVip, "field 'tvSVip' and method 'onClick'");
    target.tvSVip = Utils.castView(view, R.id.tvSVip, "field 'tvSVip'", TextView.class);
    svipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSVipGold = Utils.findRequiredViewAsType(source, R.id.tvSVipGold, "field 'tvSVipGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInHelpOrGoldDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the views twice.
    this.target = null;

    target.tvTop = null;
    target.tvTitle = null;
    target.tvHelpTip = null;
    target.tvHelpTip2 = null;
    target.helpShareUserList = null;
    target.tvShare = null;
    target.tvSVip = null;
    target.tvSVipGold = null;
    target.ivClose = null;

    // Detaching the listeners drops their references to the dialog, whose fields were just nulled
    // above.
    shareView.setOnClickListener(null);
    shareView = null;
    svipView.setOnClickListener(null);
    svipView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
