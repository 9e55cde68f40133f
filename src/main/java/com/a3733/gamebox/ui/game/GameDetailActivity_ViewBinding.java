/*
 * Binds the views and colors of a game detail screen to fields of a GameDetailActivity, and later
 * clears those view fields. A constructor looks up each view by resource id under a root view,
 * casts it to the field's type where one is given, and stores it straight into the activity's
 * fields. It then reads three color resources into the activity. The Unbinder contract fixes the
 * order of calls: construct once after the layout exists, then call unbind once when the activity
 * no longer needs its views.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ButterKnife's Unbinder, so a caller can hold this object and release every bound view
 * through one unbind call.
 */
public class GameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it back to null, which is how a second unbind call
   * is detected.
   */
  public GameDetailActivity target;

  /**
   * Convenience entry point that uses the window's decor view as the search root, so ids are
   * looked up across the whole window. The activity's content must already be set; otherwise the
   * lookups below find nothing and throw.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding against the given root view. Any missing or mistyped view ends
   * construction with an exception, so the activity is never left with only some fields filled.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
    // Stored before the lookups so that unbind has a target to clear once construction has
    // succeeded.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class. If
    // the id is absent or the view has another type, it throws IllegalStateException, with the
    // quoted field text in the message to name the failing field.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    target.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rlVideoImg, "field 'rlVideoImg'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    // findRequiredView does the same required lookup but with no cast, so this field only gets a
    // plain View. Changing the field to a concrete type means switching to the typed call.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivGameIconNoPic = Utils.findRequiredViewAsType(source, R.id.ivGameIconNoPic, "field 'ivGameIconNoPic'", ImageView.class);
    // R.id.tvSubTitle1 here and R.id.tvSubtitle1 further down differ only in letter case. They are
    // separate ids bound to separate fields, so the layout must contain both.
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubtitle1NoPic = Utils.findRequiredViewAsType(source, R.id.tvSubtitle1NoPic, "field 'tvSubtitle1NoPic'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubtitle2NoPic = Utils.findRequiredViewAsType(source, R.id.tvSubtitle2NoPic, "field 'tvSubtitle2NoPic'", TextView.class);
    target.tvYxfTitle = Utils.findRequiredViewAsType(source, R.id.tvYxfTitle, "field 'tvYxfTitle'", TextView.class);
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
    target.tvGiftMsgCount = Utils.findRequiredViewAsType(source, R.id.tvGiftMsgCount, "field 'tvGiftMsgCount'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
    target.llScoreAndHot = Utils.findRequiredViewAsType(source, R.id.llScoreAndHot, "field 'llScoreAndHot'", LinearLayout.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.llServer, "field 'llServer'", LinearLayout.class);
    target.llCouponAndActivities = Utils.findRequiredViewAsType(source, R.id.llCouponAndActivities, "field 'llCouponAndActivities'", LinearLayout.class);
    target.clGift = Utils.findRequiredViewAsType(source, R.id.clGift, "field 'clGift'", ConstraintLayout.class);
    target.clCoupon = Utils.findRequiredViewAsType(source, R.id.clCoupon, "field 'clCoupon'", ConstraintLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
    target.itemActivities = Utils.findRequiredViewAsType(source, R.id.itemActivities, "field 'itemActivities'", LinearLayout.class);
    // The top background binds to the app's own PipeImageView class. Any view with this id in the
    // layout must be that class or a subclass, or the cast check throws.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", PipeImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // bottomBar, layoutContainer and content are held as plain Views, so the activity can only use
    // View methods on them without casting.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // sandBoxButton requires the custom SandBoxButton type, while btnGmUrl on the next line
    // accepts any View type.
    target.sandBoxButton = Utils.findRequiredViewAsType(source, R.id.sandBoxButton, "field 'sandBoxButton'", SandBoxButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.btnH5Start = Utils.findRequiredViewAsType(source, R.id.btnH5Start, "field 'btnH5Start'", Button.class);
    target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
    target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    // The SVIP and normal coupon groups are bound as two parallel sets. Each has a container, an
    // amount, a sum and a receive text, and every one of these ids is required.
    target.layoutSvipCoupon = Utils.findRequiredView(source, R.id.layoutSvipCoupon, "field 'layoutSvipCoupon'");
    target.layoutNormalCoupon = Utils.findRequiredView(source, R.id.layoutNormalCoupon, "field 'layoutNormalCoupon'");
    target.tvSvipCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponAmount, "field 'tvSvipCouponAmount'", TextView.class);
    target.tvSvipCouponSum = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponSum, "field 'tvSvipCouponSum'", TextView.class);
    target.tvSvipReceive = Utils.findRequiredViewAsType(source, R.id.tvSvipReceive, "field 'tvSvipReceive'", TextView.class);
    target.tvNormalCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponAmount, "field 'tvNormalCouponAmount'", TextView.class);
    target.tvNormalCouponSum = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponSum, "field 'tvNormalCouponSum'", TextView.class);
    target.tvNormalReceive = Utils.findRequiredViewAsType(source, R.id.tvNormalReceive, "field 'tvNormalReceive'", TextView.class);
    target.fuliContainer = Utils.findRequiredView(source, R.id.fuliContainer, "field 'fuliContainer'");
    // The field name fuliSrcollView is spelled exactly as the resource id R.id.fuliSrcollView.
    // Renaming either one means changing the other as well.
    target.fuliSrcollView = Utils.findRequiredViewAsType(source, R.id.fuliSrcollView, "field 'fuliSrcollView'", NestedScrollView.class);
    target.layoutFuli = Utils.findRequiredView(source, R.id.layoutFuli, "field 'layoutFuli'");
    target.tvFuliTitle = Utils.findRequiredViewAsType(source, R.id.tvFuliTitle, "field 'tvFuliTitle'", TextView.class);
    target.tvFuliContent = Utils.findRequiredViewAsType(source, R.id.tvFuliContent, "field 'tvFuliContent'", TextView.class);
    target.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.tvStatusTrade = Utils.findRequiredViewAsType(source, R.id.tvStatusTrade, "field 'tvStatusTrade'", TextView.class);
    target.tvStatusSupport = Utils.findRequiredViewAsType(source, R.id.tvStatusSupport, "field 'tvStatusSupport'", TextView.class);
    target.tvGoldPay = Utils.findRequiredViewAsType(source, R.id.tvGoldPay, "field 'tvGoldPay'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
    target.itemDiscount = Utils.findRequiredView(source, R.id.itemDiscount, "field 'itemDiscount'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tvDiscount2, "field 'tvDiscount2'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleNoPic = Utils.findRequiredViewAsType(source, R.id.tvTitleNoPic, "field 'tvTitleNoPic'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.btnService = Utils.findRequiredView(source, R.id.btnService, "field 'btnService'");
    target.btnComment = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment'");
    target.layoutArrow = Utils.findRequiredView(source, R.id.layoutArrow, "field 'layoutArrow'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.layoutMenu = Utils.findRequiredView(source, R.id.layoutMenu, "field 'layoutMenu'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // These three blocks require the app's own layout classes. The activity can call their
    // specific methods because the cast check here has already passed.
    target.gameActivityLayout = Utils.findRequiredViewAsType(source, R.id.gameActivityLayout, "field 'gameActivityLayout'", GameActivityLayout.class);
    target.gameQuestionLayout = Utils.findRequiredViewAsType(source, R.id.gameQuestionLayout, "field 'gameQuestionLayout'", GameQuestionLayout.class);
    target.gameOpenServerLayout = Utils.findRequiredViewAsType(source, R.id.gameOpenServerLayout, "field 'gameOpenServerLayout'", GameNewOpenServerLayout.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tvFeatures, "field 'tvFeatures'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'tvServiceDate'", TextView.class);
    target.ivTopMask = Utils.findRequiredViewAsType(source, R.id.ivTopMask, "field 'ivTopMask'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvLabelNoPic = Utils.findRequiredViewAsType(source, R.id.tvLabelNoPic, "field 'tvLabelNoPic'", TextView.class);
    // This is the second of the case-differing pairs; tvSubtitle1 and tvSubtitle2 are distinct
    // from tvSubTitle1 and tvSubTitle2 bound earlier.
    target.tvSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle1, "field 'tvSubtitle1'", TextView.class);
    target.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle2, "field 'tvSubtitle2'", TextView.class);
    // This is the one binding where the id, dt_videoPlayer, does not match its field name,
    // dtVideoPlayer. A search by field name will not find the layout id.
    target.dtVideoPlayer = Utils.findRequiredViewAsType(source, R.id.dt_videoPlayer, "field 'dtVideoPlayer'", JCVideoPlayerInner.class);
    target.ivDetailMore = Utils.findRequiredViewAsType(source, R.id.ivDetailMore, "field 'ivDetailMore'", ImageView.class);
    // From here to the end of the lookups, the NoPic views repeat the tab, title bar, collection,
    // more, back and status views bound earlier. All of them are required, so a layout variant
    // that drops one fails at bind time.
    target.tabLayoutNoPic = Utils.findRequiredViewAsType(source, R.id.tabLayoutNoPic, "field 'tabLayoutNoPic'", TabLayout.class);
    target.llNopicBar = Utils.findRequiredViewAsType(source, R.id.llNopicBar, "field 'llNopicBar'", LinearLayout.class);
    target.clGameTitleNoPicBar = Utils.findRequiredViewAsType(source, R.id.clGameTitleNoPicBar, "field 'clGameTitleNoPicBar'", ConstraintLayout.class);
    target.ivCollectionNoPic = Utils.findRequiredViewAsType(source, R.id.ivCollectionNoPic, "field 'ivCollectionNoPic'", ImageView.class);
    target.ivDetailMoreNoPic = Utils.findRequiredViewAsType(source, R.id.ivDetailMoreNoPic, "field 'ivDetailMoreNoPic'", ImageView.class);
    target.ivNoPicBack = Utils.findRequiredViewAsType(source, R.id.ivNoPicBack, "field 'ivNoPicBack'", ImageView.class);
    target.llStatusNoPic = Utils.findRequiredViewAsType(source, R.id.llStatusNoPic, "field 'llStatusNoPic'", LinearLayout.class);
    target.tvStatusTradeNoPic = Utils.findRequiredViewAsType(source, R.id.tvStatusTradeNoPic, "field 'tvStatusTradeNoPic'", TextView.class);
    target.tvStatusSupportNoPic = Utils.findRequiredViewAsType(source, R.id.tvStatusSupportNoPic, "field 'tvStatusSupportNoPic'", TextView.class);
    target.tvGoldPayNoPic = Utils.findRequiredViewAsType(source, R.id.tvGoldPayNoPic, "field 'tvGoldPayNoPic'", TextView.class);

    // Colors are resolved through the root view's context, which for the decor view constructor is
    // the activity's window context.
    Context context = source.getContext();
    // ContextCompat.getColor returns a resolved ARGB int, so the activity receives fixed color
    // values rather than resource ids. The field names do not match the resource names:
    // colorPrimary comes from orange_normal, colorControlActivated from orange_light and
    // colorPrimaryDark from orange_pressed.
    target.colorPrimary = ContextCompat.getColor(context, R.color.orange_normal);
    target.colorControlActivated = ContextCompat.getColor(context, R.color.orange_light);
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.orange_pressed);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the field can be nulled before the activity's
    // fields are cleared through the local.
    GameDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed construction left nothing to clear, throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the clearing below means that if any later step throws, a retry
    // still reports the bindings as cleared rather than running partly again.
    this.target = null;

    // Each view field is set to null so the activity stops holding references to views of its old
    // layout. Code that reads these fields after unbind will get null and must check for it.
    target.coordinatorLayout = null;
    target.llTopLayout = null;
    target.rlVideoImg = null;
    target.ivThumb = null;
    target.layoutInfo = null;
    target.ivGameIcon = null;
    target.ivGameIconNoPic = null;
    target.tvSubTitle1 = null;
    target.tvSubtitle1NoPic = null;
    target.tvSubTitle2 = null;
    target.tvSubtitle2NoPic = null;
    target.tvYxfTitle = null;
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
    // Clearing follows the same order as binding. A field added to the constructor needs a
    // matching line in this list, or its view stays referenced after unbind.
    target.clCoupon = null;
    target.llCoupon = null;
    target.llGift = null;
    target.itemActivities = null;
    target.ivTopBg = null;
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
    target.tvTitleNoPic = null;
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
    target.ivShare = null;
    target.gameActivityLayout = null;
    target.gameQuestionLayout = null;
    target.gameOpenServerLayout = null;
    target.tvFeatures = null;
    target.tvServiceDate = null;
    target.ivTopMask = null;
    target.tvLabel = null;
    target.tvLabelNoPic = null;
    target.tvSubtitle1 = null;
    target.tvSubtitle2 = null;
    // dtVideoPlayer is cleared like the other fields; any work the player itself still has running
    // is not stopped by this method.
    target.dtVideoPlayer = null;
    target.ivDetailMore = null;
    target.tabLayoutNoPic = null;
    target.llNopicBar = null;
    target.clGameTitleNoPicBar = null;
    target.ivCollectionNoPic = null;
    target.ivDetailMoreNoPic = null;
    target.ivNoPicBack = null;
    target.llStatusNoPic = null;
    target.tvStatusTradeNoPic = null;
    target.tvStatusSupportNoPic = null;
    // The three color values set in the constructor are not reset here and stay on the activity
    // after unbind.
    target.tvGoldPayNoPic = null;
  }
}
