/*
 * Binds the home page fragment's header, search bar, banner and welfare-entry views into its
 * fields and nulls them on unbind. Binding must happen before the fragment uses these fields, and
 * unbind may be called once only.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.AutoHeightBanner;

/**
 * Butter Knife binding. It stores the fragment so unbind can clear the same fields.
 */
public class MainHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check in unbind relies on this to reject a second call.
   */
  public MainHomePageFragment target;

  @UiThread
  public MainHomePageFragment_ViewBinding(MainHomePageFragment target, View source) {
    this.target = target;

    // The banner is bound as AutoHeightBanner, so the layout view with id banner must be that
    // class or a subclass.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearchBg = Utils.findRequiredViewAsType(source, R.id.ivSearchBg, "field 'ivSearchBg'", ImageView.class);
    // viewSearch, fabService and redMessagePoint are bound as plain View with no type check.
    target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    // Here rootLayout must be a FrameLayout. A different container type fails the cast check.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.ivLimitWelfareCertification = Utils.findRequiredViewAsType(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    target.ivUserRegression = Utils.findRequiredViewAsType(source, R.id.ivUserRegression, "field 'ivUserRegression'", ImageView.class);
    target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
    // The layout id ivSvip is bound to the field named ivSvipBtn.
    target.ivSvipBtn = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvipBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomePageFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the destroyed view tree.
    target.mBanner = null;
    target.ivBg = null;
    target.rlSearch = null;
    target.ivSearchBg = null;
    target.viewSearch = null;
    target.header = null;
    target.fabService = null;
    target.btnSearch = null;
    target.downloadBadgeView = null;
    target.ivMessageCenter = null;
    target.redMessagePoint = null;
    target.ivQrCode = null;
    target.rootLayout = null;
    target.ivLimitWelfareCertification = null;
    target.ivFirstReceiveCoupon = null;
    target.ivUserRegression = null;
    target.llWelfareEnter = null;
    target.ivSvipBtn = null;
  }
}
