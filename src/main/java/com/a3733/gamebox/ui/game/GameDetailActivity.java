/*
 * Shows one game's detail page: a header with cover image or video, title, badges, coupons and a
 * text block that can be opened and closed, above a tab pager of intro, gift, comment and
 * collection pages. Static start methods send the caller to this screen, UpGameDetailActivity or
 * BtGameDetailActivity, and pass the game and options as Intent extras that initView2 copies into
 * fields. onCreate binds the partial game from the Intent, onPostCreate wires the click handlers,
 * and loadGameDetail fetches the full record, binds it a second time and then builds the tabs. The
 * app bar offset listener, a hand-built drag gesture and a height animator all read the same
 * measured heights of the text block, while a hidden SwipeRefreshLayout fed from
 * dispatchTouchEvent refreshes pages other than the first. Download taps go through storage and
 * install permission checks and, when TagUtils.isAdPackage holds, a reward ad, before the download
 * button's own click runs.
 */
package com.a3733.gamebox.ui.game;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.palette.graphics.Palette;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment;
import com.a3733.cwbgamebox.ui.home.UpCommentFragment;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;
import com.a3733.gamebox.widget.GameActivityLayout;
import com.a3733.gamebox.widget.GameNewOpenServerLayout;
import com.a3733.gamebox.widget.GameQuestionLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.PipeImageView;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.MoneyUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.VideoAdConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.LoadListener;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.load.DataSource;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.BitmapProcessor;
import lu.torrarix.foza.SleepyFox.PermissionUtils;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.DrawableUtils;
import com.bumptech.glide.request.target.Target;
import lu.torrarix.foza.SleepyFox.OnRetryListener;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.SandboxObserver;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.AppBarStateListener;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import com.bumptech.glide.request.target.CustomTarget;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import com.bumptech.glide.request.BaseRequestOptions;
import lu.torrarix.foza.SleepyFox.BlurUtil;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DebugFlags;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import lu.torrarix.foza.SleepyFox.ShareHelper;
import com.bumptech.glide.load.engine.GlideException;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.GameHelper;
import lu.torrarix.foza.SleepyFox.VideoAdSettings;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class GameDetailActivity extends BaseTabActivity {
    /**
     * Values for the EXTRA_IS_DOWNLOAD extra. The delayed task in bindGame clicks the download
     * button at once for DIRECT_DOWNLOAD, and for PROMPT_DOWNLOAD asks in a dialog first, only
     * when the game is not installed.
     */
    public static final String DIRECT_DOWNLOAD = "2";
    /**
     * Boolean result extra read in onActivityResult under GAME_DETAIL_REQUEST_CODE; both favorite
     * icons follow it, and the current value is kept when the extra is absent.
     */
    public static final String FAVORITE = "is_favorite";
    public static final int GAME_DETAIL_REQUEST_CODE = 2222;
    public static final String IS_MOD = "is_mod";
    /**
     * Request code for the comment editor. An OK result refreshes the comment page, but only while
     * that page is the one showing.
     */
    public static final int POST_COMMENT_REQUEST_CODE = 1111;
    public static final String PROMPT_DOWNLOAD = "1";
    /**
     * When these extras are true, handleIntentExtras runs after the detail has loaded: the coupon
     * flag opens the coupon list, and the gift flag opens the game start dialog.
     */
    public static final String SHOW_COUPON_LAYOUT = "show_coupon_layout";
    public static final String SHOW_GIFT_LAYOUT = "show_gift_layout";
    /**
     * Static, so the count carries over from one detail screen to the next; loadRewardAD uses its
     * parity to switch between the two ad kinds.
     */
    public static int adTimes;
    public static final int STATE_SHOW_CONTENT = 1;
    public static final int STATE_SHOW_ARROW = 2;
    public static final int STATE_SHOW_TITLE = 3;
    public static final int STATE_NONE = 0;
    public static final String EXTRA_IS_DOWNLOAD = "IS_DOWNLOAD";
    /**
     * Optional action string that travels with SHOW_COUPON_LAYOUT and is handed on to
     * CouponListActivity.
     */
    public static final String EXTRA_SDK_REFRESH_COUPON_ACTION = "SDK_REFRESH_COUPON_ACTION";
    /**
     * Each of these keys serves twice: as the Intent extra holding a SharedElementInfo, and as the
     * transition name paired with the caller's view.
     */
    public static final String SHARED_TOP_BG_KEY = "SHARED_TOP_BG";
    public static final String SHARED_TAG_KEY = "SHARED_TAG";
    public static final String SHARED_ICON_KEY = "SHARED_ICON";
    /**
     * Set by startFromRight, so that finish() plays the mirrored slide-out animation.
     */
    public static final String EXTRA_IS_FROM_RIGHT = "IS_FROM_RIGHT";

    /**
     * Taken from sandBoxButton in onCreate and null before that, so bindGame and the download
     * helpers must not run earlier.
     */
    public DownloadButton downloadButton;
    public boolean fromRight;
    /**
     * Intro page. It is told about header size changes and text block state only while page 0 is
     * the one showing.
     */
    public CwbGameDetailFragment cwbDetailFragment;
    /**
     * Built in code in onCreate, not bound from the layout. It is the single refresh indicator
     * that all pages share.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public GameDetailCommentFragment commentFragment;
    public boolean isMod;
    /**
     * Starts as the partial game from the Intent; loadGameDetail replaces it with the full detail
     * record.
     */
    public BeanGame game;
    public GameDetailTradeFragment tradeFragment;
    /**
     * Null until loadGameDetail succeeds. The intro fragment and loadCommentCount both read it.
     */
    public JBeanGameDetail.DataBean detailData;
    /**
     * Page to show once the tabs are built. It comes from the "index" extra and defaults to 0.
     */
    public int index;
    public boolean showGiftLayout;
    public boolean showCouponLayout;
    /**
     * Stops the second bindGame from reloading a static icon; icons whose URL contains "gif" are
     * reloaded on every bind.
     */
    public boolean iconLoaded;
    /**
     * Non-null only when the launching screen shared that view. They decide the transition names
     * in onCreate and whether bindTopImage uses the shared thumbnail on the first bind.
     */
    public SharedElementInfo sharedTopBgInfo;
    public SharedElementInfo sharedIconInfo;
    public SharedElementInfo sharedTagInfo;
    /**
     * Bus subscription for DetailArgs, live only between onResume and onPause.
     */
    public Disposable eventDisposable;
    /**
     * Title bar height in px: 50dp, plus the status bar when immersive. layoutArrow rests at this
     * height until the header nears full collapse.
     */
    public int toolbarHeight;
    public Bitmap coverBitmap;
    /**
     * Pager index of the comment page. Its badge, its refresh after posting and the DetailArgs
     * refresh switch all use this index.
     */
    public int tabCount;
    /**
     * Set when the shared transition listener is created, and cleared when the transition ends or
     * when setupTopBg's animation ends.
     */
    public boolean transitionRunning;
    /**
     * Polling subscription from loadGameDetail. It is disposed once the detail is bound, or in
     * onDestroy.
     */
    public Disposable intervalDisposable;
    /**
     * Blurred 40x40 copy of the cover, made only when no top image was shared; setupTopBg shows it
     * after the enter transition.
     */
    public Bitmap paletteBitmap;
    /**
     * The user's own rating from the detail or from a DetailArgs event; it is passed to the
     * comment editor.
     */
    public int myRating;
    /**
     * State of one touch sequence in dispatchTouchEvent: whether the pager was off page 0 at
     * ACTION_DOWN, the y where the finger went down, and whether moves are already being forwarded
     * to the refresh view.
     */
    public boolean touchScrolling;
    public boolean pagerNotFirst;
    public float touchDownY;
    /**
     * Scroll distance in px near full collapse over which layoutArrow shrinks. A value of 0 turns
     * that shrinking off when there is no long text to open.
     */
    public int arrowMaxHeight;
    /**
     * Measured pixel heights for the text block and its arrow area. A value of 0 means not
     * measured yet; initArrowHeights fills each one once.
     */
    public int expandedHeight;
    /**
     * Whether the text block is open, or is being animated or dragged open.
     */
    public boolean fuliExpanded;
    /**
     * True only when the text needs more than three lines, so taps on the block or the arrow may
     * toggle it.
     */
    public boolean arrowActive;
    public int collapsedHeight;
    public int arrowMinHeight;
    public int touchSlop;
    /**
     * Running height animation, or null when idle. It is cancelled before a new one starts and
     * when an arrow drag begins.
     */
    public ValueAnimator fuliAnimator;
    /**
     * True when the game has no top image, thumb or video. The offset listener then leaves the
     * title alpha alone, and adjustTitleBar does not hide it.
     */
    public boolean topBarTransparent;
    /**
     * Pending auto-download request from the Intent. The delayed task in bindGame clears it after
     * acting, so it runs at most once.
     */
    public String downloadAction;
    /**
     * Id of the news item picked by hasUnreadNews. Its click time is stored when the activities
     * row is tapped.
     */
    public String newsId;
    public int bottomBarHeight;
    public LocalBeanNewsTimeDao newsTimeDao;
    /**
     * Set by bindCoupon. Coupon taps open the list only when it is true.
     */
    public boolean hasCoupon;
    public AppBarStateListener.State scrollState;
    public UpCommentFragment upCommentFragment;
    public OrientationUtils orientationUtils;
    public RewardVideoAD rewardVideoAD;
    /**
     * Lets bindTopImage use the shared top thumbnail on the first bind only; later binds load the
     * game's own media.
     */
    public boolean firstLoad = true;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.btnComment)
    View btnComment;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.btnH5Start)
    Button btnH5Start;
    @BindView(R.id.btnService)
    View btnService;
    @BindView(R.id.btnUcDownload)
    Button btnUcDownload;
    @BindView(R.id.clCoupon)
    ConstraintLayout clCoupon;
    @BindView(R.id.clGameTitleNoPicBar)
    ConstraintLayout clGameTitleNoPicBar;
    @BindView(R.id.clGift)
    ConstraintLayout clGift;
    @BindColor(R.color.orange_light)
    int colorControlActivated;
    @BindColor(R.color.orange_normal)
    int colorPrimary;
    @BindColor(R.color.orange_pressed)
    int colorPrimaryDark;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.dt_videoPlayer)
    JCVideoPlayerInner dtVideoPlayer;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.fuliContainer)
    View fuliContainer;
    @BindView(R.id.fuliSrcollView)
    NestedScrollView fuliSrcollView;
    @BindView(R.id.gameActivityLayout)
    GameActivityLayout gameActivityLayout;
    @BindView(R.id.gameOpenServerLayout)
    GameNewOpenServerLayout gameOpenServerLayout;
    @BindView(R.id.gameQuestionLayout)
    GameQuestionLayout gameQuestionLayout;
    @BindView(R.id.itemActivities)
    LinearLayout itemActivities;
    @BindView(R.id.itemDiscount)
    View itemDiscount;
    @BindView(R.id.itemGoal)
    View itemGoal;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivCollectionNoPic)
    ImageView ivCollectionNoPic;
    @BindView(R.id.ivDetailMore)
    ImageView ivDetailMore;
    @BindView(R.id.ivDetailMoreNoPic)
    ImageView ivDetailMoreNoPic;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivGameIconNoPic)
    ImageView ivGameIconNoPic;
    @BindView(R.id.ivNoPicBack)
    ImageView ivNoPicBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.ivTopBg)
    PipeImageView ivTopBg;
    @BindView(R.id.ivTopMask)
    ImageView ivTopMask;
    @BindView(R.id.layoutArrow)
    View layoutArrow;
    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.layoutCoupon)
    View layoutCoupon;
    @BindView(R.id.layoutFuli)
    View layoutFuli;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.layoutMenu)
    View layoutMenu;
    @BindView(R.id.layoutNormalCoupon)
    View layoutNormalCoupon;
    @BindView(R.id.layoutSvipCoupon)
    View layoutSvipCoupon;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.llCouponAndActivities)
    LinearLayout llCouponAndActivities;
    @BindView(R.id.llGift)
    LinearLayout llGift;
    @BindView(R.id.llNopicBar)
    LinearLayout llNopicBar;
    @BindView(R.id.llScoreAndHot)
    LinearLayout llScoreAndHot;
    @BindView(R.id.llServer)
    LinearLayout llServer;
    @BindView(R.id.llStatusNoPic)
    LinearLayout llStatusNoPic;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.rlVideoImg)
    RelativeLayout rlVideoImg;
    @BindView(R.id.sandBoxButton)
    SandBoxButton sandBoxButton;
    @BindView(R.id.scrollViewTag)
    HorizontalScrollView scrollViewTag;
    @BindView(R.id.tabLayoutNoPic)
    TabLayout tabLayoutNoPic;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvCouponCount)
    TextView tvCouponCount;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvDiscount2)
    TextView tvDiscount2;
    @BindView(R.id.tvFeatures)
    TextView tvFeatures;
    @BindView(R.id.tvFuliContent)
    TextView tvFuliContent;
    @BindView(R.id.tvFuliTitle)
    TextView tvFuliTitle;
    @BindView(R.id.tvGiftContent)
    TextView tvGiftContent;
    @BindView(R.id.tvGiftMsgCount)
    TextView tvGiftMsgCount;
    @BindView(R.id.tvGoal)
    TextView tvGoal;
    @BindView(R.id.tvGoldPay)
    TextView tvGoldPay;
    @BindView(R.id.tvGoldPayNoPic)
    TextView tvGoldPayNoPic;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvLabelNoPic)
    TextView tvLabelNoPic;
    @BindView(R.id.tvNormalCouponAmount)
    TextView tvNormalCouponAmount;
    @BindView(R.id.tvNormalCouponSum)
    TextView tvNormalCouponSum;
    @BindView(R.id.tvNormalReceive)
    TextView tvNormalReceive;
    @BindView(R.id.tvServiceDate)
    TextView tvServiceDate;
    @BindView(R.id.tvStatusSupport)
    TextView tvStatusSupport;
    @BindView(R.id.tvStatusSupportNoPic)
    TextView tvStatusSupportNoPic;
    @BindView(R.id.tvStatusTrade)
    TextView tvStatusTrade;
    @BindView(R.id.tvStatusTradeNoPic)
    TextView tvStatusTradeNoPic;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvSubTitle1)
    TextView tvSubTitle1;
    @BindView(R.id.tvSubTitle2)
    TextView tvSubTitle2;
    @BindView(R.id.tvSubtitle1)
    TextView tvSubtitle1;
    @BindView(R.id.tvSubtitle1NoPic)
    TextView tvSubtitle1NoPic;
    @BindView(R.id.tvSubtitle2)
    TextView tvSubtitle2;
    @BindView(R.id.tvSubtitle2NoPic)
    TextView tvSubtitle2NoPic;
    @BindView(R.id.tvSvipCouponAmount)
    TextView tvSvipCouponAmount;
    @BindView(R.id.tvSvipCouponSum)
    TextView tvSvipCouponSum;
    @BindView(R.id.tvSvipReceive)
    TextView tvSvipReceive;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleNoPic)
    TextView tvTitleNoPic;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tvUserCount)
    TextView tvUserCount;
    @BindView(R.id.tvYxfTitle)
    TextView tvYxfTitle;

    /**
     * Posted with a 500 ms delay by requestFavorite and removed when the reply arrives, so a quick
     * reply shows no loading dialog.
     */
    public Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.show(activity);
        }
    };

    /**
     * Given to every list page in setupTabs. When any page finishes a load, the shared refresh
     * indicator stops.
     */
    public HMRecyclerView.OnLoadStateListener loadStateListener = new HMRecyclerView.OnLoadStateListener() {
        @Override
        public void onLoadStop() {
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onLoadStart() {
        }
    };

    /**
     * Stores the latest expand state the app bar reports in scrollState; every branch stores it
     * the same way.
     */
    public AppBarStateListener appBarStateListener = new AppBarStateListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
            if (state == AppBarStateListener.State.EXPANDED) {
                //展开状态
                scrollState = state;
            } else if (state == AppBarStateListener.State.COLLAPSED) {
                //折叠状态
                scrollState = state;
            } else {
                //中间状态
                scrollState = state;
            }
        }
    };

    /**
     * True when the stored run mode equals 2. Every start method checks it first and returns
     * without launching anything.
     */
    public static boolean isNoInternetOrBlocked() {
        return AppPreferences.getInstance().getRunMode() == 2;
    }

    /**
     * Registered with sandBoxButton in onCreate. It hides the alternate download button once a
     * download reports state 2; null info is ignored.
     */
    private void hideUcDownloadIfDone(DownloadInfo info) {
        if (info != null && 2 == info.getState()) {
            btnUcDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a game that holds only the id; the detail load fills in everything else.
     */
    public static void start(Context context, String gameId) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        BeanGame game = new BeanGame();
        game.setId(gameId);
        start(context, game);
    }

    public static void startByMod(Activity activity, BeanGame game, View view, boolean isMod) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        // Mod games open UpGameDetailActivity and never reach this screen.
        if (isMod) {
            UpGameDetailActivity.start(activity, game);
            return;
        }
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(IS_MOD, isMod);
        // With a view, the caller's view is shared under SHARED_ICON_KEY, and onCreate gives the
        // local icons the same transition name; without one, a plain start is used.
        if (view != null) {
            intent.putExtra(SHARED_ICON_KEY, new SharedElementInfo(SHARED_ICON_KEY));
            ContextCompat.startActivity(activity, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(view, SHARED_ICON_KEY))
                            .toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The coupon list opens on top only after the detail has loaded, through handleIntentExtras.
     */
    public static void startDetailAndCoupon(Context context, String gameId) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        BeanGame game = new BeanGame();
        game.setId(gameId);
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(SHOW_COUPON_LAYOUT, true);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Same as the coupon variant, except that SHOW_GIFT_LAYOUT makes handleIntentExtras open the
     * start dialog.
     */
    public static void startDetailAndGift(Context context, String gameId) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        BeanGame game = new BeanGame();
        game.setId(gameId);
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(SHOW_GIFT_LAYOUT, true);
        ActivityNavigator.startActivity(context, intent);
    }

    public static void startFromRight(Activity activity, BeanGame game) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(EXTRA_IS_FROM_RIGHT, true);
        ActivityNavigator.startActivity(activity, intent);
        // Called right after the start, so the slide-in from the right applies to this launch;
        // finish() plays the reverse.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    /**
     * Copies the launch options from the Intent into fields. A missing extra leaves null, 0 or
     * false, and a null Intent leaves every field at its default.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("item");
            index = intent.getIntExtra("index", 0);
            sharedIconInfo = (SharedElementInfo) intent.getSerializableExtra(SHARED_ICON_KEY);
            sharedTopBgInfo = (SharedElementInfo) intent.getSerializableExtra(SHARED_TOP_BG_KEY);
            sharedTagInfo = (SharedElementInfo) intent.getSerializableExtra(SHARED_TAG_KEY);
            showCouponLayout = intent.getBooleanExtra(SHOW_COUPON_LAYOUT, false);
            showGiftLayout = intent.getBooleanExtra(SHOW_GIFT_LAYOUT, false);
            isMod = intent.getBooleanExtra(IS_MOD, false);
            fromRight = intent.getBooleanExtra(EXTRA_IS_FROM_RIGHT, false);
            downloadAction = intent.getStringExtra(EXTRA_IS_DOWNLOAD);
        }
        // Local table of news click times, read by hasUnreadNews and written when the activities
        // row is tapped.
        newsTimeDao = DaoManager.getInstance().getDaoSession().getLocalBeanNewsTimeDao();
    }

    /**
     * Attaches the adapter, builds both tab strips with custom title views, and links the list
     * pages to the shared refresh indicator.
     */
    @Override
    public void setupTabs() {
        viewPager.setAdapter(adapter);

        // The adapter is set before this check, so the pager has pages even when there is no tab
        // strip.
        if (tabLayout == null) {
            return;
        }

        // Adds one tab per page to both strips. Only one strip is visible; bindGame picks it by
        // whether the game has top media.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_up));
            tabLayoutNoPic.addTab(tabLayoutNoPic.newTab().setCustomView(R.layout.tablayout_item_up_white_sub));
            TextView tv = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tv.setText(adapter.getPageTitle(i));

            TextView tvNoPic = tabLayoutNoPic.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tvNoPic.setText(adapter.getPageTitle(i));

            // The first page starts selected, so its titles get the selected style here; after
            // that the listeners restyle the tabs.
            if (i == 0) {
                tv.setTextAppearance(this, R.style.tab_up_select_game_detail_style);
                tvNoPic.setTextAppearance(this, R.style.tab_up_select_game_detail_style_white);
            }
        }

        // The no-picture strip uses the white styles. A tap restyles the tab and moves the pager;
        // the pager listener in initTabsAndPager then selects the same tab in both strips.
        tabLayoutNoPic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tvTitle);
                tv.setTextAppearance(GameDetailActivity.this, R.style.tab_up_select_game_detail_style_white);
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tvTitle);
                tv.setTextAppearance(GameDetailActivity.this, R.style.tab_up_normal_style_white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Same as the listener above for the picture strip, with the non-white styles.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tvTitle);
                tv.setTextAppearance(GameDetailActivity.this, R.style.tab_up_select_game_detail_style);
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tvTitle);
                tv.setTextAppearance(GameDetailActivity.this, R.style.tab_up_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // List pages keep their own pull-to-refresh off. The hidden activity-level indicator
        // drives refresh, and loadStateListener stops it.
        int size = adapter.getCount();
        for (int i = 0; i < size; i++) {
            HMBaseFragment f = adapter.getItem(i);
            if (f instanceof HMBaseRecyclerFragment) {
                HMBaseRecyclerFragment rf = (HMBaseRecyclerFragment) f;
                rf.setOnLoadStateListener(loadStateListener);
                rf.setRefreshEnable(false);
            }
        }
    }

    /**
     * Returns -1 when there is no pager.
     */
    public int currentPager() {
        if (viewPager == null) return -1;

        return viewPager.getCurrentItem();
    }

    /**
     * Forwards vertical drags to the hidden refresh view when the pager is off its first page,
     * then dispatches normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch decides afresh whether forwarding applies and records where the finger
        // went down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pagerNotFirst = viewPager.getCurrentItem() != 0;
            touchDownY = ev.getY();
            touchScrolling = false;
        }

        // Forwards only while the title is fully transparent, which happens when the header is
        // scrolled back to the top, or once forwarding has begun. The event is shifted by the down
        // y, so the refresh view sees the drag start at 0; for example, down at 900 and now at
        // 1100 gives 200.
        if (pagerNotFirst) {
            float downY = ev.getY();
            if (tvTopTitle.getAlpha() == 0 || touchScrolling) {
                ev.setLocation(ev.getX(), downY - touchDownY);
                swipeRefreshLayout.onTouchEvent(ev);
                touchScrolling = true;
            }

            // The same event object goes on to the view tree, so its real position is restored
            // first.
            ev.setLocation(ev.getX(), downY);
        }

        // Always reports the event as handled, whatever the children return.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        if (fromRight) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    /**
     * Sets up refresh on the hidden indicator and the touch handling for the text block and its
     * arrow; onCreate calls this last, after swipeRefreshLayout exists.
     */
    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes the page now showing if it is a list page other than
                // GameDetailUpGamesFragment. Otherwise it turns the indicator off so it does not
                // spin with nothing to load.
                HMBaseFragment f = adapter.getItem(viewPager.getCurrentItem());
                if (f instanceof HMBaseRecyclerFragment && !(f instanceof GameDetailUpGamesFragment)) {
                    ((HMBaseRecyclerFragment) f).onRefresh();
                } else {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        // Touches on the text block: a tap toggles it, and a drag scrolls the inner scroll view
        // while the block is open.
        layoutFuli.setOnTouchListener(new View.OnTouchListener() {
            boolean dragging = false;
            PointF touchDown = new PointF();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps the app bar from taking the gesture while the finger is down, so a
                        // tap can toggle the block.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        dragging = false;
                        touchDown.y = event.getRawY();
                        touchDown.x = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        if (!dragging) {
                            // When the text fits in three lines there is nothing to toggle, but
                            // the tap is still consumed.
                            if (!arrowActive) return true;

                            fuliExpanded = !fuliExpanded;
                            // Heights are measured before toggling, so setFuliExpanded has both
                            // targets.
                            initArrowHeights();
                            setFuliExpanded(fuliExpanded);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // While dragging, the finger's move since the last event scrolls the open
                        // block. When the block is closed, the parent is allowed to take the
                        // gesture.
                        if (dragging) {
                            if (fuliExpanded) {
                                fuliSrcollView.scrollBy(0, (int) (touchDown.y - event.getRawY()));
                                touchDown.y = event.getRawY();
                            } else {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (DensityUtil.distance(touchDown,
                                new PointF(event.getRawX(), event.getRawY())) >= touchSlop) {
                            // A move past the slop becomes an inner scroll only if the block is
                            // open and can be toggled; otherwise the gesture goes back to the
                            // parent and this event is reported as not handled.
                            if (!arrowActive || !fuliExpanded) {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                            dragging = true;
                        }
                        break;
                }
                return true;
            }
        });

        // Touches on the arrow area: a tap toggles the block, and a vertical drag resizes it
        // directly, settling open or closed on release.
        layoutArrow.setOnTouchListener(new View.OnTouchListener() {
            float downY;
            float startHeight;
            long downTime;
            boolean dragging = false;
            PointF touchDown = new PointF();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Takes the gesture only while the title is transparent, which is when the
                        // header is scrolled to the top; otherwise the app bar may still
                        // intercept.
                        if (tvTopTitle.getAlpha() == 0) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // Off page 0, refresh is switched off so an arrow drag is not read as a
                        // pull to refresh.
                        if (viewPager.getCurrentItem() != 0) {
                            swipeRefreshLayout.setEnabled(false);
                        }
                        dragging = false;
                        // Measured on every press; after the first time, the cached values are
                        // kept.
                        initArrowHeights();
                        touchDown.y = event.getRawY();
                        touchDown.x = event.getRawX();
                        downY = event.getRawY();
                        // The height and time at the press feed the fling and distance rules on
                        // release.
                        startHeight = fuliContainer.getHeight();
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        if (dragging) {
                            // A drag of 200 ms or less counts as a fling: downward opens the block
                            // and upward closes it.
                            if (System.currentTimeMillis() - downTime <= 200) {
                                setFuliExpanded(event.getRawY() - downY > 0);
                            } else {
                                // Slower drags settle by distance against 80dp. At 3 px per dp
                                // that is 240 px: a block that started closed at 200 px and was
                                // released at 500 px has moved 300, more than 240, so it opens. A
                                // block that started open at 1000 px and was released at 700 px is
                                // 300 short, not less than 240, so it closes.
                                setFuliExpanded(startHeight == expandedHeight ?
                                        (expandedHeight - fuliContainer.getHeight()) < DensityUtil.dp2px(80.0F) :
                                        (fuliContainer.getHeight() - collapsedHeight) > DensityUtil.dp2px(80.0F));
                            }
                        } else if (arrowActive) {
                            fuliExpanded = !fuliExpanded;
                            setFuliExpanded(fuliExpanded);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            ViewGroup.LayoutParams lp = fuliContainer.getLayoutParams();
                            // Grows the container by the finger's move since the last event and
                            // clamps it between the two measured heights; the compound assignment
                            // truncates the float sum to int.
                            lp.height += event.getRawY() - touchDown.y;
                            touchDown.y = event.getRawY();
                            if (lp.height < collapsedHeight) {
                                lp.height = collapsedHeight;
                            }
                            if (lp.height > expandedHeight) {
                                lp.height = expandedHeight;
                            }
                            // This ratio, from 0 to 1, drives the arrow area and the icon scale.
                            // Example: collapsed 200, expanded 1000 and height 600 give 0.5, so
                            // the arrow area sits halfway from arrowMinHeight to bottomBarHeight
                            // and the icon is drawn at 1.5x.
                            float ratio = (float) (lp.height - collapsedHeight) / (expandedHeight - collapsedHeight);
                            layoutArrow.getLayoutParams().height = arrowMinHeight + (int) ((bottomBarHeight - arrowMinHeight) * ratio);
                            ivArrow.setScaleX(1.0f + ratio);
                            ivArrow.setScaleY(1.0f + ratio);
                            fuliContainer.requestLayout();
                        } else if (DensityUtil.distance(touchDown,
                                new PointF(event.getRawX(), event.getRawY())) >= touchSlop
                                && Math.abs(event.getRawY() - touchDown.y) > Math.abs(event.getRawX() - touchDown.x)) {
                            // A drag starts only past the slop and when the move is more vertical
                            // than horizontal, which leaves sideways swipes to the pager.
                            dragging = true;
                            // When the drag starts from closed, the block is marked open, pinned
                            // at its collapsed height and allowed 100 lines, so the text appears
                            // as it grows.
                            if (!fuliExpanded) {
                                fuliExpanded = true;
                                fuliContainer.getLayoutParams().height = collapsedHeight;
                                tvFuliContent.setMaxLines(100);
                            }
                            // A running open or close animation would fight the finger, so it is
                            // stopped.
                            if (fuliAnimator != null) {
                                fuliAnimator.cancel();
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean shouldCheckJumpGameDetails() {
        return false;
    }

    /**
     * Picks a reward ad to show before a download. Whichever ad runs, its finish callback performs
     * the download click, and with no ad configured the download starts at once.
     */
    public void loadRewardAD() {
        boolean adValid = VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.adId);
        boolean rewardVideoValid = VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.adId);
        if (adValid && rewardVideoValid) {
            // An adTimes of 0 is reseeded to 0 or 1 at random; any other value counts up. A seed
            // of 0 plays the video, and the next call reseeds. A seed of 1 plays the interstitial,
            // then 2 plays the video, 3 the interstitial, and so on in turn.
            if (adTimes == 0) {
                adTimes = new Random().nextInt(2);
            } else {
                adTimes++;
            }
            if (adTimes % 2 == 0) {
                showRewardVideo(true);
            } else {
                showRewardInterstitial(true);
            }
        } else if (adValid) {
            showRewardInterstitial(false);
        } else if (rewardVideoValid) {
            showRewardVideo(false);
        } else {
            performDownloadClick();
        }
    }

    /**
     * From Android 8 on, installing packages needs the unknown-sources grant. Without it the
     * missing grant is saved in preferences, the user is sent to the settings page, and the
     * download does not start, so the user must tap again.
     */
    public final void checkInstallPermission(boolean permissionNeed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            AppPreferences.getInstance().setInstallPermission(false);
            // permissionNeed is true when storage was already granted before this tap; a confirm
            // dialog then explains first. Right after a fresh storage grant, the settings page
            // opens directly.
            if (permissionNeed) {
                DialogUtils.showConfirmDialog(this,
                        "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装",
                        (dialog, which) -> openInstallSettings());
            } else {
                openInstallSettings();
            }
            return;
        }
        checkDownloadState();
    }

    /**
     * Runs once the detail is bound: it clears the loading view, shows the content and builds four
     * pages in the order intro, gift, comment, collection.
     */
    public final void initTabsAndPager() {
        emptyLayout.onOk();
        content.setVisibility(View.VISIBLE);

        cwbDetailFragment = CwbGameDetailFragment.newInstance(detailData, isMod);
        adapter.addItem(cwbDetailFragment, getString(R.string.introdution));

        CwbGameDetailGiftFragment giftFragment = CwbGameDetailGiftFragment.newInstance(game);
        commentFragment = GameDetailCommentFragment.newInstance(game);
        adapter.addItem(giftFragment, getString(R.string.tab_gift));
        upCommentFragment = UpCommentFragment.Companion.createWithGame(game, Boolean.TRUE, Boolean.TRUE);
        adapter.addItem(upCommentFragment, getString(R.string.comment));

        UpGameDetailCollectionListFragment upGameDetailCollectionListFragment = UpGameDetailCollectionListFragment.Companion.newInstance(game.getCate(), game.getTitle());
        adapter.addItem(upGameDetailCollectionListFragment, getString(R.string.tab_collection));

        // Index of the comment page (0 intro, 1 gift, 2 comment).
        tabCount = 2;

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        setupTabs();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private void disableFab(FloatingActionButton fab) {
                fab.setEnabled(false);
                fab.hide();
            }

            private void enableFab(FloatingActionButton fab) {
                fab.setEnabled(true);
                fab.show();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Both strips follow the pager's scroll offset, so whichever one is visible tracks
                // the swipe.
                tabLayout.setScrollPosition(i, v, true, true);
                tabLayoutNoPic.setScrollPosition(i, v, true, true);
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.getTabAt(i).select();
                tabLayoutNoPic.getTabAt(i).select();
                // A list page is scrolled to its top when selected, but only while layoutArrow is
                // shorter than bottomBarHeight.
                HMBaseFragment f = adapter.getItem(viewPager.getCurrentItem());
                if (f instanceof HMBaseRecyclerFragment && layoutArrow.getHeight() < bottomBarHeight) {
                    ((HMBaseRecyclerFragment) f).scrollToTop();
                }

                // Pull-to-refresh works only off page 0, and not on GameDetailUpGamesFragment.
                swipeRefreshLayout.setEnabled(i != 0
                        && !(f instanceof GameDetailUpGamesFragment));
            }
        });

        // The page from the Intent is applied after the listeners, so the selection reaches both
        // strips.
        if (index >= 0) {
            viewPager.setCurrentItem(index);
        }

        // Needs detailData, which loadGameDetail sets before calling this method.
        loadCommentCount();
    }

    /**
     * Loads the header image as a bitmap, blurs the part that lies under ivTopMask and shows it in
     * the mask; an empty path does nothing.
     */
    public final void loadTopBlurImage(String path) {
        if (isTextEmpty(path)) return;

        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                if (ivThumb != null && ivTopMask != null) {
                    int ivThumbH = ivThumb.getHeight();
                    // Skipped until the thumb has a height, which also avoids dividing by zero.
                    if (ivThumbH != 0) {
                        try {
                            // Picks the bitmap rows that lie under the mask, scaled to the thumb's
                            // height. Example: thumb 600 px, mask 150 px and bitmap 400 px tall
                            // give ivH 450 and y = 400*450/600 = 300, so the last 100 rows are
                            // cropped, scaled and blurred.
                            int ivH = ivThumbH - ivTopMask.getLayoutParams().height;
                            int y = resource.getHeight() * ivH / ivThumbH;
                            int height = resource.getHeight() - y;
                            Bitmap dstBmp = BitmapProcessor.scale(BitmapProcessor.crop(resource, 0, y, resource.getWidth(), height), 2);
                            ivTopMask.setImageBitmap(BitmapProcessor.blur(dstBmp, 0.2f, 5.0f));
                        } catch (Exception e) {
                            Log.e("onResourceReady", e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Asks the server whether the user has played this game before opening the comment editor. A
     * failure only closes the loading dialog.
     */
    public final void requestComment() {
        if (game == null) {
            return;
        }

        LoadingDialog.show(activity);
        GameBoxApi.getInstance().isPlayGame(activity, game.getId(),
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int errCode, String message) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanBase jBeanBase) {
                        LoadingDialog.dismiss();
                        // The last flag is false for games whose state is "2".
                        PostCommentActivity.start(activity, game.getId(),
                                game.getPackageName(), myRating, !"2".equals(game.getState()));
                    }
                });
    }

    /**
     * Runs the download button's own click logic directly. Calling onClick rather than
     * performClick skips the listener set in bindGame, so the permission and ad checks do not run
     * again.
     */
    public final void performDownloadClick() {
        if (downloadButton != null && downloadButton instanceof View.OnClickListener) {
            ((View.OnClickListener) downloadButton).onClick(downloadButton);
        }
    }

    /**
     * Sizes the title bar. In immersive mode the status bar height is added to the toolbar height
     * and the title, and the back and menu buttons move below the status bar.
     */
    public final void adjustTitleBar() {
        arrowMaxHeight = DensityUtil.dp2px(30.0F);
        toolbarHeight = DensityUtil.dp2px(50.0F);
        if (immersive) {
            int statusBarH = DensityUtil.getStatusBarHeight(getResources());
            toolbarHeight += statusBarH;
            tvTopTitle.getLayoutParams().height += statusBarH;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarH,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();
            // With top media the title starts hidden and fades in as the header scrolls; without
            // media it stays opaque.
            if (!topBarTransparent) {
                tvTopTitle.setAlpha(0f);
            }
            ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).topMargin = statusBarH;
            ((RelativeLayout.LayoutParams) layoutMenu.getLayoutParams()).topMargin = statusBarH;
            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }
    }

    /**
     * A button in download state plays an ad first when TagUtils.isAdPackage holds; every other
     * case clicks through at once.
     */
    public final void checkDownloadState() {
        if (downloadButton.isDownloadState()
                && TagUtils.isAdPackage(activity)) {
            loadRewardAD();
        } else {
            performDownloadClick();
        }
    }

    /**
     * Opens or closes the text block. It applies the final state at once when the height already
     * matches, and otherwise animates there over 250 ms. A destroyed screen is ignored.
     */
    public final void setFuliExpanded(final boolean expanded) {
        if (ActivityNavigator.isDestroyed(activity)) return;

        // Off page 0, refresh is allowed only while the block is closed, so scrolling the open
        // text does not trigger it.
        if (viewPager.getCurrentItem() != 0) {
            swipeRefreshLayout.setEnabled(!expanded);
        }

        int currentHeight = fuliContainer.getHeight();
        int targetHeight = expanded ? expandedHeight : collapsedHeight;

        if (currentHeight == targetHeight) {
            fuliExpanded = expanded;
            ivArrow.setRotation(expanded ? 180 : 0);
            if (expanded) {
                // Open text shorter than the open area is stretched to fill it below the title;
                // longer text wraps and scrolls inside fuliSrcollView.
                if (tvFuliContent.getHeight() < expandedHeight) {
                    tvFuliContent.getLayoutParams().height = expandedHeight - tvFuliTitle.getHeight();
                } else {
                    tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                tvFuliContent.requestLayout();
            } else {
                // Closing resets the inner scroll so the first lines show.
                fuliSrcollView.scrollTo(0, 0);
            }
            fuliContainer.getLayoutParams().height = expanded ? expandedHeight : collapsedHeight;
            fuliContainer.requestLayout();
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) layoutInfo.getLayoutParams();
            // While open, layoutInfo has no scroll flags and stays in place in the app bar; once
            // closed, it scrolls out until the bar collapses.
            lp.setScrollFlags(expanded ? 0 :
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            // The intro page hears whether the block is closed, but only while it is the page
            // showing.
            if (viewPager != null && viewPager.getCurrentItem() == 0 && cwbDetailFragment != null) {
                cwbDetailFragment.noticeOnShowChange(!expanded);
            }
            return;
        }

        if (fuliAnimator != null) {
            fuliAnimator.cancel();
        }

        // Lifts the three-line cap so the text can appear while the block grows.
        tvFuliContent.setMaxLines(100);
        // Animates from the current height to the target, moving the arrow area and the icon scale
        // with the same ratio a drag uses.
        fuliAnimator = ValueAnimator.ofFloat(currentHeight, targetHeight);
        fuliAnimator.setDuration(250);
        fuliAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float h = (Float) animation.getAnimatedValue();
                float ratio = (h - collapsedHeight) / (expandedHeight - collapsedHeight);
                layoutArrow.getLayoutParams().height = arrowMinHeight + (int) ((bottomBarHeight - arrowMinHeight) * ratio);
                ivArrow.setScaleX(1.0f + ratio);
                ivArrow.setScaleY(1.0f + ratio);
                fuliContainer.getLayoutParams().height = (int) h;
                fuliContainer.requestLayout();
            }
        });
        fuliAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared so that later callers see no running animation. Android also calls this
                // after cancel(), so a cancelled run still applies the state of its own target.
                fuliAnimator = null;
                fuliExpanded = expanded;
                ivArrow.setRotation(expanded ? 180 : 0);
                if (expanded) {
                    if (tvFuliContent.getHeight() < expandedHeight) {
                        tvFuliContent.getLayoutParams().height = expandedHeight - tvFuliTitle.getHeight();
                    } else {
                        tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    tvFuliContent.requestLayout();
                    // Open text gets 10dp of bottom padding; closed text gets none.
                    tvFuliContent.setPadding(tvFuliContent.getPaddingLeft(),
                            tvFuliContent.getPaddingTop(), tvFuliContent.getPaddingRight(), DensityUtil.dp2px(10.0F));
                } else {
                    fuliSrcollView.scrollTo(0, 0);
                    tvFuliContent.setPadding(tvFuliContent.getPaddingLeft(),
                            tvFuliContent.getPaddingTop(), tvFuliContent.getPaddingRight(), 0);
                }
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) layoutInfo.getLayoutParams();
                lp.setScrollFlags(expanded ? 0 :
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                if (null != viewPager && viewPager.getCurrentItem() == 0 && null != cwbDetailFragment) {
                    cwbDetailFragment.noticeOnShowChange(!expanded);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });

        fuliAnimator.start();
    }

    /**
     * Requests one page of up to 3 comments to read the total, which goes on the comment tab
     * (index tabCount), and hands the page to the intro's 玩家评论 block.
     */
    public final void loadCommentCount() {
        // detailData is set only by a successful detail load, so an earlier call does nothing.
        if (detailData == null) {
            return;
        }

        // Page 1 with a size of 3 is enough to read the total and feed the intro's preview;
        // failures are ignored.
        GameBoxApi.getInstance().getCommentsBySource(detailData.getDetail().getId(), null, 1, 3,
                activity, new HttpCallback<JBeanCommentList>() {
                    @Override
                    public void onFailure(int errCode, String message) {
                    }

                    @Override
                    public void onSuccess(JBeanCommentList jBeanCommentList) {
                        JBeanCommentList.DataBean data = jBeanCommentList.getData();
                        // The page also goes out on the bus. While resumed, this screen's own
                        // handler receives a DetailArgs with count 0 and no rating, so the badge
                        // stays as set here.
                        updateCommentCount(tabCount, data.getCmtSum());
                        RxBus.getInstance().post(new DetailArgs(detailData.getDetail().getId(), data));
                    }
                });
    }

    /**
     * Builds the app bar listener that fades the title, swaps the toolbar icon set, shrinks the
     * arrow area near full collapse and reports the remaining scroll to the intro page.
     */
    @NonNull
    public final AppBarLayout.OnOffsetChangedListener createOffsetListener() {
        return new AppBarLayout.OnOffsetChangedListener() {
            boolean arrowShown = false;
            boolean titleVisible = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int appbarH = appBarLayout.getTotalScrollRange();
                // A bar that cannot scroll (range 0) keeps the title hidden and skips the rest,
                // which avoids dividing by zero.
                if (appbarH == 0 && tvTopTitle != null && !topBarTransparent) {
                    tvTopTitle.setAlpha(0f);
                    return;
                }
                if (tvTopTitle != null && !topBarTransparent) {
                    // Alpha grows by 0.03 per whole percent scrolled. Example with range 500:
                    // offset -150 is 30%, giving 0.9; offset -170 is 34%, giving 1.02, which
                    // passes 1, so the black icon set is applied once. Dropping back to 1 or less
                    // restores the white set once.
                    float alpha = Math.abs(verticalOffset * 100 / appbarH) * 0.03f;
                    tvTopTitle.setAlpha(alpha);
                    if (alpha > 1) {
                        if (!titleVisible) {
                            applyNoPicToolbar();
                            titleVisible = true;
                        }
                    } else if (titleVisible) {
                        applyWhiteToolbar();
                        titleVisible = false;
                    }
                }

                // Scroll still left before the bar is fully collapsed.
                float distanceY = appbarH - Math.abs(verticalOffset);

                if (layoutArrow != null) {
                    // Within the last arrowMaxHeight px, layoutArrow moves from toolbarHeight to
                    // arrowMaxHeight. Example: max 90, toolbar 150 and distanceY 45 give (1 - 0.5)
                    // * (90 - 150) + 150 = 120; at distanceY 0 the height is 90.
                    if (distanceY <= arrowMaxHeight) {
                        arrowShown = true;
                        int h = (int) ((1f - distanceY / arrowMaxHeight)
                                * (arrowMaxHeight - toolbarHeight)) + toolbarHeight;
                        if (layoutArrow.getLayoutParams().height != h) {
                            layoutArrow.getLayoutParams().height = h;
                            layoutArrow.requestLayout();
                        }
                    } else {
                        // Leaving that zone resets the height once, tracked by arrowShown, so the
                        // layout is not requested on every offset.
                        if (arrowShown) {
                            layoutArrow.getLayoutParams().height = toolbarHeight;
                            layoutArrow.requestLayout();
                        }
                        arrowShown = false;
                    }
                }

                // The intro page gets the remaining distance only while the window has focus and
                // page 0 is showing.
                if (hasWindowFocus() && viewPager != null
                        && viewPager.getCurrentItem() == 0
                        && cwbDetailFragment != null) {
                    cwbDetailFragment.onLayoutChange(distanceY);
                }
            }
        };
    }

    /**
     * Glide listener that keeps the loaded cover as coverBitmap. Without a shared top image it
     * prepares paletteBitmap for setupTopBg; with one, it samples palette colours. Returning false
     * lets Glide still put the image on its target.
     */
    @NonNull
    public final <T> LoadListener<T> createImageListener() {
        return new LoadListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof Bitmap) {
                    coverBitmap = (Bitmap) resource;
                } else if (resource instanceof Drawable) {
                    coverBitmap = DrawableUtils.toBitmap((Drawable) resource);
                }
                if (sharedTopBgInfo == null) {
                    if (coverBitmap != null) {
                        // A 40x40 copy blurred with radius 15 becomes the background that
                        // setupTopBg shows later.
                        Bitmap bmp = Bitmap.createScaledBitmap(coverBitmap, 40, 40, true);
                        paletteBitmap = BlurUtil.blur(activity, bmp, 15.0f);
                    }
                    return false;
                }

                Palette palette = Palette.from(coverBitmap).generate();

                // The orange resource colours are the fallbacks when the palette finds no vibrant
                // or muted swatch.
                int bright = palette.getVibrantColor(colorControlActivated);
                int dark = palette.getMutedColor(colorPrimaryDark);

                int[] gcolor = new int[]{dark, bright};
                new GradientDrawable(GradientDrawable.Orientation.BL_TR, gcolor);

                return false;
            }
        };
    }

    /**
     * Marks a transition as running as soon as it is built. On end, if no top image was shared and
     * paletteBitmap is ready, it hands off to setupTopBg, whose animation end clears the flag;
     * otherwise the flag is cleared right away.
     */
    @TargetApi(19)
    public final Transition.TransitionListener createSharedTransitionListener() {
        transitionRunning = true;
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if (sharedTopBgInfo == null && paletteBitmap != null) {
                    setupTopBg();
                    return;
                }
                transitionRunning = false;
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }
        };
    }

    /**
     * Fetches share content of type "1" for this game and passes it to ShareHelper; failures are
     * ignored.
     */
    public final void requestShareInfo() {
        GameBoxApi.getInstance().getShareInfo(activity, "1", game.getId(), new HttpCallback<JBeanShareInfo>() {
            @Override
            public void onFailure(int errCode, String message) {
            }

            @Override
            public void onSuccess(JBeanShareInfo jBeanShareInfo) {
                ShareHelper.share(activity, jBeanShareInfo.getData().getShareInfo());
            }
        });
    }

    /**
     * Fills each zero height once; values that are already set are never re-measured.
     */
    public final void initArrowHeights() {
        if (arrowMinHeight == 0) {
            arrowMinHeight = DensityUtil.dp2px(30.0F);
        }
        if (bottomBarHeight == 0) {
            bottomBarHeight = DensityUtil.dp2px(60.0F);
        }
        if (collapsedHeight == 0) {
            // If fuliContainer has not been laid out, its height is 0, so the field stays unset
            // and the next call tries again.
            collapsedHeight = fuliContainer.getHeight();
        }
        if (expandedHeight == 0) {
            int[] loc = new int[2];
            fuliContainer.getLocationOnScreen(loc);
            int[] loc2 = new int[2];
            bottomBar.getLocationOnScreen(loc2);
            // The open height reaches down to bottomBarHeight above the bottom bar. Example:
            // container top 600, bottom bar top 2000 and bottomBarHeight 180 give 2000 - 600 - 180
            // = 1220.
            expandedHeight = loc2[1] - loc[1] - bottomBarHeight;
        }
    }

    /**
     * Fills the normal and S coupon cards and the coupon summary. The total and count add up
     * across both kinds, and the summary reads coming soon when either of them is zero.
     */
    public final void bindCoupon(JBeanGameDetail.Coupon couponData) {
        BigDecimal amount = new BigDecimal(0);
        int sum = 0;
        // With coupons turned off app-wide, the amount stays 0 and the summary reads coming soon.
        if (AppCache.getInstance().isCouponEnabled()) {
            if (couponData == null || (couponData.getCount() == 0 && couponData.getsCount() == 0)) {
                layoutCoupon.setVisibility(View.GONE);
            } else {
                layoutCoupon.setVisibility(View.VISIBLE);

                // 普通
                if (couponData.getCount() > 0) {
                    layoutNormalCoupon.setVisibility(View.VISIBLE);
                    tvNormalCouponAmount.setText(String.format("¥ %s", couponData.getSum()));

                    List<BeanCoupon> couponList = couponData.getList();
                    // A single coupon shows its reach amount; otherwise the card shows the count.
                    if (couponData.getCount() == 1 && couponList.size() == 1) {
                        tvNormalCouponSum.setText(String.format(getString(R.string.full_available1), couponList.get(0).getReachMoney()));
                    } else {
                        tvNormalCouponSum.setText(String.format(Locale.CHINA,
                                getString(R.string.coupons_in_total1), couponData.getCount()));
                    }

                    amount = MoneyUtils.add(amount.toString(), couponData.getSum());
                    sum = couponData.getCount();
                }

                // S 代金卷
                if (couponData.getsCount() > 0) {
                    // When both kinds show, the S card gets a 10dp right margin.
                    if (couponData.getCount() > 0) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutSvipCoupon.getLayoutParams();
                        lp.rightMargin = DensityUtil.dp2px(10.0F);
                        layoutSvipCoupon.requestLayout();
                    }
                    layoutSvipCoupon.setVisibility(View.VISIBLE);
                    tvSvipCouponAmount.setText(String.format("¥ %s", couponData.getsSum()));

                    List<BeanCoupon> couponList = couponData.getsList();
                    if (couponData.getsCount() == 1 && couponList.size() == 1) {
                        tvSvipCouponSum.setText(String.format(getString(R.string.full_available1), couponList.get(0).getReachMoney()));
                    } else {
                        tvSvipCouponSum.setText(String.format(Locale.CHINA, getString(R.string.coupons_in_total1), couponData.getsCount()));
                    }

                    amount = MoneyUtils.add(amount.toString(), couponData.getsSum());
                    sum += couponData.getsCount();
                }
            }
        }

        // Example: 2 normal coupons totalling 10 and 1 S coupon totalling 5 give amount 15 and sum
        // 3, so the badge reads "3"; a summary longer than 6 characters drops to 10sp.
        if (!MoneyUtils.isPositive(amount.toString()) || sum == 0) {
            hasCoupon = false;
            tvCouponCount.setVisibility(View.GONE);
            tvCouponSum.setText(R.string.coming_soon);
        } else {
            tvCouponCount.setText(String.valueOf(sum));
            tvCouponCount.setVisibility(View.VISIBLE);
            String msg = String.format(getString(R.string.value_yuan_placeholder1), amount);
            if (msg.length() > 6) {
                tvCouponSum.setTextSize(10);
            }
            tvCouponSum.setText(msg);
            hasCoupon = true;
        }

        // The coupon card stays visible in both cases.
        clCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * Decides how the game's small text appears: hidden, as a subtitle, or as the expandable text
     * block with a warning in front.
     */
    public final void bindDiscountText(BeanGame game) {
        layoutArrow.setVisibility(View.VISIBLE);

        // No small text: the arrow area and the text block are removed, and arrowMaxHeight is set
        // to 0.
        if (isTextEmpty(this.game.getSmalltext())) {
            layoutArrow.setVisibility(View.INVISIBLE);
            fuliContainer.setVisibility(View.GONE);
            // arrowMaxHeight 0 keeps the offset listener from resizing layoutArrow before full
            // collapse.
            arrowMaxHeight = 0;
            layoutArrow.getLayoutParams().height = arrowMaxHeight;
            layoutArrow.requestLayout();
        } else if ("40".equals(this.game.getClassid())
                || "43".equals(this.game.getClassid())
                || "70".equals(this.game.getClassid())) {
            // For class ids "40", "43" and "70", the small text shows as a subtitle and the block
            // stays hidden.
            tvSubTitle2.setVisibility(View.VISIBLE);
            tvSubtitle2NoPic.setVisibility(View.VISIBLE);
            tvSubTitle2.setText(this.game.getSmalltext());
            tvSubtitle2NoPic.setText(this.game.getSmalltext());
            layoutArrow.setVisibility(View.INVISIBLE);
            fuliContainer.setVisibility(View.GONE);
            arrowMaxHeight = 0;
            layoutArrow.getLayoutParams().height = arrowMaxHeight;
            layoutArrow.requestLayout();
        } else {
            String warning = getString(R.string.do_not_trust_any_discount_advertisements_in_the_game);
            // The warning string comes first, followed by the raw small text, parsed as HTML.
            Spanned html = Html.fromHtml(warning + this.game.getRawSmallText());
            if (html instanceof SpannableStringBuilder) {
                SpannableStringBuilder sb = (SpannableStringBuilder) html;
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(12.0F)) {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(0xfff70000);
                        super.updateDrawState(ds);
                    }
                };
                // The warning is set in 12sp and a fixed colour, except for its last four
                // characters.
                sb.setSpan(absoluteSizeSpan, 0, warning.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvFuliContent.setText(html);
            // The line count is known only after layout, hence the post; a destroyed screen is
            // skipped.
            tvFuliContent.post(new Runnable() {
                @Override
                public void run() {
                    if (ActivityNavigator.isDestroyed(activity)) return;

                    // More than three lines: the text is capped at three and arrow toggling turns
                    // on, starting closed.
                    if (tvFuliContent.getLineCount() > 3) {
                        tvFuliContent.setMaxLines(3);
                        layoutFuli.setVisibility(View.VISIBLE);
                        arrowActive = true;
                        fuliExpanded = false;
                    } else {
                        layoutFuli.setVisibility(View.VISIBLE);
                        tvFuliContent.setPadding(tvFuliContent.getPaddingLeft(),
                                tvFuliContent.getPaddingTop(), tvFuliContent.getPaddingRight(), DensityUtil.dp2px(10.0F));
                        // Short text shows in full; the arrow area rests at toolbar height and
                        // does not shrink.
                        arrowMaxHeight = 0;
                        layoutArrow.getLayoutParams().height = toolbarHeight;
                        layoutArrow.requestLayout();
                    }

                    // A second post waits until the new line cap is laid out, so initArrowHeights
                    // records the three-line height.
                    tvFuliContent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityNavigator.isDestroyed(activity)) return;

                            initArrowHeights();
                        }
                    });
                }
            });
        }

        ((AppBarLayout.LayoutParams) layoutInfo.getLayoutParams()).setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        // Without any top media, the arrow area is removed altogether.
        if (TextUtils.isEmpty(game.getTitleimg()) && TextUtils.isEmpty(game.getVideoThumb())
                && TextUtils.isEmpty(game.getVideoUrl())) {
            layoutArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Mod games show the Yxf title (when set) and hide the tags, coupons and server rows; other
     * games show those rows, except that class ids "43" and "41" hide coupons and activities.
     */
    public final void bindYxfTitle(BeanGame game) {
        if (isMod) {
            if (!TextUtils.isEmpty(game.getYxftitle())) {
                tvYxfTitle.setVisibility(View.VISIBLE);
                tvYxfTitle.setText(game.getYxftitle());
            } else {
                tvYxfTitle.setVisibility(View.GONE);
            }
            scrollViewTag.setVisibility(View.GONE);
            llCouponAndActivities.setVisibility(View.GONE);
            llServer.setVisibility(View.GONE);
        } else {
            tvYxfTitle.setVisibility(View.GONE);
            scrollViewTag.setVisibility(View.VISIBLE);
            llServer.setVisibility(View.VISIBLE);
            llCouponAndActivities.setVisibility(View.VISIBLE);
            if ("43".equals(this.game.getClassid()) || "41".equals(this.game.getClassid())) {
                llCouponAndActivities.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the header media in this order: the shared thumbnail on the first bind, then video,
     * thumb, title image, and otherwise the no-picture layout.
     */
    public final void bindTopImage(BeanGame game, boolean init) {
        game.getTitle();
        String videoThumb = game.getVideoThumb();
        String videoUrl = game.getVideoUrl();
        String tempImg = game.getTitleimg();
        // On the first bind with a shared top image, the header keeps the thumbnail onCreate
        // already loaded and returns before any video setup.
        if (sharedTopBgInfo != null
                && !isTextEmpty(sharedTopBgInfo.imgUrl) && firstLoad) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);

            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin =
                    0;
            llTopLayout.requestLayout();
            firstLoad = false;
            topBarTransparent = false;
            return;
        }

        // A video URL sets up the inline player after stopping all players and other media;
        // progress saving is turned off.
        if (!isTextEmpty(videoUrl)) {
            JCVideoPlayer.releaseAllVideos();
            AppPreferences.getInstance().pauseOtherMedia();
            JCVideoPlayer.SAVE_PROGRESS = false;
            dtVideoPlayer.setVisibility(View.VISIBLE);
            dtVideoPlayer.setUp(videoUrl, 2, "");
            dtVideoPlayer.setThumb(videoThumb);
        } else {
            dtVideoPlayer.setVisibility(View.GONE);
        }

        // The thumb wins over the title image. Either one shows the header and fills the blurred
        // mask strip.
        if (!isTextEmpty(videoThumb)) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.loadInto(activity, videoThumb, ivThumb);
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin =
                    0;
            llTopLayout.requestLayout();
            topBarTransparent = false;
            loadTopBlurImage(videoThumb);
        } else if (!isTextEmpty(tempImg)) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.loadInto(activity, tempImg, ivThumb);
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin =
                    0;
            llTopLayout.requestLayout();
            topBarTransparent = false;
            loadTopBlurImage(tempImg);
        } else {
            // No media at all: the toolbar switches to the black icons, and the top layout is
            // pushed below the status bar plus a 50dp bar.
            rlVideoImg.setVisibility(View.GONE);
            ivThumb.setVisibility(View.GONE);
            applyNoPicToolbar();
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin =
                    DensityUtil.getStatusBarHeight(getResources()) + DensityUtil.dp2px(50.0F);
            llTopLayout.requestLayout();
            topBarTransparent = true;
        }
    }

    /**
     * Decides whether the game's top news item is unread, using the local click times. A missing
     * game or an empty group list counts as read.
     */
    public final boolean hasUnreadNews() {
        if (game == null) return false;

        List<List<BeanNews>> list = game.getNewsGroups();
        if (list == null || list.isEmpty()) return false;

        List<BeanNews> newsList = new ArrayList<>();
        for (List<BeanNews> lb : list) {
            if (lb == null || lb.isEmpty())
                continue;
            newsList.addAll(lb);
        }

        // Items of the same class name sort by ascending news time. Otherwise an item with class
        // id "22" comes first, then items named like the strategy string, then the rest by
        // ascending news time.
        Collections.sort(newsList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
                } else if ("22".equals(o1.getClassid())) {
                    return Integer.MIN_VALUE;
                } else if ("22".equals(o2.getClassid())) {
                    return Integer.MAX_VALUE;
                } else if (getString(R.string.strategy).equals(o1.getClassName())) {
                    return Integer.MIN_VALUE + 1;
                } else if (getString(R.string.strategy).equals(o2.getClassName())) {
                    return Integer.MAX_VALUE - 1;
                }
                return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
            }
        });

        // Only the first item after sorting is checked, and its id is kept in newsId.
        BeanNews beanNews = newsList.get(0);
        newsId = beanNews.getId();
        long startTime = beanNews.getStartTime();
        long now = System.currentTimeMillis();
        List<LocalBeanNewsTime> times = newsTimeDao.queryBuilder().list();
        long userClickTime = 0;
        if (times != null) {
            for (LocalBeanNewsTime newsTime : times) {
                if (newsTime != null && newsId.equals(newsTime.getBeanNewsId())) {
                    userClickTime = newsTime.getUserClickTime();
                    break;
                }
            }
        }
        // Unread when it was never clicked, or when the item's start time, in seconds, is still
        // ahead of now.
        return userClickTime == 0
                // 统一转 秒
                || (now / 1000) < startTime;
    }

    /**
     * Trading is offered only for non-mod games with a class id that is not "40", "43", "70" or
     * "41"; an empty class id never trades.
     */
    public final boolean canTrade() {
        if (isTextEmpty(game.getClassid())) {
            return false;
        }
        return !isMod && !"40".equals(game.getClassid()) && !"43".equals(game.getClassid())
                && !"70".equals(game.getClassid()) && !"41".equals(game.getClassid());
    }

    /**
     * Runs after the detail loads, so the coupon list and start dialog get the full game.
     */
    public final void handleIntentExtras() {
        if (showCouponLayout) {
            String sdkRefreshActionApp = getIntent().getStringExtra(EXTRA_SDK_REFRESH_COUPON_ACTION);
            CouponListActivity.start(activity, game.getId(), sdkRefreshActionApp);
        }
        if (showGiftLayout) {
            openGameStartDialog();
        }
    }

    public final void openCouponList() {
        if (hasCoupon) {
            CouponListActivity.start(activity, game.getId());
        }
    }

    public final void openGameStartDialog() {
        if (game != null) {
            GameHelper.showStartDialog(activity, game);
        }
    }

    /**
     * After 100 ms, opens the main screen and posts the "jump_xiao_hao_trans" event on the bus.
     */
    public final void jumpToTransaction() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.start(activity, null);
                RxBus.getInstance().post("jump_xiao_hao_trans");
            }
        }, 100);
    }

    /**
     * Shows the count in the sub-title of the same tab in both strips. Example: 1500 shows "999+"
     * and 42 shows "42"; 0 or less leaves the badge as it was.
     */
    public final void updateCommentCount(int tabPos, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabPos);
        TabLayout.Tab tabNoPic = tabLayoutNoPic.getTabAt(tabPos);
        String msg = (count > 999) ? "999+" : ("" + count);
        if (tabNoPic != null && tabNoPic.getCustomView() != null) {
            TextView tv = tabNoPic.getCustomView().findViewById(R.id.tvTitleSub);
            if (tv != null && count > 0) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(msg);
            }
        }
        if (tab != null && tab.getCustomView() != null) {
            TextView tv = tab.getCustomView().findViewById(R.id.tvTitleSub);
            if (tv != null && count > 0) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(msg);
            }
        }
    }

    /**
     * Loads a reward video and shows it when it arrives valid and not yet shown; any other
     * outcome, and the ad's finish, both perform the download click.
     */
    public final void showRewardVideo(boolean alternate) {
        rewardVideoAD = VideoAdSettings.loadRewardVideo(activity, VideoAdSettings.adId, new VideoAdSettings.AdListener() {
            @Override
            public void onAdLoaded() {
                if (rewardVideoAD != null && !rewardVideoAD.hasShown()) {
                    if (rewardVideoAD.isValid()) {
                        rewardVideoAD.showAD();
                    } else {
                        onFinish();
                    }
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                performDownloadClick();
            }
        });
    }

    /**
     * Fills the header, badges, buttons and download wiring from a game. The first call comes from
     * onCreate with the Intent's partial game and showStatus false; the call after the detail
     * loads passes true, which also builds tags, status badges and the gift card.
     */
    public final void bindGame(final BeanGame game, final boolean showStatus) {
        if (game == null) return;

        bindTopImage(game, showStatus);
        appBarLayout.setVisibility(View.VISIBLE);
        // A game without title image, thumb or video gets the no-picture bar, tab strip and status
        // row; otherwise the picture layout with a white app bar.
        if (TextUtils.isEmpty(game.getTitleimg()) &&
                TextUtils.isEmpty(game.getVideoThumb()) && TextUtils.isEmpty(game.getVideoUrl())) {
            tabLayoutNoPic.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            llNopicBar.setVisibility(View.VISIBLE);
            clGameTitleNoPicBar.setVisibility(View.VISIBLE);
            llTopLayout.setVisibility(View.GONE);
            llStatusNoPic.setVisibility(View.VISIBLE);
            ivCollectionNoPic.setVisibility(View.VISIBLE);
        } else {
            tabLayoutNoPic.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            llNopicBar.setVisibility(View.GONE);
            appBarLayout.setBackgroundColor(Color.WHITE);
            clGameTitleNoPicBar.setVisibility(View.GONE);
            llTopLayout.setVisibility(View.VISIBLE);
            llStatusNoPic.setVisibility(View.GONE);
            ivCollectionNoPic.setVisibility(View.GONE);
        }

        bindYxfTitle(game);

        // The alternate download button is hidden for installed or sandbox games, and when a task
        // for this game already exists. Otherwise getUcDl values 1 and 2 pick its label, and any
        // other value hides it.
        if (PackageUtils.isPackageInstalled(activity, game.getPackageName()) || game.getAddSandbox() != 0) {
            btnUcDownload.setVisibility(View.GONE);
        } else {
            if (game.getUcDl() != 0) {
                if (DownloadHelper.getInstance().getTaskById(game.getId()) != null) {
                    btnUcDownload.setVisibility(View.GONE);
                } else {
                    btnUcDownload.setVisibility(View.VISIBLE);
                    switch (game.getUcDl()) {
                        case 1:
                            btnUcDownload.setText(R.string.uc_download);
                            break;
                        case 2:
                            btnUcDownload.setText(R.string.pea_pod_download);
                            break;
                        default:
                            btnUcDownload.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                btnUcDownload.setVisibility(View.GONE);
            }
        }

        bindH5Button(game);

        gameActivityLayout.initData(activity, game);

        // Only the full detail feeds the question and server layouts; the partial bind hides them
        // and the score and coupon rows.
        if (showStatus) {
            gameQuestionLayout.init(activity, detailData);
            gameOpenServerLayout.show();
        } else {
            llScoreAndHot.setVisibility(View.GONE);
            llCouponAndActivities.setVisibility(View.GONE);
            gameQuestionLayout.setVisibility(View.GONE);
            gameOpenServerLayout.getServer(activity, game);
            gameOpenServerLayout.setVisibility(View.GONE);
        }

        if (isMod) {
            tvUserCount.setVisibility(View.GONE);
        } else {
            // Games in state "2" show the subscribe count when it is non-zero; others show the
            // total downloads.
            if ("2".equals(game.getState())) {
                if (game.getSubscribeNum() != 0) {
                    tvUserCount.setText(String.valueOf(game.getSubscribeNum()));
                    tvUserCount.setVisibility(View.VISIBLE);

                    String hotText = String.format(getString(R.string.hot_and_count), String.valueOf(game.getSubscribeNum()));
                    tvSubtitle1.setText(hotText);
                    tvSubtitle1NoPic.setText(hotText);
                }
            } else {
                if (!TextUtils.isEmpty(game.getTotaldown())) {
                    // Digit-only totals are parsed, which drops leading zeros: "007" shows 7.
                    // Other text shows as it is.
                    if (TextUtils.isDigitsOnly(game.getTotaldown())) {
                        int h = Integer.parseInt(game.getTotaldown());
                        tvUserCount.setText(String.valueOf(h));
                        tvUserCount.setVisibility(View.VISIBLE);

                        String hotText = String.format(getString(R.string.hot_and_count), String.valueOf(h));
                        tvSubtitle1.setText(hotText);
                        tvSubtitle1NoPic.setText(hotText);
                    } else {
                        tvUserCount.setText(game.getTotaldown());
                        tvUserCount.setVisibility(View.VISIBLE);

                        String hotText = String.format(getString(R.string.hot_and_count), String.valueOf(game.getTotaldown()));
                        tvSubtitle1.setText(hotText);
                        tvSubtitle1NoPic.setText(hotText);
                    }
                }
            }
        }

        // Trade, support and gold-pay badges are selected when available; otherwise they are
        // struck through, and the no-picture copies turn grey.
        if (showStatus) {
            if (canTrade() && !AppCache.getInstance().isTradeDisabled()) {
                tvStatusTrade.setVisibility(View.VISIBLE);
                tvStatusTradeNoPic.setVisibility(View.VISIBLE);
                if (game.getDisXhTrade() == 1) {
                    tvStatusTrade.setSelected(false);
                    tvStatusTrade.setPaintFlags(tvStatusTrade.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvStatusTradeNoPic.setSelected(false);
                    tvStatusTradeNoPic.setPaintFlags(tvStatusTrade.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvStatusTradeNoPic.setTextColor(Color.parseColor("#BFBFBF"));
                } else {
                    tvStatusTrade.setSelected(true);
                    tvStatusTradeNoPic.setSelected(true);
                }
            } else {
                tvStatusTrade.setVisibility(View.GONE);
                tvStatusTradeNoPic.setVisibility(View.GONE);
            }
            tvStatusSupport.setVisibility(View.VISIBLE);
            tvStatusSupportNoPic.setVisibility(View.VISIBLE);
            if (game.getSupportCwk() == 1) {
                tvStatusSupport.setSelected(true);
                tvStatusSupportNoPic.setSelected(true);
            } else {
                tvStatusSupport.setSelected(false);
                tvStatusSupport.setPaintFlags(tvStatusSupport.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvStatusSupportNoPic.setSelected(false);
                tvStatusSupportNoPic.setPaintFlags(tvStatusSupport.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvStatusSupportNoPic.setTextColor(Color.parseColor("#BFBFBF"));
            }
            tvGoldPay.setVisibility(View.VISIBLE);
            tvGoldPayNoPic.setVisibility(View.VISIBLE);
            if (game.getUseGoldPay() == 1) {
                tvGoldPay.setSelected(true);
                tvGoldPayNoPic.setSelected(true);
            } else {
                tvGoldPay.setSelected(false);
                tvGoldPay.setPaintFlags(tvGoldPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvGoldPayNoPic.setSelected(false);
                tvGoldPayNoPic.setPaintFlags(tvGoldPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvGoldPayNoPic.setTextColor(Color.parseColor("#BFBFBF"));
            }
            llScoreAndHot.setVisibility(View.VISIBLE);
            clGift.setVisibility(View.VISIBLE);
            // The gift card shows the card count, or coming soon when there are none.
            if (game.getCardCount() > 0) {
                tvGiftMsgCount.setText(String.valueOf(game.getCardCount()));
                tvGiftMsgCount.setVisibility(View.VISIBLE);
                tvGiftContent.setText(R.string.value_pack2);
            } else {
                tvGiftMsgCount.setVisibility(View.GONE);
                tvGiftContent.setText(R.string.coming_soon);
            }
        }

        // Size text is applied only when it is non-empty and not "0".
        if (!TextUtils.isEmpty(game.getSizeA()) && !"0".equals(game.getSizeA())) {
            tvSubtitle2.setText(game.getSizeA());
            tvSubtitle2NoPic.setText(game.getSizeA());
        }

        ivGameIcon.setVisibility(View.VISIBLE);
        ivGameIconNoPic.setVisibility(View.VISIBLE);
        // State "2" shows the reserve count and open time (coming soon when the time is 0). Other
        // games show size plus a class-dependent count: news time for "40", download times for
        // "103" and "104", players for the rest.
        if ("2".equals(game.getState())) {
            String reserveCount = String.format(getString(R.string.reserved_person_placeholder), SpeedFormatter.formatNumber(game.getSubscribeNum()));
            String openServerTime = (game.getStartTime() == 0) ? getString(R.string.coming_soon)
                    : CountdownUtil.formatTime(game.getStartTime(), CountdownUtil.DATE_FORMAT);
            tvSubTitle1.setText(String.format(getString(R.string.go_online), reserveCount, openServerTime));
        } else {
            String downloadCountStr = game.getTotaldown();
            if (!isTextEmpty(downloadCountStr)) {
                String str;
                if ("40".equals(this.game.getClassid())) {
                    str = "|  " + this.game.getNewstime();
                } else if ("104".equals(this.game.getClassid()) || "103".equals(this.game.getClassid())) {
                    str = String.format(getString(R.string.download_times), SpeedFormatter.formatNumberText(downloadCountStr));
                } else {
                    str = String.format(getString(R.string.playing_people_num), SpeedFormatter.formatNumberText(downloadCountStr));
                }
                tvSubTitle1.setText(String.format("%s  %s", this.game.getSizeA(), str));
            }
        }

        if (!TextUtils.isEmpty(game.getMainTitle())) {
            tvTopTitle.setText(game.getMainTitle());
        } else {
            tvTopTitle.setText(game.getTitle());
        }
        GameTextBinder.bindText(tvTitle, null, game);
        GameTextBinder.bindText(tvTitleNoPic, null, game);

        String myRawDiscount = game.getRawDiscount();
        // Without a discount the score item shows; with one, the discount lines replace it, split
        // into first-charge and continued lines when a first discount exists.
        if (isTextEmpty(myRawDiscount)) {
            itemDiscount.setVisibility(View.GONE);
            itemGoal.setVisibility(View.VISIBLE);
        } else {
            itemGoal.setVisibility(View.INVISIBLE);
            String myFirstDiscount = game.getFirstDiscount();
            if (isTextEmpty(myFirstDiscount)) {
                tvDiscount2.setVisibility(View.GONE);
                tvDiscount.setText(String.format(getString(R.string.discount), myRawDiscount));
            } else {
                tvDiscount.setText(String.format(getString(R.string.first_charge), myFirstDiscount));
                tvDiscount2.setVisibility(View.VISIBLE);
                tvDiscount2.setText(String.format(getString(R.string.continued_charging), myRawDiscount));
            }
            itemDiscount.setVisibility(View.VISIBLE);
        }

        String titlepic = game.getTitlepic();
        // Loads the icon once, or again whenever the URL contains "gif", with 40 px rounded
        // corners. The gif preference picks an animated drawable over a static bitmap.
        if (!isClosed() && !isTextEmpty(titlepic) && (!iconLoaded || titlepic.contains("gif"))) {
            iconLoaded = true;
            BaseRequestOptions options = new GlideOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            options.transform(new RoundedCorners(40));
            if (AppPreferences.getInstance().isIconOpenGif()) {
                Glide.with(activity).asDrawable().load(ImageLoader.fixUrl(titlepic))
                        .apply(options).into(ivGameIcon);
                Glide.with(activity).asDrawable().load(ImageLoader.fixUrl(titlepic))
                        .apply(options).into(ivGameIconNoPic);
            } else {
                Glide.with(activity).asBitmap().load(ImageLoader.fixUrl(titlepic))
                        .apply(options).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGameIcon);
                Glide.with(activity).asBitmap().load(ImageLoader.fixUrl(titlepic))
                        .apply(options).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGameIconNoPic);
            }
        }
        // Class id "40" hides the tags. Otherwise they are rebuilt only on the full bind, and the
        // ranking tag goes in before the app tags.
        if ("40".equals(this.game.getClassid())) {
            layoutTag.setVisibility(View.GONE);
        } else if (showStatus) {
            layoutTag.removeAllViews();

            String msg = "";
            List<BeanGame.AppTagBean> tags = game.getAppTag();
            // Joins up to five names with " | ": tags A to F give "A | B | C | D | E". Every tag
            // still gets its own view below.
            for (int i = 0; i < tags.size(); i++) {
                final BeanGame.AppTagBean bean = tags.get(i);
                if (i == 0) {
                    msg = bean.getName();
                } else if (i < 5) {
                    msg += " | " + bean.getName();
                }
            }
            tvLabel.setText(msg);
            tvLabelNoPic.setText(msg);
            if (tags.isEmpty()) {
                layoutTag.setVisibility(View.GONE);
                bindRankingTag(game);
            } else {
                layoutTag.setVisibility(View.VISIBLE);
                bindRankingTag(game);
                for (BeanGame.AppTagBean tag : tags) {
                    View tagView = TagUtils.createGameTagView(activity, tag);
                    if (tagView != null) {
                        layoutTag.addView(tagView);
                    }
                }
            }
        }

        downloadButton.setTextSize(14.0F);

        // Mode 2 when the GM link or the alternate download button shows, otherwise mode 1.
        // isShown also needs the button's parents to be visible.
        if ("43".equals(game.getClassid()) && !isTextEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            if (btnUcDownload.isShown()) {
                downloadButton.setMode(2);
            } else {
                downloadButton.setMode(1);
            }
        }

        downloadButton.setIsShowVideoAdIcon(TagUtils.isAdPackage(activity));

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanGame current = GameDetailActivity.this.game;
                // Downloads whose link contains ".zip" need storage permission first, and then the
                // install check.
                if (current.getDownA() != null && current.getDownA().contains(".zip")) {
                    boolean allowUnknownSource = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        allowUnknownSource = getPackageManager().canRequestPackageInstalls();
                    }
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String permissionStr = "该游戏含有数据包，需要申请存储权限";
                    permissionStr += allowUnknownSource ? "" : "并且打开“允许安装未知应用”后";
                    permissionStr += "才能进行下载安装";

                    // Read before asking, so checkInstallPermission can tell a storage grant that
                    // already existed from one made just now.
                    final boolean storageGranted = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED;
                    PermissionUtils.requestPermissions(GameDetailActivity.this, permissions,
                            permissionStr, new PermissionCallback() {
                                @Override
                                public void onGranted(boolean first) {
                                    checkInstallPermission(storageGranted);
                                }

                                @Override
                                public void onDenied() {
                                    PermissionUtils.showPermissionDeniedDialog(GameDetailActivity.this,
                                            getString(R.string.authorization_denied1), "没有权限无法进行下载安装");
                                }
                            });
                } else {
                    checkDownloadState();
                }
            }
        });
        // For class id "41", or when TagUtils.isAdPackage holds, the button's download listener
        // opens AppManagerActivity; "41" also relabels the button.
        if ("41".equals(this.game.getClassid()) || TagUtils.isAdPackage(activity)) {
            if ("41".equals(this.game.getClassid())) {
                downloadButton.setDownloadText("试玩");
            }
            downloadButton.setOnClickDownloadListener(new DownloadButton.OnClickDownloadListener() {
                @Override
                public void onClick() {
                    AppManagerActivity.start(activity, 0, false, true);
                }
            });
        }

        sandBoxButton.init(game);

        // After one second, acts on a pending download request from the Intent.
        downloadButton.postDelayed(new Runnable() {

            private void clickDownloadButton(View view) {
                downloadButton.performClick();
            }

            @Override
            public void run() {
                // The first bind passes showStatus false, so the request waits for the full
                // detail; downloadAction is cleared only after acting, so the action runs once.
                if (!showStatus || TextUtils.isEmpty(downloadAction)) {
                    return;
                }
                BeanGame current = GameDetailActivity.this.game;
                switch (downloadAction) {
                    case DIRECT_DOWNLOAD:
                        downloadButton.performClick();
                        break;
                    case PROMPT_DOWNLOAD:
                        if (current == null || TextUtils.isEmpty(current.getDownA())) {
                            break;
                        }
                        if (!PackageUtils.isPackageInstalled(activity, current.getPackageName())) {
                            CommonDialog dialog = new CommonDialog(activity, true);
                            dialog.setMsg("是否开始下载该游戏？");
                            dialog.setPositiveBtn(getString(R.string.sure), view -> clickDownloadButton(view));
                            dialog.show();
                        }
                        break;
                }
                downloadAction = "";
            }
        }, 1000);

        ivCollection.setSelected(this.game.isFavorite());
        ivCollectionNoPic.setSelected(this.game.isFavorite());

        if (isMod) {
            if (!TextUtils.isEmpty(game.getFeatures())) {
                String html = "<b><font color=#000000>" + getString(R.string.up_master_said) +
                        "<br></font></b>" + game.getFeatures();
                tvFeatures.setText(Html.fromHtml(html));
                tvFeatures.setVisibility(View.VISIBLE);
            }
        } else {
            tvFeatures.setVisibility(View.GONE);
        }

        if (!isTextEmpty(game.getServiceDate())) {
            tvServiceDate.setText(game.getServiceDate());
        }

        // Sandbox games hide the H5, GM and alternate download buttons, overriding the choices
        // made above.
        if (game.getAddSandbox() != 0) {
            btnH5Start.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.GONE);
            btnUcDownload.setVisibility(View.GONE);
        }
    }

    /**
     * H5 status 0 shows the button only when the game has both an H5 URL and a download link; 1
     * keeps its space but hides it; 2 shows it with the coming soon label. Other values leave it
     * as it is.
     */
    public final void bindH5Button(BeanGame game) {
        int h5Status = AppCache.getInstance().getH5Status();
        switch (h5Status) {
            case 0:
                if (!TextUtils.isEmpty(game.getH5Url()) && !TextUtils.isEmpty(game.getDownA())) {
                    btnH5Start.setVisibility(View.VISIBLE);
                } else {
                    btnH5Start.setVisibility(View.GONE);
                }
                break;
            case 1:
                btnH5Start.setVisibility(View.INVISIBLE);
                break;
            case 2:
                btnH5Start.setVisibility(View.VISIBLE);
                btnH5Start.setText(getString(R.string.coming_soon));
                break;
        }
    }

    /**
     * Wires every tap through throttleFirst, which drops repeat taps inside the window (500 or
     * 1000 ms).
     */
    public final void bindClickListeners() {
        RxView.clicks(btnGmUrl).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                GMWebViewActivity.start3733(activity, game.getGmUrl());
                Analytics.getInstance().trackEvent(activity, "into_gm_form_detail");
            }
        });
        RxView.clicks(ivGameIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = game.getTitlepic();
                // The icon opens the photo viewer only for a logged-in user.
                if (!isTextEmpty(path) && UserManager2.getInstance().isLoggedIn()) {
                    PhotoViewerActivity.start(activity, ivGameIcon, path);
                }
            }
        });
        RxView.clicks(ivGameIconNoPic).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = game.getTitlepic();
                if (!isTextEmpty(path) && UserManager2.getInstance().isLoggedIn()) {
                    PhotoViewerActivity.start(activity, ivGameIconNoPic, path);
                }
            }
        });
        RxView.clicks(btnUcDownload).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Launches the game in the sandbox when the sandbox is installed, and otherwise
                // installs it.
                if (SandboxObserver.isSandboxInstalled(activity, game)) {
                    SandboxObserver.launchSandbox(game);
                } else {
                    SandboxObserver.installSandbox(activity, game);
                }
            }
        });
        RxView.clicks(btnH5Start).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!TextUtils.isEmpty(game.getH5Url())) {
                    // Logged-out users go to login first; the H5 page opens only when H5 status is
                    // 0.
                    if (!UserManager2.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                        return;
                    }
                    if (AppCache.getInstance().getH5Status() == 0) {
                        FullScreenWebViewActivity.start(activity, game.getH5Url(), game.getScreenOrientation() == 1, game.getTitle());
                    }
                }
            }
        });
        RxView.clicks(layoutSvipCoupon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openCouponList();
            }
        });
        RxView.clicks(layoutNormalCoupon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openCouponList();
            }
        });
        RxView.clicks(llCoupon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openCouponList();
            }
        });
        RxView.clicks(llGift).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openGameStartDialog();
            }
        });
        RxView.clicks(itemActivities).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Stores the tap time under newsId, which makes hasUnreadNews report that item as
                // read.
                GameDetailMoreActivity.start(activity, game);
                // 记录点击时间
                newsTimeDao.insertOrReplace(new LocalBeanNewsTime(null, newsId, System.currentTimeMillis()));
            }
        });
        RxView.clicks(btnComment).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Class id "40" requires the game to be installed before commenting; other games
                // go straight to the play check.
                if (game != null && (!"40".equals(game.getClassid())
                        || PackageUtils.isPackageInstalled(activity, game.getPackageName()))) {
                    requestComment();
                    return;
                }
                ToastUtil.show(activity, getString(R.string.you_need_to_install_the_game_first));
            }
        });
        RxView.clicks(btnService).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty group field shows a toast; otherwise SystemUtils joins that group.
                if (TextUtils.isEmpty(game.getQqQun())) {
                    ToastUtil.show(activity, getString(R.string.there_is_no_qq_group_in_this_game));
                } else {
                    SystemUtils.joinQqGroup(activity, game.getQqQun());
                }
            }
        });
        RxView.clicks(itemGoal).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Switches to page 2 (comments) and scrolls the app bar up.
                viewPager.setCurrentItem(2);
                alignAppBar();
            }
        });
        RxView.clicks(ivCollection).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                requestFavorite();
            }
        });
        RxView.clicks(ivCollectionNoPic).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                requestFavorite();
            }
        });
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        RxView.clicks(ivNoPicBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        RxView.clicks(ivDetailMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (game != null && !isTextEmpty(game.getShareUrl())) {
                    requestShareInfo();
                }
            }
        });
        RxView.clicks(ivDetailMoreNoPic).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (game != null && !isTextEmpty(game.getShareUrl())) {
                    requestShareInfo();
                }
            }
        });
        RxView.clicks(downloadBadgeView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityNavigator.navigateTo(activity, AppManagerActivity.class);
            }
        });
        RxView.clicks(tvServiceDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (game != null) {
                    GameServerListActivity.startActivity(activity, game.getId());
                }
            }
        });
    }

    /**
     * Adds the ranking tag as a tag view, marked as ranking, and shows the tag row when the name
     * is non-empty.
     */
    public final void bindRankingTag(BeanGame game) {
        if (game.getRankingTag() != null && !TextUtils.isEmpty(game.getRankingTag().getName())) {
            BeanGame.AppTagBean tag = game.getRankingTag();
            tag.setRanking(true);
            View tagView = TagUtils.createGameTagView(activity, tag);
            if (tagView != null) {
                layoutTag.addView(tagView);
                layoutTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Black icon set for the toolbar, used over a white bar; the download badge and share icon
     * stay hidden.
     */
    public final void applyNoPicToolbar() {
        downloadBadgeView.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        ivCollection.setVisibility(View.VISIBLE);
        ivDetailMore.setVisibility(View.VISIBLE);
        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_black);
        ivShare.setImageResource(R.mipmap.ic_detail_toolbar_share_black);
        ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_black);
        ivCollection.setImageResource(R.drawable.selector_detail_favorite_black);
        ivDetailMore.setImageResource(R.drawable.ic_detail_more_black);
    }

    public final void showTipDialog(String message) {
        Common3Dialog dialog = new Common3Dialog(activity);
        dialog.setMsg(message);
        dialog.setPositiveBtn(getString(R.string.got_it), null);
        dialog.show();
    }

    /**
     * White icon set for the toolbar, used over the header image; it has the same visibility rules
     * as the black set.
     */
    public final void applyWhiteToolbar() {
        downloadBadgeView.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        ivCollection.setVisibility(View.VISIBLE);
        ivDetailMore.setVisibility(View.VISIBLE);
        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_white);
        ivShare.setImageResource(R.mipmap.ic_detail_toolbar_share_white);
        ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_white);
        ivCollection.setImageResource(R.drawable.selector_detail_favorite_white);
        ivDetailMore.setImageResource(R.drawable.ic_detail_more_white);
    }

    /**
     * Sends the current favorite flag to the server. The reply's data becomes the new state for
     * both icons, and its message is shown as a toast.
     */
    public final void requestFavorite() {
        downloadButton.postDelayed(loadingRunnable, 500);
        GameBoxApi.getInstance().favoriteGame(game.getClassid(), game.getId(),
                game.isFavorite(), activity,
                new HttpCallback<JBeanBaseBoolean>() {

                    @Override
                    public void onFailure(int errCode, String message) {
                        LoadingDialog.dismiss();
                        if (downloadButton != null) {
                            downloadButton.removeCallbacks(loadingRunnable);
                        }
                    }

                    @Override
                    public void onSuccess(JBeanBaseBoolean jBeanBaseBoolean) {
                        LoadingDialog.dismiss();
                        game.setFavorite(jBeanBaseBoolean.isData());
                        if (downloadButton != null) {
                            downloadButton.removeCallbacks(loadingRunnable);
                        }
                        ivCollection.setSelected(jBeanBaseBoolean.isData());
                        ivCollectionNoPic.setSelected(jBeanBaseBoolean.isData());
                        ToastUtil.show(activity, jBeanBaseBoolean.getMsg());
                    }
                });
    }

    /**
     * Opens this app's unknown-sources page; its only caller checks for Android 8 first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openInstallSettings() {
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivity(intent);
    }

    /**
     * Type 0 opens the transaction screen and type 1 the SVIP page; the other button only says got
     * it.
     */
    public final void showActionDialog(String message, String btnText, final int type) {
        Common3Dialog dialog = new Common3Dialog(activity, true);
        dialog.setMsg(message);
        dialog.setPositiveBtn(btnText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    TransactionActivity.start(activity);
                } else if (type == 1) {
                    ActionRouter.openSvipPage(activity);
                }
            }
        });
        dialog.setCancelBtn(getString(R.string.got_it), null);
        dialog.show();
    }

    /**
     * Shows paletteBitmap in the top view, positions it at half the screen width and 100dp, and
     * clears transitionRunning when its entry animation ends.
     */
    public final void setupTopBg() {
        if (null != ivTopBg) {
            ivTopBg.setImageBitmap(paletteBitmap);
            ivTopBg.setPosition(getResources().getDisplayMetrics().widthPixels / 2,
                    DensityUtil.dp2px(100.0F));
            ivTopBg.setOnAnimationListener(new PipeImageView.AnimationListener() {
                @Override
                public void onAnimationEnd2() {
                    transitionRunning = false;
                }

                @Override
                public void onAnimationStart2() {
                }
            });
            ivTopBg.startInFirstTime();
        }
    }

    /**
     * Feeds the tab strip's on-screen y to the app bar behavior as a non-touch pre-scroll, so the
     * bar scrolls up by as much as it can of that distance. For example, tabs at y 800 ask it to
     * consume 800 px.
     */
    public final void alignAppBar() {
        int[] loc = new int[2];
        tabLayout.getLocationOnScreen(loc);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)
                appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.onNestedPreScroll(coordinatorLayout, appBarLayout, tabLayout, 0, loc[1], new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
        }
    }

    /**
     * Fetches the full detail and binds it. A closed screen or a missing game does nothing; a
     * failure shows the error view, whose retry calls this method again.
     */
    public final void loadGameDetail() {
        if (isClosed()) return;

        if (game == null || emptyLayout == null)
            return;

        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getGameDetail(game.getId(), game.getPackageName(), activity,
                new HttpCallback<JBeanGameDetail>() {
                    @Override
                    public void onFailure(int errCode, String message) {
                        if (emptyLayout != null) {
                            emptyLayout.onNg(true, message);
                        }
                    }

                    @Override
                    public void onSuccess(final JBeanGameDetail jBeanGameDetail) {
                        if (isClosed()) return;

                        // Checks every 100 ms on the main thread, starting at once, until
                        // gameOpenServerLayout reports ready.
                        intervalDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long cycle) throws Exception {
                                        transitionRunning = false;
                                        if (transitionRunning || !gameOpenServerLayout.isReady()) {
                                            return;
                                        }
                                        // Disposed before binding so the body runs only once.
                                        RxBus.dispose(intervalDisposable);

                                        detailData = jBeanGameDetail.getData();
                                        game = detailData.getDetail();

                                        // The mod flag is recomputed from the loaded class id,
                                        // since bindGame and bindYxfTitle read it.
                                        isMod = "40".equals(game.getClassid());
                                        bindGame(game, true);
                                        bindDiscountText(game);

                                        // When a discount is showing, the score item stays hidden;
                                        // otherwise the rating fills it.
                                        if (itemDiscount.isShown()) {
                                            itemGoal.setVisibility(View.GONE);
                                        } else {
                                            BeanRating rating = jBeanGameDetail.getData().getDetail().getRating();
                                            if (rating != null) {
                                                myRating = rating.getMyRating();
                                                itemGoal.setVisibility(View.VISIBLE);
                                                if ("0".equals(rating.getUser_num())) {
                                                    tvGoal.setTextSize(17);
                                                    tvGoal.setText(R.string.not_yet);
                                                    tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                                    ratingBar.setRating(0);
                                                } else {
                                                    tvGoal.setText(String.valueOf(rating.getRating()));
                                                    tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                                    // The rating is halved into stars: 9 gives 4.5. A
                                                    // user count of "0" shows not yet and zero stars.
                                                    ratingBar.setRating(rating.getRating() / 2.0f);
                                                }
                                            }
                                        }

                                        JBeanGameDetail.Coupon couponData = jBeanGameDetail.getData().getCoupon();
                                        bindCoupon(couponData);

                                        // The extras are handled before the tabs are built;
                                        // initTabsAndPager then loads the comment count with the
                                        // new detailData.
                                        handleIntentExtras();

                                        initTabsAndPager();
                                    }
                                });
                    }
                });
    }

    /**
     * Refreshes the comment page after a post when it is showing, and syncs the favorite state
     * returned from another detail screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == POST_COMMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (viewPager.getCurrentItem() == tabCount) {
                HMBaseFragment f = adapter.getItem(tabCount);
                if (f instanceof HMBaseRecyclerFragment) {
                    ((HMBaseRecyclerFragment) f).onRefresh();
                }
            }
        } else if (requestCode == GAME_DETAIL_REQUEST_CODE && data != null) {
            game.setFavorite(data.getBooleanExtra(FAVORITE, game.isFavorite()));
            ivCollection.setSelected(game.isFavorite());
            ivCollectionNoPic.setSelected(game.isFavorite());
        }
    }

    @Override
    public void onBackPressed() {
        // Sensor landscape means the inline video is full screen. The screen returns to portrait,
        // and if the full-screen player view exists it is removed and the player handles back,
        // which consumes the press.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vp = findViewById(android.R.id.content);
            View fullScreenView = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (fullScreenView != null) {
                vp.removeView(fullScreenView);
                JCVideoPlayer.backPress();
                return;
            }
        }

        int[] location = new int[2];
        ivGameIcon.getLocationInWindow(location);
        ivGameIconNoPic.getLocationInWindow(location);
        // Once the icon is more than half above the window or the title is nearly opaque, the
        // transition names are cleared, so no shared-element return animation runs; Explode is
        // used unless debug flags are on.
        if (location[1] < -ivGameIcon.getHeight() / 2
                || tvTopTitle.getAlpha() > 0.95) {
            ViewCompat.setTransitionName(ivGameIcon, "");
            ViewCompat.setTransitionName(ivTopBg, "");
            ViewCompat.setTransitionName(itemDiscount, "");
            if (!DebugFlags.enabled) {
                getWindow().setReturnTransition(new Explode());
            }
        }

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // A GSY window-full player consumes the back press when it closes.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Binds the partial game, sets up the title bar and offset listeners, prepares the
     * shared-element enter transition, and adds the hidden refresh indicator.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bindGame, which configures the download button.
        downloadButton = sandBoxButton.downloadButton;

        if (DebugFlags.enabled) {
            layoutContainer.setBackgroundResource(R.color.app_bg);
        }

        ActivityNavigator.setStatusBarTransparent(activity, true);
        // The first bind uses the Intent's game with showStatus false, before the detail request
        // in onPostCreate.
        bindGame(game, false);
        adjustTitleBar();

        appBarLayout.addOnOffsetChangedListener(createOffsetListener());
        appBarLayout.addOnOffsetChangedListener(appBarStateListener);

        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadGameDetail();
            }
        });

        // With any shared element, the other views explode in (skipped under debug flags), and
        // shared views move with a 200 ms ChangeBounds along an arc.
        if (sharedIconInfo != null || sharedTopBgInfo != null) {
            if (!DebugFlags.enabled) {
                getWindow().setEnterTransition(new Explode());
            }
            final Transition trans = new ChangeBounds();
            trans.setDuration(200);
            if (sharedIconInfo != null) {
                ViewCompat.setTransitionName(ivGameIcon, sharedIconInfo.sharedName);
                ViewCompat.setTransitionName(ivGameIconNoPic, sharedIconInfo.sharedName);
                trans.setPathMotion(new ArcMotion());
            }
            if (sharedTagInfo != null) {
                ViewCompat.setTransitionName(itemDiscount, sharedTagInfo.sharedName);
                trans.setPathMotion(new ArcMotion());
            }
            if (sharedTopBgInfo != null) {
                // A shared top image without a shared icon hides both icons until the bind after
                // the detail loads shows them again.
                if (sharedIconInfo == null) {
                    ivGameIcon.setVisibility(View.INVISIBLE);
                    ivGameIconNoPic.setVisibility(View.INVISIBLE);
                }
                // ivThumb takes the shared top image's name and its thumbnail, which bindTopImage
                // keeps on the first bind.
                ViewCompat.setTransitionName(ivThumb, sharedTopBgInfo.sharedName);
                ImageLoader.loadThumb(activity, sharedTopBgInfo.imgUrl, ivThumb);
            }
            Transition.TransitionListener tl = createSharedTransitionListener();
            trans.addListener(tl);
            getWindow().setSharedElementEnterTransition(trans);
        }

        sandBoxButton.setExternalListener(info -> hideUcDownloadIfDone(info));

        // Hidden refresh indicator; touches are forwarded to it from dispatchTouchEvent
        swipeRefreshLayout = new SwipeRefreshLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        // Kept off until a page change enables it. The empty child gives the layout a view to
        // treat as its target.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.addView(new LinearLayout(activity));
        // 50x200dp, centred horizontally and added over the content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dp2px(50.0F), DensityUtil.dp2px(200.0F));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(swipeRefreshLayout, lp);

        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_white);

        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        ((AppBarLayout.LayoutParams) layoutInfo.getLayoutParams()).setScrollFlags(0);
        initListener();
    }

    /**
     * Stops the polling so no bind runs into a destroyed screen, and releases the players,
     * animator and ad reference.
     */
    @Override
    public void onDestroy() {
        RxBus.dispose(intervalDisposable);
        JCVideoPlayer.releaseAllVideos();
        if (fuliAnimator != null) {
            fuliAnimator.cancel();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        rewardVideoAD = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Drops the DetailArgs subscription, so bus events are handled only while resumed.
        RxBus.dispose(eventDisposable);
        downloadBadgeView.unregister();
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has bound the views, so click wiring and the detail request see
        // them.
        bindClickListeners();
        loadGameDetail();
    }

    @Override
    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(appBarStateListener);
        super.onResume();
        downloadBadgeView.register(activity);
        // Resubscribes on each resume. A refresh event switches to the comment page; any non-reset
        // event applies its comment count and rating, as the detail load does.
        eventDisposable = RxBus.getInstance().toObservable(DetailArgs.class)
                .subscribe(new Consumer<DetailArgs>() {
                    @Override
                    public void accept(@NonNull DetailArgs args) throws Exception {
                        if (args.isRefresh()) {
                            viewPager.setCurrentItem(tabCount);
                        } else if (!DetailArgs.isReset(args)) {
                            updateCommentCount(tabCount, args.getCommentCount());
                            if (itemDiscount.isShown()) {
                                itemGoal.setVisibility(View.GONE);
                            } else {
                                BeanRating rating = args.getRating();
                                if (rating != null) {
                                    myRating = rating.getMyRating();
                                    itemGoal.setVisibility(View.VISIBLE);
                                    if ("0".equals(rating.getUser_num())) {
                                        tvGoal.setTextSize(17);
                                        tvGoal.setText(R.string.not_yet);
                                        tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        ratingBar.setRating(0);
                                    } else {
                                        tvGoal.setText(String.valueOf(rating.getRating()));
                                        tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        ratingBar.setRating(rating.getRating() / 2.0f);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onSlideStateChanged(int slideState) {
        super.onSlideStateChanged(slideState);
        isDragging();
    }

    /**
     * Shows the interstitial reward ad; its finish performs the download click.
     */
    public final void showRewardInterstitial(boolean alternate) {
        VideoAdConfig.showRewardAd(activity, VideoAdConfig.adId, new VideoAdConfig.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onFinish() {
                performDownloadClick();
            }
        });
    }

    /**
     * Lets pages start or stop the shared refresh indicator.
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * These overloads fill in index 0, no coupon action and no download action.
     */
    public static void start(Context context, BeanGame game) {
        start(context, game, 0);
    }

    public static void start(Context context, BeanGame game, int index) {
        start(context, game, index, null);
    }

    public static void start(Context context, BeanGame game, int index, String couponAction) {
        start(context, game, index, couponAction, null);
    }

    public static void start(Context context, BeanGame game, int index, String couponAction, String downloadAction) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        // Class id "40" goes to UpGameDetailActivity, carrying the download action.
        if ("40".equals(game.getClassid())) {
            UpGameDetailActivity.start(context, game, downloadAction);
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        // A null class id keeps this screen, and so do "41" and "115"; every other id opens
        // BtGameDetailActivity with the same extras.
        if (game.getClassid() != null) {
            switch (game.getClassid()) {
                case "40":
                case "41":
                case "115":
                    break;
                default:
                    intent = new Intent(context, BtGameDetailActivity.class);
                    break;
            }
        }
        intent.putExtra("item", game);
        // An index above 0 opens that page; -1 asks for the coupon list, with the optional action;
        // 0 does neither.
        if (index > 0) {
            intent.putExtra("index", index);
        } else if (index == -1) {
            intent.putExtra(SHOW_COUPON_LAYOUT, true);
            if (!TextUtils.isEmpty(couponAction)) {
                intent.putExtra(EXTRA_SDK_REFRESH_COUPON_ACTION, couponAction);
            }
        }
        // A null action is stored as is and leads to no automatic download.
        intent.putExtra(EXTRA_IS_DOWNLOAD, downloadAction);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Shares the icon when a view is given, and showCoupon maps to SHOW_COUPON_LAYOUT. Unlike the
     * overloads below it, it always opens this screen whatever the class id.
     */
    @Deprecated
    public static void start(Activity activity, BeanGame game, View view, boolean showCoupon) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(SHOW_COUPON_LAYOUT, showCoupon);
        if (view != null) {
            intent.putExtra(SHARED_ICON_KEY, new SharedElementInfo(SHARED_ICON_KEY));
            Pair<View, String> pair = Pair.create(view, SHARED_ICON_KEY);
            if (pair != null) {
                ContextCompat.startActivity(activity, intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair).toBundle());
            } else {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity, BeanGame game, View view) {
        start(activity, game, view, null, null);
    }

    public static void start(Activity activity, BeanGame game, View iconView, View topBgView, String imgUrl) {
        start(activity, game, iconView, topBgView, null, imgUrl);
    }

    /**
     * Routes like the Context variant, then shares whichever of the icon, top image and tag views
     * are non-null; with neither an icon nor a top image it starts plainly.
     */
    public static void start(Activity activity, BeanGame game, View iconView, View topBgView, View tagView, String imgUrl) {
        if (isNoInternetOrBlocked()) {
            return;
        }
        if ("40".equals(game.getClassid())) {
            UpGameDetailActivity.start(activity, game);
            return;
        }
        Intent intent = new Intent(activity, GameDetailActivity.class);
        if (game.getClassid() != null) {
            switch (game.getClassid()) {
                case "40":
                case "41":
                case "115":
                    break;
                default:
                    intent = new Intent(activity, BtGameDetailActivity.class);
                    break;
            }
        }
        intent.putExtra("item", game);
        if (iconView == null && topBgView == null) {
            activity.startActivity(intent);
        } else {
            Pair<View, String> tagPair = null;
            Pair<View, String> iconPair;
            if (iconView != null) {
                intent.putExtra(SHARED_ICON_KEY, new SharedElementInfo(SHARED_ICON_KEY));
                iconPair = Pair.create(iconView, SHARED_ICON_KEY);
            } else {
                iconPair = null;
            }
            Pair<View, String> topBgPair;
            if (topBgView != null) {
                intent.putExtra(SHARED_TOP_BG_KEY, new SharedElementInfo(SHARED_TOP_BG_KEY, imgUrl));
                topBgPair = Pair.create(topBgView, SHARED_TOP_BG_KEY);
            } else {
                topBgPair = null;
            }
            if (tagView != null) {
                intent.putExtra(SHARED_TAG_KEY, new SharedElementInfo(SHARED_TAG_KEY));
                tagPair = Pair.create(tagView, SHARED_TAG_KEY);
            }
            // Passes only the non-null pairs. An icon alone gives one pair, and an icon with a tag
            // gives two. Without an icon the top image goes alone, and any tag view is dropped.
            ContextCompat.startActivity(activity, intent,
                    (iconPair == null ? ActivityOptionsCompat.makeSceneTransitionAnimation(activity, topBgPair)
                            : topBgPair == null
                            ? tagPair == null ? ActivityOptionsCompat.makeSceneTransitionAnimation(activity, iconPair)
                            : ActivityOptionsCompat.makeSceneTransitionAnimation(activity, iconPair, tagPair)
                            : tagPair == null ? ActivityOptionsCompat.makeSceneTransitionAnimation(activity, iconPair, topBgPair)
                            : ActivityOptionsCompat.makeSceneTransitionAnimation(activity, iconPair, topBgPair, tagPair)).toBundle());
        }
    }

    /**
     * Bus event between this screen and its pages. onResume's handler switches to the comment page
     * when refresh is set, and otherwise, unless reset is set, applies commentCount and rating.
     * loadCommentCount posts the tag and comments form.
     */
    public static class DetailArgs {
        public int commentCount;
        public BeanRating rating;
        public String tag;
        public JBeanCommentList.DataBean comments;
        public boolean refresh;
        public boolean reset;

        public DetailArgs(boolean refresh) {
            this.refresh = refresh;
        }

        /**
         * Static accessor for the reset flag, as the onResume handler calls it.
         */
        public static boolean isReset(DetailArgs eventData) {
            return eventData.reset;
        }

        public JBeanCommentList.DataBean getComments() {
            return comments;
        }

        public String getTag() {
            return tag;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public boolean isRefresh() {
            return refresh;
        }

        public BeanRating getRating() {
            return rating;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public DetailArgs(int commentCount) {
            this.commentCount = commentCount;
        }

        public DetailArgs(boolean reset, int commentCount) {
            this.reset = reset;
            this.commentCount = commentCount;
        }

        public DetailArgs(BeanRating rating, int commentCount) {
            this.commentCount = commentCount;
            this.rating = rating;
        }

        public DetailArgs(String tag, JBeanCommentList.DataBean comments) {
            this.tag = tag;
            this.comments = comments;
        }
    }

    /**
     * Serializable so it can travel as an Intent extra. sharedName becomes the local view's
     * transition name, and imgUrl is the thumbnail loaded into ivThumb for a shared top image.
     */
    public static class SharedElementInfo implements Serializable {
        public String sharedName;
        public String imgUrl;

        public SharedElementInfo(String sharedName) {
            this.sharedName = sharedName;
        }

        public SharedElementInfo(String sharedName, String imgUrl) {
            this.sharedName = sharedName;
            this.imgUrl = imgUrl;
        }
    }
}
