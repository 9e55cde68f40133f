/*
 * Connects a MainActionPanel to the views of its inflated layout. The constructor looks up each
 * required id in source and casts it into the panel's field. For each clickable id, it also stores
 * the view and attaches a listener that forwards clicks to target.onClick, where one switch on the
 * view id handles them all. ButterKnife.bind(target, view) in setupViews reaches the two-argument
 * constructor, so source is the inflated layout rather than the panel. unbind reverses all of this
 * and may run only once per instance.
 */
package com.a3733.gamebox.widget.dialog;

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

public class MainActionPanel_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  public MainActionPanel target;

  /**
   * These references are kept only so unbind can detach the click listeners; they point at the
   * same views as the panel's fields.
   */
  public View closeButton;
  public View rebateButton;
  public View transformButton;
  public View missionButton;
  public View serviceButton;
  public View inviteButton;
  public View serverButton;
  public View recycleButton;
  public View clockInButton;

  @UiThread
  public MainActionPanel_ViewBinding(MainActionPanel target) {
    // Uses the panel itself as the source, for a panel whose views are already its own children.
    this(target, target);
  }

  @UiThread
  public MainActionPanel_ViewBinding(final MainActionPanel target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is missing, so
    // every id here must exist in the layout; castView likewise fails if the view is not of the
    // field's type.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeButton = view;
    // DebouncingOnClickListener filters repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutClockIn has no click handler, so only its field is set and nothing is stored for
    // unbind.
    target.layoutClockIn = Utils.findRequiredView(source, R.id.layoutClockIn, "field 'layoutClockIn'");
    view = Utils.findRequiredView(source, R.id.itemRebate, "field 'itemRebate' and method 'onClick'");
    target.itemRebate = Utils.castView(view, R.id.itemRebate, "field 'itemRebate'", LinearLayout.class);
    rebateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTransform, "field 'itemTransform' and method 'onClick'");
    target.itemTransform = Utils.castView(view, R.id.itemTransform, "field 'itemTransform'", LinearLayout.class);
    transformButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemMission, "field 'itemMission' and method 'onClick'");
    target.itemMission = Utils.castView(view, R.id.itemMission, "field 'itemMission'", LinearLayout.class);
    missionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onClick'");
    target.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", LinearLayout.class);
    serviceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemInvite, "field 'itemInvite' and method 'onClick'");
    target.itemInvite = Utils.castView(view, R.id.itemInvite, "field 'itemInvite'", LinearLayout.class);
    inviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
    target.itemServer = Utils.castView(view, R.id.itemServer, "field 'itemServer'", LinearLayout.class);
    serverButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemRecycle, "field 'itemRecycle' and method 'onClick'");
    target.itemRecycle = Utils.castView(view, R.id.itemRecycle, "field 'itemRecycle'", LinearLayout.class);
    recycleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvClockIn is display-only as well, so the lookup and type check happen in a single call.
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
    target.btnClockIn = Utils.castView(view, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
    clockInButton = view;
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
    MainActionPanel target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.ivClose = null;
    target.layoutClockIn = null;
    target.itemRebate = null;
    target.itemTransform = null;
    target.itemMission = null;
    target.itemService = null;
    target.itemInvite = null;
    target.itemServer = null;
    target.itemRecycle = null;
    target.tvClockIn = null;
    target.btnClockIn = null;

    // Listeners are removed so these views no longer hold references into the panel after
    // unbinding.
    closeButton.setOnClickListener(null);
    closeButton = null;
    rebateButton.setOnClickListener(null);
    rebateButton = null;
    transformButton.setOnClickListener(null);
    transformButton = null;
    missionButton.setOnClickListener(null);
    missionButton = null;
    serviceButton.setOnClickListener(null);
    serviceButton = null;
    inviteButton.setOnClickListener(null);
    inviteButton = null;
    serverButton.setOnClickListener(null);
    serverButton = null;
    recycleButton.setOnClickListener(null);
    recycleButton = null;
    clockInButton.setOnClickListener(null);
    clockInButton = null;
  }
}
