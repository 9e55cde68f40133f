/*
 * Fills MainGameFragment's view fields by id from a source view and routes clicks on six views to
 * the fragment's onClick. It keeps each clicked view so unbind can remove its listener. The
 * constructor sets the fields and listeners. unbind clears them and works only once: a second call
 * throws.
 */
package com.a3733.gamebox.ui;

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
import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;

public class MainGameFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  public MainGameFragment target;

  /**
   * These view fields hold the clickable views so unbind can still detach their listeners after
   * the fragment's fields are nulled.
   */
  public View downloadBadgeClickView;

  public View tvTimeLimitWelfareView;

  public View ivLimitWelfareCertificationView;

  public View ivFirstReceiveCouponView;

  public View btnSearchView;

  public View ivQrCodeView;

  /**
   * Each required lookup throws, with a message naming the field, if the id is missing from the
   * source or the view has the wrong type.
   */
  @UiThread
  public MainGameFragment_ViewBinding(final MainGameFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    downloadBadgeClickView = view;
    // Each clickable view gets a DebouncingOnClickListener that passes the view to the same
    // onClick. That method then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeLimitWelfare, "field 'tvTimeLimitWelfare' and method 'onClick'");
    target.tvTimeLimitWelfare = Utils.castView(view, R.id.tvTimeLimitWelfare, "field 'tvTimeLimitWelfare'", TextView.class);
    tvTimeLimitWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification' and method 'onClick'");
    target.ivLimitWelfareCertification = Utils.castView(view, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
    ivLimitWelfareCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon' and method 'onClick'");
    target.ivFirstReceiveCoupon = Utils.castView(view, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    ivFirstReceiveCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    // ivQrCode has no field in the fragment and is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onClick'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the target first so a repeated call throws. It then clears the fragment's view fields
   * and detaches all six listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.downloadBadgeView = null;
    target.tvTimeLimitWelfare = null;
    target.llWelfareEnter = null;
    target.ivLimitWelfareCertification = null;
    target.ivFirstReceiveCoupon = null;
    target.btnSearch = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    downloadBadgeClickView.setOnClickListener(null);
    downloadBadgeClickView = null;
    tvTimeLimitWelfareView.setOnClickListener(null);
    tvTimeLimitWelfareView = null;
    ivLimitWelfareCertificationView.setOnClickListener(null);
    ivLimitWelfareCertificationView = null;
    ivFirstReceiveCouponView.setOnClickListener(null);
    ivFirstReceiveCouponView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
  }
}
