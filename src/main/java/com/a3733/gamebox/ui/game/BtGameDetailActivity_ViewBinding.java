/*
 * Binds the views and colours of a BtGameDetailActivity's layout into that activity's fields, and
 * clears them again, through ButterKnife's Unbinder contract. The one-argument constructor passes
 * the window's decor view to the two-argument one. That constructor looks up each id under that
 * root, casts the view to its field's type and assigns it, then resolves three colour resources
 * from the root's context. The binding keeps the activity in its activity field until unbind()
 * runs. After unbind() the activity's view fields are null while its colour ints keep their
 * values, and a second call throws.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.GameActivityLayout;
import com.a3733.gamebox.widget.GameNewOpenServerLayout;
import com.a3733.gamebox.widget.GameQuestionLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.PipeImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds no views itself; every lookup result is written straight into the activity's fields, so
 * this object only tracks which activity still needs clearing.
 */
public class BtGameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a repeated call.
   */
  public BtGameDetailActivity activity;

  /**
   * Both constructors are marked for the main thread, where views may be touched.
   */
  @UiThread
  public BtGameDetailActivity_ViewBinding(BtGameDetailActivity activity) {
    // The decor view is the root of the whole window, so the activity's content layout must
    // already be set, or the required lookups below find nothing and throw.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Source can be any view whose subtree contains every id below; ids are searched only under it.
   */
  @UiThread
  public BtGameDetailActivity_ViewBinding(BtGameDetailActivity activity, View source) {
    // Set before any lookup, so if a later lookup throws, the binding still points at an activity
    // whose earlier fields are already filled.
    this.activity = activity;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source, and findRequiredViewAsType also throws when the found view is not of
    // the given class; there is no optional binding here, so the layout must contain all of these
    // ids.
    activity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Lookups run in the listed order, so when several ids are missing, the exception names only
    // the first missing field.
    activity.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    activity.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rlVideoImg, "field 'rlVideoImg'", RelativeLayout.class);
    activity.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    // Fields bound with findRequiredView keep the plain View type, so callers needing a subclass
    // method must cast the view themselves.
    activity.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    // tvSubTitle1 and tvSubTitle2 here and tvSubtitle1 and tvSubtitle2 further down differ only in
    // letter case; they are separate fields bound to separate ids, so a change to one pair leaves
    // the other untouched.
    activity.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", TextView.class);
    activity.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", TextView.class);
    activity.tvYxfTitle = Utils.findRequiredViewAsType(source, R.id.tvYxfTitle, "field 'tvYxfTitle'", TextView.class);
    activity.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", PipeImageView.class);
    activity.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    activity.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    activity.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    activity.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    activity.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    activity.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
    activity.tvGiftMsgCount = Utils.findRequiredViewAsType(source, R.id.tvGiftMsgCount, "field 'tvGiftMsgCount'", TextView.class);
    activity.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
    activity.llScoreAndHot = Utils.findRequiredViewAsType(source, R.id.llScoreAndHot, "field 'llScoreAndHot'", LinearLayout.class);
    activity.llServer = Utils.findRequiredViewAsType(source, R.id.llServer, "field 'llServer'", LinearLayout.class);
    activity.llCouponAndActivities = Utils.findRequiredViewAsType(source, R.id.llCouponAndActivities, "field 'llCouponAndActivities'", LinearLayout.class);
    activity.clGift = Utils.findRequiredViewAsType(source, R.id.clGift, "field 'clGift'", ConstraintLayout.class);
    activity.clCoupon = Utils.findRequiredViewAsType(source, R.id.clCoupon, "field 'clCoupon'", ConstraintLayout.class);
    activity.itemActivities = Utils.findRequiredViewAsType(source, R.id.itemActivities, "field 'itemActivities'", LinearLayout.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    activity.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    activity.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    activity.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    activity.sandBoxButton = Utils.findRequiredViewAsType(source, R.id.sandBoxButton, "field 'sandBoxButton'", SandBoxButton.class);
    activity.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    activity.btnH5Start = Utils.findRequiredViewAsType(source, R.id.btnH5Start, "field 'btnH5Start'", Button.class);
    activity.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
    activity.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    activity.layoutSvipCoupon = Utils.findRequiredView(source, R.id.layoutSvipCoupon, "field 'layoutSvipCoupon'");
    activity.layoutNormalCoupon = Utils.findRequiredView(source, R.id.layoutNormalCoupon, "field 'layoutNormalCoupon'");
    activity.tvSvipCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponAmount, "field 'tvSvipCouponAmount'", TextView.class);
    activity.tvSvipCouponSum = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponSum, "field 'tvSvipCouponSum'", TextView.class);
    activity.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tvCouponPrice, "field 'tvCouponPrice'", TextView.class);
    activity.tvSvipReceive = Utils.findRequiredViewAsType(source, R.id.tvSvipReceive, "field 'tvSvipReceive'", TextView.class);
    activity.tvNormalCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponAmount, "field 'tvNormalCouponAmount'", TextView.class);
    activity.tvNormalCouponSum = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponSum, "field 'tvNormalCouponSum'", TextView.class);
    activity.tvNormalReceive = Utils.findRequiredViewAsType(source, R.id.tvNormalReceive, "field 'tvNormalReceive'", TextView.class);
    activity.fuliContainer = Utils.findRequiredView(source, R.id.fuliContainer, "field 'fuliContainer'");
    activity.fuliSrcollView = Utils.findRequiredViewAsType(source, R.id.fuliSrcollView, "field 'fuliSrcollView'", NestedScrollView.class);
    activity.layoutFuli = Utils.findRequiredView(source, R.id.layoutFuli, "field 'layoutFuli'");
    activity.tvFuliTitle = Utils.findRequiredViewAsType(source, R.id.tvFuliTitle, "field 'tvFuliTitle'", TextView.class);
    activity.tvFuliContent = Utils.findRequiredViewAsType(source, R.id.tvFuliContent, "field 'tvFuliContent'", TextView.class);
    activity.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
    activity.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    activity.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    activity.tvStatusTrade = Utils.findRequiredViewAsType(source, R.id.tvStatusTrade, "field 'tvStatusTrade'", TextView.class);
    activity.tvStatusSupport = Utils.findRequiredViewAsType(source, R.id.tvStatusSupport, "field 'tvStatusSupport'", TextView.class);
    activity.tvGoldPay = Utils.findRequiredViewAsType(source, R.id.tvGoldPay, "field 'tvGoldPay'", TextView.class);
    activity.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
    activity.itemDiscount = Utils.findRequiredView(source, R.id.itemDiscount, "field 'itemDiscount'");
    activity.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    activity.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tvDiscount2, "field 'tvDiscount2'", TextView.class);
    activity.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    activity.btnService = Utils.findRequiredView(source, R.id.btnService, "field 'btnService'");
    activity.btnComment = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment'");
    activity.layoutArrow = Utils.findRequiredView(source, R.id.layoutArrow, "field 'layoutArrow'");
    activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    activity.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    activity.layoutMenu = Utils.findRequiredView(source, R.id.layoutMenu, "field 'layoutMenu'");
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    activity.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    activity.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    activity.ivDetailMore = Utils.findRequiredViewAsType(source, R.id.ivDetailMore, "field 'ivDetailMore'", ImageView.class);
    activity.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    activity.gameActivityLayout = Utils.findRequiredViewAsType(source, R.id.gameActivityLayout, "field 'gameActivityLayout'", GameActivityLayout.class);
    activity.gameQuestionLayout = Utils.findRequiredViewAsType(source, R.id.gameQuestionLayout, "field 'gameQuestionLayout'", GameQuestionLayout.class);
    activity.gameOpenServerLayout = Utils.findRequiredViewAsType(source, R.id.gameOpenServerLayout, "field 'gameOpenServerLayout'", GameNewOpenServerLayout.class);
    activity.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tvFeatures, "field 'tvFeatures'", TextView.class);
    activity.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'tvServiceDate'", TextView.class);
    activity.ivTopMask = Utils.findRequiredViewAsType(source, R.id.ivTopMask, "field 'ivTopMask'", ImageView.class);
    activity.llTvLabel = Utils.findRequiredViewAsType(source, R.id.llTvLabel, "field 'llTvLabel'", LinearLayout.class);
    activity.tvFanliMax = Utils.findRequiredViewAsType(source, R.id.tvFanliMax, "field 'tvFanliMax'", TextView.class);
    // Distinct from tvSubTitle1 above; the ids and fields differ only by the capital T, so a typo
    // here silently binds the other view if its type matches.
    activity.tvSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle1, "field 'tvSubtitle1'", TextView.class);
    activity.llBtGameToolbar = Utils.findRequiredViewAsType(source, R.id.llBtGameToolbar, "field 'llBtGameToolbar'", LinearLayout.class);
    activity.tvBtGameTitle = Utils.findRequiredViewAsType(source, R.id.tvBtGameTitle, "field 'tvBtGameTitle'", TextView.class);
    activity.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle2, "field 'tvSubtitle2'", TextView.class);
    activity.tvSubtitle3 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle3, "field 'tvSubtitle3'", TextView.class);
    activity.tvSubtitle4 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle4, "field 'tvSubtitle4'", TextView.class);
    // The one binding whose layout id, dt_videoPlayer, differs from its field name; the quoted
    // description follows the field, so an error message names dtVideoPlayer while the layout uses
    // dt_videoPlayer.
    activity.dtVideoPlayer = Utils.findRequiredViewAsType(source, R.id.dt_videoPlayer, "field 'dtVideoPlayer'", JCVideoPlayerInner.class);
    // Colours are resolved from the source view's context; with the one-argument constructor that
    // is the decor view's context.
    Context context = source.getContext();
    // The activity's colorPrimary, colorControlActivated and colorPrimaryDark fields receive the
    // orange_normal, orange_light and orange_pressed colour resources, not values read from theme
    // attributes, so changing the theme alone does not change them.
    activity.colorPrimary = ContextCompat.getColor(context, R.color.orange_normal);
    activity.colorControlActivated = ContextCompat.getColor(context, R.color.orange_light);
    activity.colorPrimaryDark = ContextCompat.getColor(context, R.color.orange_pressed);
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must invoke this version or the activity's
   * views stay referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's view fields are
    // still reachable.
    BtGameDetailActivity target = activity;
    // A repeated call, or any call once the activity field is null, fails here before touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, which makes the guard above trip on any later call.
    activity = null;

    // Every view field set in the constructor is nulled in the same order, so the activity no
    // longer keeps the view tree alive; the three colour ints are left as they were, and code
    // running after unbind must check these views for null.
    target.coordinatorLayout = null;
    target.llTopLayout = null;
    target.rlVideoImg = null;
    target.ivThumb = null;
    target.layoutInfo = null;
    target.ivGameIcon = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle2 = null;
    target.tvYxfTitle = null;
    target.ivTopBg = null;
    target.scrollViewTag = null;
    target.layoutTag = null;
    target.layoutTop = null;
    target.tvCoupon = null;
    target.tvCouponSum = null;
    target.tvCouponCount = null;
    target.tvGiftMsgCount = null;
    target.tvGiftContent = null;
    target.llScoreAndHot = null;
    target.llServer = null;
    target.llCouponAndActivities = null;
    target.clGift = null;
    target.clCoupon = null;
    target.itemActivities = null;
    target.appBarLayout = null;
    target.emptyLayout = null;
    target.bottomBar = null;
    target.layoutContainer = null;
    target.content = null;
    target.sandBoxButton = null;
    target.btnGmUrl = null;
    target.btnH5Start = null;
    target.btnUcDownload = null;
    target.layoutCoupon = null;
    target.layoutSvipCoupon = null;
    target.layoutNormalCoupon = null;
    target.tvSvipCouponAmount = null;
    target.tvSvipCouponSum = null;
    target.tvCouponPrice = null;
    target.tvSvipReceive = null;
    target.tvNormalCouponAmount = null;
    target.tvNormalCouponSum = null;
    target.tvNormalReceive = null;
    target.fuliContainer = null;
    target.fuliSrcollView = null;
    target.layoutFuli = null;
    target.tvFuliTitle = null;
    target.tvFuliContent = null;
    target.itemGoal = null;
    target.tvGoal = null;
    target.ratingBar = null;
    target.tvStatusTrade = null;
    target.tvStatusSupport = null;
    target.tvGoldPay = null;
    target.tvUserCount = null;
    target.itemDiscount = null;
    target.tvDiscount = null;
    target.tvDiscount2 = null;
    target.tvTopTitle = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.btnService = null;
    target.btnComment = null;
    target.layoutArrow = null;
    target.ivArrow = null;
    target.titleBar = null;
    target.layoutMenu = null;
    target.ivBack = null;
    target.downloadBadgeView = null;
    target.ivCollection = null;
    target.ivDetailMore = null;
    target.ivShare = null;
    target.gameActivityLayout = null;
    target.gameQuestionLayout = null;
    target.gameOpenServerLayout = null;
    target.tvFeatures = null;
    target.tvServiceDate = null;
    target.ivTopMask = null;
    target.llTvLabel = null;
    target.tvFanliMax = null;
    target.tvSubtitle1 = null;
    target.llBtGameToolbar = null;
    target.tvBtGameTitle = null;
    target.tvSubtitle2 = null;
    target.tvSubtitle3 = null;
    target.tvSubtitle4 = null;
    // The last cleared field matches the last view bound; a view added to the constructor needs a
    // matching line here, or it stays referenced after unbind().
    target.dtVideoPlayer = null;
  }
}
