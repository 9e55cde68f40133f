/*
 * Binds MainGoldFragment's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each id in source and stores the view on the target, and unbind nulls the
 * same seventeen fields so the fragment no longer holds references to that view hierarchy.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainGoldFragment_ViewBinding implements Unbinder {
  public MainGoldFragment target;

  @UiThread
  public MainGoldFragment_ViewBinding(MainGoldFragment target, View source) {
    this.target = target;

    // The typed lookups are used for the three TextViews, the ImageView and the RelativeLayout,
    // whose fields need those types; the remaining fields are plain View and use findRequiredView.
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    target.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rlClockIn, "field 'rlClockIn'", RelativeLayout.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    target.tvClockInReward = Utils.findRequiredViewAsType(source, R.id.tvClockInReward, "field 'tvClockInReward'", TextView.class);
    // In ButterKnife a required lookup fails when the id is absent from source, and the quoted
    // field description names the field in that error.
    target.rlPtbLayout = Utils.findRequiredView(source, R.id.rlPtbLayout, "field 'rlPtbLayout'");
    target.llInviteFriend = Utils.findRequiredView(source, R.id.llInviteFriend, "field 'llInviteFriend'");
    target.llLimitTimeWelfare = Utils.findRequiredView(source, R.id.llLimitTimeWelfare, "field 'llLimitTimeWelfare'");
    target.llDownLoadTask = Utils.findRequiredView(source, R.id.llDownLoadTask, "field 'llDownLoadTask'");
    target.llGoldTurnTable = Utils.findRequiredView(source, R.id.llGoldTurnTable, "field 'llGoldTurnTable'");
    target.llEveryDayMission = Utils.findRequiredView(source, R.id.llEveryDayMission, "field 'llEveryDayMission'");
    target.llNewPeopleMission = Utils.findRequiredView(source, R.id.llNewPeopleMission, "field 'llNewPeopleMission'");
    target.llSuccessMission = Utils.findRequiredView(source, R.id.llSuccessMission, "field 'llSuccessMission'");
    target.rlTopLayout = Utils.findRequiredView(source, R.id.rlTopLayout, "field 'rlTopLayout'");
    target.redPointEveryDay = Utils.findRequiredView(source, R.id.redPointEveryDay, "field 'redPointEveryDay'");
    target.redPointNewPeople = Utils.findRequiredView(source, R.id.redPointNewPeople, "field 'redPointNewPeople'");
    target.redPointSuccess = Utils.findRequiredView(source, R.id.redPointSuccess, "field 'redPointSuccess'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGoldFragment target = this.target;
    // The target is cleared before the fields are nulled, so calling unbind a second time throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, in the same order.
    target.tvGoldNum = null;
    target.ivFirstReceiveCoupon = null;
    target.rlClockIn = null;
    target.tvClockIn = null;
    target.tvClockInReward = null;
    target.rlPtbLayout = null;
    target.llInviteFriend = null;
    target.llLimitTimeWelfare = null;
    target.llDownLoadTask = null;
    target.llGoldTurnTable = null;
    target.llEveryDayMission = null;
    target.llNewPeopleMission = null;
    target.llSuccessMission = null;
    target.rlTopLayout = null;
    target.redPointEveryDay = null;
    target.redPointNewPeople = null;
    target.redPointSuccess = null;
  }
}
