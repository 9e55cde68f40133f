/*
 * Binds every view field of MainMySelfFragment to its view in an inflated layout, then releases
 * them again. The constructor looks up each id under the given root view in declaration order and
 * stores each result directly into the fragment's fields. unbind reverses this by clearing the
 * same fields and the back-reference, and it may run only once per binding. No click listeners are
 * attached, so there is nothing else to detach.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the fragment between binding and unbind. The fragment's layout must contain every id
 * listed below, because each lookup is required rather than optional.
 */
public class MainMySelfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public MainMySelfFragment target;

  /**
   * Each lookup searches the source view tree by id and throws IllegalStateException when the id
   * is absent, naming the field from the description string. The first missing view aborts the
   * constructor and leaves the later fields unset. Runs on the UI thread, as the annotation marks,
   * because it touches views.
   */
  @UiThread
  public MainMySelfFragment_ViewBinding(MainMySelfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the given class, so a layout element of
    // another type fails here with an exception rather than later, when the field is used.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
    // Plain findRequiredView does no cast, so redMessagePoint and the other untyped lookups below
    // accept a view of any type from the layout.
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    // The id and the field name need not match: the resource tv_redMessagePoint lands in
    // tvRedMessagePoint, and the description string only names the field in error messages.
    target.tvRedMessagePoint = Utils.findRequiredViewAsType(source, R.id.tv_redMessagePoint, "field 'tvRedMessagePoint'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.layoutTopAction = Utils.findRequiredViewAsType(source, R.id.layoutTopAction, "field 'layoutTopAction'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarMini = Utils.findRequiredViewAsType(source, R.id.ivAvatarMini, "field 'ivAvatarMini'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvNicknameMini = Utils.findRequiredViewAsType(source, R.id.tvNicknameMini, "field 'tvNicknameMini'", TextView.class);
    target.ivVisitorTag = Utils.findRequiredViewAsType(source, R.id.ivVisitorTag, "field 'ivVisitorTag'", ImageView.class);
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tvLoginTips, "field 'tvLoginTips'", TextView.class);
    target.llLoginStatus = Utils.findRequiredViewAsType(source, R.id.llLoginStatus, "field 'llLoginStatus'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserCertificationStatus = Utils.findRequiredViewAsType(source, R.id.tvUserCertificationStatus, "field 'tvUserCertificationStatus'", TextView.class);
    // ExpIcon and RichIcon are app widgets, so the cast succeeds only if the layout declares those
    // classes or subclasses of them.
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    target.llExpAndRich = Utils.findRequiredViewAsType(source, R.id.llExpAndRich, "field 'llExpAndRich'", LinearLayout.class);
    target.llUserItemLayout = Utils.findRequiredViewAsType(source, R.id.llUserItemLayout, "field 'llUserItemLayout'", LinearLayout.class);
    target.llUserItemLayoutMini = Utils.findRequiredViewAsType(source, R.id.llUserItemLayoutMini, "field 'llUserItemLayoutMini'", LinearLayout.class);
    target.llClockIn = Utils.findRequiredViewAsType(source, R.id.llClockIn, "field 'llClockIn'", LinearLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.tvLjNum = Utils.findRequiredViewAsType(source, R.id.tvLjNum, "field 'tvLjNum'", TextView.class);
    target.layoutPtb = Utils.findRequiredViewAsType(source, R.id.layoutPtb, "field 'layoutPtb'", LinearLayout.class);
    target.layoutLj = Utils.findRequiredViewAsType(source, R.id.layoutLj, "field 'layoutLj'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.rlSvipLayout = Utils.findRequiredViewAsType(source, R.id.rlSvipLayout, "field 'rlSvipLayout'", RelativeLayout.class);
    target.tvSvipTips = Utils.findRequiredViewAsType(source, R.id.tvSvipTips, "field 'tvSvipTips'", TextView.class);
    target.tvOpenSvipAction = Utils.findRequiredViewAsType(source, R.id.tvOpenSvipAction, "field 'tvOpenSvipAction'", TextView.class);
    target.ivSVipArrow = Utils.findRequiredView(source, R.id.ivSVipArrow, "field 'ivSVipArrow'");
    target.rlSupportLayout = Utils.findRequiredViewAsType(source, R.id.rlSupportLayout, "field 'rlSupportLayout'", RelativeLayout.class);
    target.tvSupportDay = Utils.findRequiredViewAsType(source, R.id.tvSupportDay, "field 'tvSupportDay'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardViewGame = Utils.findRequiredView(source, R.id.cardViewGame, "field 'cardViewGame'");
    target.tvGameTip = Utils.findRequiredViewAsType(source, R.id.tvGameTip, "field 'tvGameTip'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // The two RecyclerViews come from the ids recyclerViewGrid and recyclerViewLinear. Swapping
    // these ids in the layout would still pass the type check, so the binding cannot catch that
    // mistake.
    target.mRecyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.recyclerViewGrid, "field 'mRecyclerViewGrid'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.mRecyclerViewLinear = Utils.findRequiredViewAsType(source, R.id.recyclerViewLinear, "field 'mRecyclerViewLinear'", RecyclerView.class);
    target.ivDktz = Utils.findRequiredViewAsType(source, R.id.ivDktz, "field 'ivDktz'", ImageView.class);
  }

  /**
   * Call once, after the fragment no longer needs its views; a second call throws
   * IllegalStateException because target was already cleared. The CallSuper mark requires any
   * override to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainMySelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above rejects any later call.
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment stops holding the old view
    // tree. A new binding added above needs a matching line in this list, or the fragment keeps a
    // stale view after unbind.
    target.toolbar = null;
    target.ivMessageCenter = null;
    target.redMessagePoint = null;
    target.downloadBadgeView = null;
    target.tvRedMessagePoint = null;
    target.ivSetting = null;
    target.ivService = null;
    target.layoutTopAction = null;
    target.ivAvatar = null;
    target.ivAvatarMini = null;
    target.tvNickname = null;
    target.tvNicknameMini = null;
    target.ivVisitorTag = null;
    target.tvLoginTips = null;
    target.llLoginStatus = null;
    target.tvUsername = null;
    target.tvUserMobile = null;
    target.tvUserCertificationStatus = null;
    target.expIcon = null;
    target.llExpIcon = null;
    target.richIcon = null;
    target.llRichIcon = null;
    target.llExpAndRich = null;
    target.llUserItemLayout = null;
    target.llUserItemLayoutMini = null;
    target.llClockIn = null;
    target.tvGoldNum = null;
    target.layoutGold = null;
    target.tvCouponSum = null;
    target.redPoint = null;
    target.layoutCoupon = null;
    target.tvPtbNum = null;
    target.tvLjNum = null;
    target.layoutPtb = null;
    target.layoutLj = null;
    target.layoutTop = null;
    target.viewStatusBar = null;
    target.rlSvipLayout = null;
    target.tvSvipTips = null;
    target.tvOpenSvipAction = null;
    target.ivSVipArrow = null;
    target.rlSupportLayout = null;
    target.tvSupportDay = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.btnDebug = null;
    // Fields are nulled in the same order they were bound, which keeps the two lists easy to
    // compare against each other.
    target.empty = null;
    target.cardView = null;
    target.cardViewGame = null;
    target.tvGameTip = null;
    target.layoutContainer = null;
    target.convenientBanner = null;
    target.mRecyclerViewGrid = null;
    target.ivArrow = null;
    target.tvEdit = null;
    target.mRecyclerViewLinear = null;
    // No listeners were set in the constructor, so clearing the fields is all the release this
    // binding needs.
    target.ivDktz = null;
  }
}
