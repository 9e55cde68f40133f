/*
 * Builds the signed-in user's personal page: a header with avatar, nickname, SVIP and support-day
 * status, balance counters and account details, plus server-driven function lists, an
 * unread-message badge and an optional auto-turning banner. onCreateView binds the view fields,
 * init2 reads the status-bar flag, and initViews lays out the header, wires every click and
 * app-bar listener, requests the linear function list and subscribes to RxBus events. Each time
 * the page is shown, onShownChanged re-reads the cached user through updateUserViews and, when
 * logged in, refetches the user and the function list. fetchUserInfo saves the user in
 * UserManager2 before updateUserViews reads it back, and refreshBalance then rebinds the counters.
 * Most network callbacks stop on viewDestroyed, and onDestroyView unbinds the views and disposes
 * both event subscriptions.
 */
package com.a3733.gamebox.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.myself.MySelfGridAdapter;
import com.a3733.gamebox.adapter.myself.MySelfLinearAdapter;
import com.a3733.gamebox.adapter.myself.OnRecyclerItemClickListener;
import com.a3733.gamebox.adapter.myself.RecyItemTouchHelperCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ViewHelper;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import com.bumptech.glide.request.RequestOptions;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.MySelfFunctionStore;
import lu.torrarix.foza.SleepyFox.BannerHolder;
import lu.torrarix.foza.SleepyFox.BannerHolderCreator;
import lu.torrarix.foza.SleepyFox.AppBarStateChangeListener;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.IconNavigator;

/**
 * 我的
 */
public class MainMySelfFragment extends BaseFragment {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    @BindView(R.id.layoutTopAction)
    RelativeLayout layoutTopAction;
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;
    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.tv_redMessagePoint)
    TextView tvRedMessagePoint;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivDktz)
    ImageView ivDktz;
    @BindView(R.id.llUserItemLayout)
    LinearLayout llUserItemLayout;
    @BindView(R.id.llUserItemLayoutMini)
    LinearLayout llUserItemLayoutMini;
    @BindView(R.id.llLoginStatus)
    LinearLayout llLoginStatus;
    @BindView(R.id.ivAvatarMini)
    ImageView ivAvatarMini;
    @BindView(R.id.tvNicknameMini)
    TextView tvNicknameMini;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.ivVisitorTag)
    ImageView ivVisitorTag;

    @BindView(R.id.tvLoginTips)
    TextView tvLoginTips;

    @BindView(R.id.llExpAndRich)
    LinearLayout llExpAndRich;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;

    @BindView(R.id.ivSVipArrow)
    View ivSVipArrow;
    @BindView(R.id.llExpIcon)
    LinearLayout llExpIcon;
    @BindView(R.id.llRichIcon)
    LinearLayout llRichIcon;


    @BindView(R.id.tvOpenSvipAction)
    TextView tvOpenSvipAction;
    @BindView(R.id.rlSvipLayout)
    RelativeLayout rlSvipLayout;
    @BindView(R.id.tvSvipTips)
    TextView tvSvipTips;

    @BindView(R.id.tvSupportDay)
    TextView tvSupportDay;
    @BindView(R.id.rlSupportLayout)
    RelativeLayout rlSupportLayout;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvEdit)
    TextView tvEdit;


    @BindView(R.id.cardView)
    View cardView;
    @BindView(R.id.cardViewGame)
    View cardViewGame;
    /**
     * Grid data. setupGrid refills this same list object in place and hands it to the grid
     * adapter, and getFunctionCount sizes the grid from it.
     */
    public List<BeanMySelfFunction> functionList = new ArrayList<>(); // 功能列表数据
    @BindView(R.id.recyclerViewGrid)
    RecyclerView mRecyclerViewGrid;

    @BindView(R.id.recyclerViewLinear)
    RecyclerView mRecyclerViewLinear;

    @BindView(R.id.tvGameTip)
    TextView tvGameTip;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    /**
     * Read from the fragment arguments in init2. When true, adjustStatusBarPadding pushes the top
     * action row and the status-bar spacer down by the status-bar height.
     */
    public boolean transStatusBar;

    public MySelfGridAdapter gridAdapter;
    public MySelfLinearAdapter linearAdapter;
    public RecyItemTouchHelperCallback touchHelperCallback;
    /**
     * Set once in initHeaderViews as 56dp plus the status-bar height.
     */
    public int headerHeight;

    /**
     * Height of one grid row, 86dp run through DensityUtil.dip2px.
     */
    public int itemHeight = DensityUtil.dip2px(56 + 30);
    public int collapsedRowCount = 2;  // 折叠时显示2行
    /**
     * Computed once at field initialisation, so later changes to itemHeight or collapsedRowCount
     * do not update it. If dip2px yields 258 px per row, the collapsed grid is 516 px tall.
     */
    public int collapsedGridHeight = itemHeight * collapsedRowCount;  // 折叠高度 2行高度

    /**
     * Set only by toggleEdit. While true, grid item clicks are ignored and pull-to-refresh stays
     * disabled even at the top of the list.
     */
    public boolean editMode;

    /**
     * The only place the "trans_status_bar" argument is written. init2 reads it back under the
     * same key.
     */
    public static MainMySelfFragment newInstance(boolean transStatusBar) {
        MainMySelfFragment fragment = new MainMySelfFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_my_self;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        transStatusBar = arguments.getBoolean("trans_status_bar", false);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        initHeaderViews();
        bindClicks();
        loadLinearFunctions();
        subscribeEvents();
    }

    @Override
    public void onShownChanged(boolean shown, boolean onResume) {
        super.onShownChanged(shown, onResume);
        if (shown) {

            // The debug button is shown only to an account that is both logged in and reported as
            // official by UserManager2.
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            // The coupon counter follows the AppCache switch on every show, so a changed switch
            // takes effect the next time the page appears.
            layoutCoupon.setVisibility(AppCache.getInstance().isCouponEnabled() ? View.VISIBLE : View.GONE);

            updateUserViews();
            adjustStatusBarPadding();
            if (UserManager2.getInstance().isLoggedIn()) {
                fetchUserInfo();
                loadLinearFunctions();
            }
        }

        // Requested even when hidden, so the badge is already current when the page comes back.
        refreshUnreadCount();
        // The banner turns pages every 5000 ms while shown and stops when hidden, so it does not
        // animate off screen.
        if (convenientBanner != null) {
            if (shown) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }
        }
    }

    /**
     * 清空功能缓存并重新加载
     */
    @Deprecated
    public final void clearAndLoadActions() {
        AppPreferences.getInstance().clearMySelfFunctionList();
        loadActionList();
    }

    /**
     * Returns the current login state. With jumpToLogin true and no user, it also opens the login
     * screen for a result. Click handlers return early on false, so the target page never opens
     * for a guest.
     */
    public final boolean ensureLoggedIn(boolean jumpToLogin) {
        boolean loggedIn = UserManager2.getInstance().isLoggedIn();
        if (!loggedIn && jumpToLogin) {
            LoginActivity.startForResult(activity);
        }
        return loggedIn;
    }

    /**
     * A null user is treated like a non-SVIP user. SVIP users see the formatted expiry date, 10dp
     * of left padding and no arrow. Everyone else sees the privileges prompt, 20dp/13dp side
     * padding and the arrow.
     */
    public final void updateSvipLayout(BeanUser user) {

        if (user != null && user.getIsSvip()) {
            // 已经是vip的
            String validityDate = CountdownUtil.formatTime(user.getSvipTime(), CountdownUtil.DATE_PATTERN);
            tvOpenSvipAction.setText(getString(R.string.valid_until) + validityDate);
            int marginLeft = DensityUtil.dip2px(10);
            rlSvipLayout.setPadding(marginLeft, 0, 0, 0);
            ivSVipArrow.setVisibility(View.GONE);

        } else {
            // 不是svip的
            tvOpenSvipAction.setText(R.string.view_member_privileges);
            int marginLeft = DensityUtil.dip2px(20);
            int marginRight = DensityUtil.dip2px(13);
            rlSvipLayout.setPadding(marginLeft, 0, marginRight, 0);
            ivSVipArrow.setVisibility(View.VISIBLE);
        }
    }

    public final void updateSupportDays(BeanUser user) {
        // Both the membership value and the remaining days must be positive. A member with 0 days
        // left gets the daily-voucher text, not "0 days".
        if (user != null && user.getIsCwkMember() > 0 && user.getCwkRemainDays() > 0) {
            tvSupportDay.setText(String.format(getString(R.string.surplus_day), user.getCwkRemainDays()));
        } else {
            tvSupportDay.setText(R.string.vouchers_are_given_every_day);
        }
    }

    /**
     * Drives every header widget from the user cached in UserManager2, with null meaning logged
     * out. It does no network work, so it is cheap to call after each fetch or show.
     */
    public final void updateUserViews() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        updateVisitorTag(user);

        // Logged out: avatar request with a null source, no red dot, the login prompt in the game
        // tip, and the login/register label in both the full and the collapsed header.
        if (user == null) {
            loadAvatar(null);
            redPoint.setVisibility(View.GONE);
            showGameTip(getString(R.string.please_log_in_and_check));
            tvNickname.setText(R.string.login_register);
            tvNicknameMini.setText(R.string.login_register);
        } else {
            // For a logged-in user, the red dot follows the AppCache flag.
            boolean show = AppCache.getInstance().showRedPoint();
            redPoint.setVisibility(show ? View.VISIBLE : View.GONE);
            loadAvatar(user.getAvatar());

            String nickname = user.getNickname();
            // Only an exact empty string is replaced by the "modify nickname" prompt. Any other
            // value, including whitespace, is shown as is.
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }
            tvNickname.setText(nickname);
            tvNicknameMini.setText(nickname);
        }

        // SVIP 布局
        updateSvipLayout(user);
        // 支持游戏
        updateSupportDays(user);

        // 经验值和炫币
        expIcon.setData(activity, user);
        // Both icons receive the possibly null user, and their text is forced to size 10 after
        // each setData.
        expIcon.setTextSize(10);
        richIcon.setData(activity, user);
        richIcon.setTextSize(10);

        // go登录
        tvLoginTips.setVisibility(user == null ? View.VISIBLE : View.GONE);
        llExpAndRich.setVisibility(user == null ? View.GONE : View.VISIBLE);

        // 用户信息
        updateAccountInfo(user);

        // 余额数据
        bindBalance(user);
    }

    /**
     * Logged out shows "0" in all four counters. Otherwise gold, coupon and lijin are converted
     * with String.valueOf, while the ptb value is passed to setText directly.
     */
    public final void bindBalance(BeanUser user) {
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvLjNum.setText("0");
            tvCouponSum.setText("0");
            return;
        }

        tvGoldNum.setText(String.valueOf(user.getGold()));
        tvPtbNum.setText(user.getPtb());
        tvCouponSum.setText(String.valueOf(user.getCoupon()));
        tvLjNum.setText(String.valueOf(user.getLijin()));

    }

    /**
     * The visitor badge appears only when the AppCache switch is on, a user exists and that user
     * is flagged as a visitor. Every other combination hides it.
     */
    public final void updateVisitorTag(BeanUser user) {
        boolean enabled = AppCache.getInstance().isVisitorTagEnabled();
        if (enabled) {
            if (user != null) {
                ivVisitorTag.setVisibility(user.getIsVisitor() ? View.VISIBLE : View.GONE);
            } else {
                ivVisitorTag.setVisibility(View.GONE);
            }
        } else {
            ivVisitorTag.setVisibility(View.GONE);
        }

    }

    /**
     * One Glide request setup serves both the full and the mini avatar. It shows a grey oval while
     * loading, the default user image on error, and crops the result to a circle. The URL is built
     * from the avatar with a fixed processing-style suffix.
     */
    public final void loadAvatar(String avatar) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray).error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        ImageUrl avatarUrl = ImageLoader.buildUrl(avatar, "?x-oss-process=style/square_middle");
        Glide.with(activity).load(avatarUrl).apply(options).into(ivAvatar);
        Glide.with(activity).load(avatarUrl).apply(options).into(ivAvatarMini);
    }

    @Deprecated
    public final void toggleEdit() {
        if (!editMode) {
            editMode = true;
            tvEdit.setText(R.string.complete);
            tvEdit.setTextColor(Color.WHITE);
            tvEdit.setBackgroundResource(R.drawable.shape_orange_radius12);

            // Expands the grid so every function is in view while items are being dragged.
            updateGridExpanded(true);
        } else {
            editMode = false;
            tvEdit.setText(R.string.edit);
            tvEdit.setTextColor(0xff616470);
            tvEdit.setBackgroundResource(R.drawable.shape_gray_white_radius12);
        }

        // Keeps the drag callback in step with the editMode flag.
        if (touchHelperCallback != null) {
            touchHelperCallback.setEdit(editMode);
        }
        if (gridAdapter != null) {
            gridAdapter.setEdit(editMode);
        }
    }

    /**
     * The posted part runs after the views have been laid out and sizes the status-bar spacer and
     * action-row offset. The layoutTop offset is applied at once as status-bar height plus a 49dp
     * title bar. For example, a 72 px status bar plus 147 px for 49dp at density 3 gives 219 px.
     */
    public final void adjustStatusBarPadding() {
        empty.post(new Runnable() {
            @Override
            public void run() {
                // The posted runnable can run after the activity starts finishing, so it does
                // nothing in that case.
                if (activity.isFinishing())
                    return;
                if (transStatusBar) {
                    if (toolbar != null) {
                        if (layoutTopAction != null) {
                            int statusbarHeight = DensityUtil.getStatusBarHeight(getResources());
                            ViewHelper.setTopOffset(layoutTopAction, statusbarHeight);
                        }
                        if (viewStatusBar != null) {
                            viewStatusBar.getLayoutParams().height = DensityUtil.getStatusBarHeight(getResources());
                        }
                    }
                }

                if (rlSvipLayout != null) {
                    LinearLayout top = layoutTop;
                }
            }
        });

        int statusbarHeight = DensityUtil.getStatusBarHeight(getResources());
        int titleHeight = DensityUtil2.dp2px(49);
        ViewHelper.setTopOffset(layoutTop, statusbarHeight + titleHeight);
    }

    @Deprecated
    public final void animateGridHeight(boolean expand) {
        int count = getFunctionCount();
        int rows = count > 0 ? count / 4 + (count % 4 == 0 ? 0 : 1) : 5;
        int expandHeight = itemHeight * rows;
        int currentHeight = mRecyclerViewGrid.getHeight();
        if (expand) {
            // Skips expanding when the grid is already taller than the collapsed height.
            if (currentHeight > collapsedGridHeight) return;
            gridAnimator = ValueAnimator.ofInt(collapsedGridHeight, expandHeight);
        } else {
            // Skips collapsing when the grid is already shorter than the collapsed height. At
            // exactly the collapsed height, both directions proceed.
            if (currentHeight < collapsedGridHeight) return;
            gridAnimator = ValueAnimator.ofInt(expandHeight, collapsedGridHeight);
        }
        // Writes each animated value into the grid's layout params and requests a layout, so the
        // grid height changes frame by frame over 300 ms.
        gridAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                View view = mRecyclerViewGrid;
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = val;
                    mRecyclerViewGrid.requestLayout();
                }
            }
        });
        gridAnimator.setDuration(300);
        if (gridAnimator.isRunning()) return;
        gridAnimator.start();
    }

    @Deprecated
    public final void initGridHeight() {
        if (mRecyclerViewGrid != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = collapsedGridHeight;
            mRecyclerViewGrid.setLayoutParams(layoutParams);

            mRecyclerViewGrid.setNestedScrollingEnabled(false);
        }

        if (ivArrow != null) {
            ivArrow.setSelected(true);
            int count = getFunctionCount();
            ivArrow.setVisibility(count > 8 ? View.VISIBLE : View.GONE);
        }
    }

    @Deprecated
    public final void updateGridExpanded(boolean expand) {
        animateGridHeight(expand);
        if (ivArrow != null) {
            ivArrow.setSelected(!expand);
        }
        if (!expand && editMode) {
            toggleEdit();
        }
    }

    @Deprecated
    public final int getFunctionCount() {
        List<BeanMySelfFunction> dataList = functionList;
        if (!dataList.isEmpty()) {
            return functionList.size();
        }
        return 0;
    }

    /**
     * Both subscriptions are stored so onDestroyView can dispose them. A "refresh_user_info"
     * string posted anywhere on RxBus refetches the user, and a LogoutEvent hides the message dot.
     */
    public final void subscribeEvents() {
        refreshDisposable = RxBus.getDefault()
                .toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        if ("refresh_user_info".equals(event)) {
                            fetchUserInfo();
                        }
                    }
                });

        logoutDisposable = RxBus.getDefault().toObservable(LogoutEvent.class).subscribe(this::onLogout);
    }

    /**
     * Only hides the unread-message dot. The header itself is refreshed by onShownChanged.
     */
    private void onLogout(LogoutEvent logoutEvent) throws Exception {
        redMessagePoint.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a new adapter and layout manager on every call, replacing the previous ones. Repeated
     * loads therefore show only the latest server groups and do not append to earlier ones.
     */
    public final void setupLinearList(List<List<BeanMySelfFunction>> dataList) {
        linearAdapter = new MySelfLinearAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewLinear.setLayoutManager(layoutManager);
        mRecyclerViewLinear.setAdapter(linearAdapter);
        linearAdapter.setEnableFooter(false);
        linearAdapter.addItems(dataList, true);
    }

    @Deprecated
    public final void setupGrid() {
        // Empties the list in place, so the object handed to the adapter stays the same one.
        functionList.removeAll(functionList);
        functionList.addAll(MySelfFunctionStore.getFunctions());
        gridAdapter = new MySelfGridAdapter(activity, functionList);
        mRecyclerViewGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerViewGrid.setHasFixedSize(true);

        // 创建ItemTouchHelper
        touchHelperCallback = new RecyItemTouchHelperCallback(gridAdapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        // 将ItemTouchHelper关联到RecyclerView
        itemTouchHelper.attachToRecyclerView(mRecyclerViewGrid);
        mRecyclerViewGrid.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerViewGrid) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // In edit mode a tap does nothing, so a long-press drag is not also taken as a
                // tap.
                if (editMode)
                    return;
                try {
                    int position = vh.getLayoutPosition();
                    BeanMySelfFunction function = gridAdapter.getDataList().get(position);
                    ActionRouter.handleMySelfFunction(activity, function);
                } catch (Exception e) {
                    // Any failure to read or route the tapped item clears the cached order and
                    // reloads. That path ends in setupGrid, which rebuilds the adapter from the
                    // fresh data.
                    clearAndLoadActions();
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                itemTouchHelper.startDrag(vh);
            }
        });

        // 排序改变时更新缓存
        touchHelperCallback.setListener(new RecyItemTouchHelperCallback.ClearListener() {
            @Override
            public void onClear() {
                // 更新缓存
                List<BeanMySelfFunction> dataList = gridAdapter.getDataList();
                // Persists the adapter's current order, so the dragged arrangement survives the
                // next setupGrid.
                MySelfFunctionStore.saveFunctions(dataList);
            }
        });

        mRecyclerViewGrid.setAdapter(gridAdapter);

        initGridHeight();
    }

    @Deprecated
    public final void loadActionList() {
        boolean needUpdate = AppPreferences.getInstance().isFunctionResetPending();
        if (needUpdate) {
            AppPreferences.getInstance().setFunctionResetPending(false);
            AppPreferences.getInstance().clearMySelfFunctionList();
        }
        GameBoxApi.getInstance().getMyModular(activity, new HttpCallback<JBeanActionList>() {
            @Override
            public void onSuccess(JBeanActionList bean) {
                if (viewDestroyed)
                    return;
                // When the response carries no data, the card visibility is left as it was and the
                // grid is rebuilt from the existing cache.
                if (bean.getData()!=null) {
                    List<BeanMySelfFunction> dataList = bean.getData().getList();
                    if (!dataList.isEmpty()) {
                        int modularVersion = bean.getData().getModularVersion();
                        // A newer server version wipes the cache before saving. For example,
                        // stored 3 and received 4 clears the cache and stores 4; the cache is then
                        // empty, so the server list is saved in full.
                        if (modularVersion > AppPreferences.getInstance().getModularVersion()){
                            AppPreferences.getInstance().clearMySelfFunctionList();
                            AppPreferences.getInstance().setModularVersion(modularVersion);
                        }
                        // If the cache is empty, the server list is stored directly. Otherwise it
                        // is saved only when MySelfFunctionStore reports a change, which keeps a
                        // user's cached order when nothing changed.
                        if (TextUtils.isEmpty(AppPreferences.getInstance().getMySelfFunctionJson())) {
                            MySelfFunctionStore.saveFunctions(dataList);
                        } else {
                            boolean isUpdate = MySelfFunctionStore.hasChanged(dataList);
                            if (isUpdate){
                                MySelfFunctionStore.saveFunctions(dataList);
                            }
                        }
                        cardView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty server list clears the cache and hides the card, so setupGrid
                        // then builds an empty grid inside a hidden card.
                        AppPreferences.getInstance().clearMySelfFunctionList();
                        cardView.setVisibility(View.GONE);
                    }
                }
                setupGrid();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                setupGrid();
            }
        });
    }

    @Deprecated
    public final View createFrequentGameView(BeanGame game) {
        View root = View.inflate(activity, R.layout.item_my_self_play_game_child, null);
        View itemView = root.findViewById(R.id.itemView);
        ImageView ivGameIcon = root.findViewById(R.id.ivGameIcon);
        TextView tvTitle = root.findViewById(R.id.tvTitle);
        DownloadButton downloadButton = root.findViewById(R.id.downloadButton);

        ImageLoader.loadRounded(activity, game.getTitlepic(), ivGameIcon,
                6.0f, R.drawable.shape_place_holder);

        tvTitle.setText(game.getTitle());
        downloadButton.init(activity, game);

        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game);
                    }
                });
        return root;
    }

    @Deprecated
    public final void fillFrequentGames(LinearLayout layout, List<BeanGame> listData) {
        if (listData == null || listData.size() == 0) {
            layout.setVisibility(View.GONE);
            return;
        }

        layout.setVisibility(View.VISIBLE);
        layout.removeAllViews();
        for (int i = 0; i < listData.size(); i++) {
            layout.addView(createFrequentGameView(listData.get(i)));
        }
    }

    @Deprecated
    public final void showGameTip(String text) {
        if (tvGameTip != null) {
            if (isTextEmpty(text)) {
                tvGameTip.setVisibility(View.GONE);
            } else {
                tvGameTip.setVisibility(View.VISIBLE);
                tvGameTip.setText(text);
                if (layoutContainer != null)
                    layoutContainer.removeAllViews();
            }
        }
    }

    @Deprecated
    public final void showFrequentGames(BeanUser data) {
        if (!ensureLoggedIn(false)) {
            showGameTip(getString(R.string.please_log_in_and_check));
            return;
        }

        if (data.getFrequentGames() == null) {
            showGameTip(getString(R.string.find_the_game));
            return;
        }

        List<BeanGame> listData = data.getFrequentGames();
        if (!listData.isEmpty()) {
            showGameTip(null);
            if (listData.size() > 3) {
                listData = listData.subList(0, 3);
            }
            fillFrequentGames(layoutContainer, listData);
        } else {
            showGameTip(getString(R.string.find_the_game));
        }
    }

    /**
     * With no user, the status row becomes INVISIBLE, so it keeps its space in the layout, and
     * nothing else is bound.
     */
    public final void updateAccountInfo(BeanUser data) {

        llLoginStatus.setVisibility(data == null ? View.INVISIBLE : View.VISIBLE);
        if (data == null) return;
        String username = data.getUsername();
        String mobile = data.getMobile();
        int authStatus = data.getAuthStatus();

        String account = getString(R.string.account_number);
        // An empty username leaves only the "account" label with nothing appended.
        tvUsername.setText(isTextEmpty(username) ? account + "" : account + username);
        tvUserMobile.setText(getString(isTextEmpty(mobile) ? R.string.phone_not_bound : R.string.phone_bound));
        String authStatusText = getString(R.string.not_certified);
        // Auth status 1 shows under review, 2 certified and 3 failed. Any other value, including
        // 0, keeps the not-certified text set before the switch.
        switch (authStatus) {
            case 1:
                authStatusText = getString(R.string.under_review);
                break;
            case 2:
                authStatusText = getString(R.string.certified);
                break;
            case 3:
                authStatusText = getString(R.string.authentication_failed);
                break;
        }

        tvUserCertificationStatus.setText(String.format(getString(R.string.real_name), authStatusText));
    }

    /**
     * Sets the message badge from the server sum. Zero hides the dot, and any other value shows
     * it. Counts above 99 are shown as a single ellipsis: a sum of 150 shows "…", a sum of 7 shows
     * "7". Failures leave the badge as it was.
     */
    public final void refreshUnreadCount() {
        GameBoxApi.getInstance().getUnreadCount(activity, new HttpCallback<BeanUnReadCount>() {
            @Override
            public void onSuccess(BeanUnReadCount bean) {
                if (bean == null)
                    return;
                if (bean.getData() != null) {
                    String unReadPoint = bean.getData().getSum() > 99 ? "…" : String.valueOf(bean.getData().getSum());
                    if (bean.getData().getSum() == 0) {
                        redMessagePoint.setVisibility(View.INVISIBLE);
                    } else {
                        redMessagePoint.setVisibility(View.VISIBLE);
                        tvRedMessagePoint.setText(unReadPoint);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Fetches grouped functions, a list of lists. A non-empty result shows the list and rebuilds
     * its adapter, while an empty result or a failure hides it. A response without data leaves the
     * current state untouched.
     */
    public final void loadLinearFunctions() {
        GameBoxApi.getInstance().getMyModularV2(activity, new HttpCallback<JBeanActionList>() {
            @Override
            public void onSuccess(JBeanActionList bean) {
                if (viewDestroyed)
                    return;
                if (bean.getData()!=null) {
                    List<List<BeanMySelfFunction>> dataList = bean.getData().getListV2();
                    if (!dataList.isEmpty()) {
                        mRecyclerViewLinear.setVisibility(View.VISIBLE);
                        setupLinearList(dataList);
                    } else {
                        mRecyclerViewLinear.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                mRecyclerViewLinear.setVisibility(View.GONE);
            }
        });
    }

    @Deprecated
    public final void loadToutiaoBanner() {
        GameBoxApi.getInstance().getToutiao(activity, 2, new HttpCallback<JBeanTouTiao>() {
            @Override
            public void onSuccess(JBeanTouTiao bean) {
                if (convenientBanner == null)
                    return;
                List<BeanToutiao> list = bean.getData().getList();
                if (list == null || list.isEmpty()) {
                    convenientBanner.setVisibility(View.GONE);
                } else {
                    convenientBanner.setVisibility(View.VISIBLE);
                    convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    convenientBanner.setOffscreenPageLimit(5);
                    convenientBanner.setPages(
                            new BannerHolderCreator<BeanToutiao>() {
                                @Override
                                public BannerViewHolder createHolder() {
                                    return new BannerViewHolder();
                                }
                            }, list).startTurning(5000);
                    if (list.get(0).getScale() > 0) {
                        convenientBanner.setHeight(activity, list.get(0).getScale());
                    }
                    // Looping and the page indicator are on only with two or more pages; a single
                    // page neither loops nor shows dots.
                    if (list.size() > 1) {
                        convenientBanner.setIndicatorVisible(true);
                        convenientBanner.setCanLoop(true);
                    } else {
                        convenientBanner.setIndicatorVisible(false);
                        convenientBanner.setCanLoop(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Both outcomes stop the pull-to-refresh spinner. On success the user is saved to UserManager2
     * before updateUserViews, because that method reads the stored user rather than this response.
     * The balance is then fetched by a separate request.
     */
    public final void fetchUserInfo() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser bean) {
                if (viewDestroyed)
                    return;
                refreshLayout.setRefreshing(false);
                BeanUser userData = bean.getData();
                UserManager2.getInstance().saveUser(activity, userData);
                updateUserViews();
                // 刷新余额
                refreshBalance();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The first listener gates pull-to-refresh by scroll offset. The second shows the compact
     * avatar-and-nickname row only while the app bar is fully collapsed.
     */
    public final void bindAppBarListeners() {
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    llUserItemLayoutMini.setVisibility(View.VISIBLE);
                } else {
                    llUserItemLayoutMini.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The offset is 0 when the app bar is fully expanded and negative while scrolled, so refresh
     * is allowed only at 0 and outside edit mode. An offset of -120, for example, disables it,
     * keeping the pull gesture from competing with scrolling or dragging.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean topOfTheList = (verticalOffset >= 0);
        if (topOfTheList && !editMode) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Deprecated
    public class BannerViewHolder implements BannerHolder<BeanToutiao> {
        public BannerItemView bannerView;

        @Override
        public View createView(Context context) {
            bannerView = new BannerItemView(context);
            return bannerView;
        }

        @Override
        public void updateUI(Context context, int position, BeanToutiao data) {
            if (data == null) return;
            bannerView.bindBanner(data);
        }
    }

    @Deprecated
    public class BannerItemView extends LinearLayout {

        public View itemView;
        public ImageView thumbView;

        public BannerItemView(Context context) {
            super(context);
            setOrientation(VERTICAL);

            itemView = View.inflate(activity, R.layout.item_view_pager_tou_tiao, null);
            thumbView = itemView.findViewById(R.id.ivThumb);
            addView(itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Despite its name, this only reports the banner id through GameBoxApi. An empty id sends
         * nothing.
         */
        public final void openUrl(String id) {
            if (TextUtils.isEmpty(id)) return;
            GameBoxApi.getInstance().reportBanner(activity, id, null);
        }

        /**
         * Loads the banner image and sets a click handler throttled to one tap per 500 ms. Items
         * without a type open the game detail for their id; typed items become a BeanPushAd and go
         * to TagUtils. Both paths pass the thumbnail and banner URL along.
         */
        public void bindBanner(BeanToutiao bean) {
            String banner = bean.getBanner();
            ImageLoader.loadBanner(activity, banner, 95, thumbView);
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (TextUtils.isEmpty(bean.getType())) {
                                // An empty id returns before the analytics event and before the
                                // report at the end, so nothing is recorded for such taps.
                                if (TextUtils.isEmpty(bean.getId())) return;
                                Analytics.getInstance().onEvent(activity, "ad_click_banner");
                                BeanGame game = new BeanGame();
                                game.setId(bean.getId());
                                GameDetailActivity.start(activity, game, null, thumbView, banner);
                            } else {
                                // 广告 tou tiao
                                BeanPushAd pushAd = new BeanPushAd();
                                // The banner title fills both the ad title and the description,
                                // and the extra field becomes the type id.
                                pushAd.setTitle(bean.getTitle());
                                pushAd.setDesc(bean.getTitle());
                                pushAd.setTuiType(bean.getType());
                                pushAd.setTuiTypeId(bean.getExtra());
                                pushAd.setUrl(bean.getUrl());
                                TagUtils.handlePushAdWithViews(activity, pushAd, null,
                                        null, thumbView, banner);
                            }

                            BannerItemView.this.openUrl(bean.getId());
                        }
                    });

        }
    }

    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.tvLjNum)
    TextView tvLjNum;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;
    @BindView(R.id.layoutGold)
    LinearLayout layoutGold;
    @BindView(R.id.layoutCoupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.layoutPtb)
    LinearLayout layoutPtb;
    @BindView(R.id.layoutLj)
    LinearLayout layoutLj;
    @BindView(R.id.llClockIn)
    LinearLayout llClockIn;
    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R.id.tvUserCertificationStatus)
    TextView tvUserCertificationStatus;
    @BindView(R.id.tvUsername)
    TextView tvUsername;

    /**
     * The balance is merged into the stored user before the viewDestroyed check, so the cache is
     * updated even when the view is gone. Only the screen binding is skipped then.
     */
    public final void refreshBalance() {
        GameBoxApi.getInstance().getBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onSuccess(JBeanBalance bean) {
                BeanUser user = UserManager2.getInstance().updateBalance(bean.getData());
                if (viewDestroyed)
                    return;
                bindBalance(user);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Caps the nickname width at screen width divided by 2.3; for example, a 1080 px screen gives
     * 469 px. The clock-in image shows only when AppCache holds an entry with a non-empty image
     * URL.
     */
    public final void initHeaderViews() {

        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.3));

        headerHeight = DensityUtil.dip2px(56) + DensityUtil.getStatusBarHeight(getResources());

        adjustStatusBarPadding();
        downloadBadgeView.setIcon(R.drawable.ic_up_download_center);
        JBeanIndexExtra.ClockInBean ad = AppCache.getInstance().getClockIn();
        if (ad == null || TextUtils.isEmpty(ad.getImg())) {
            ivDktz.setVisibility(View.GONE);
        } else {
            ivDktz.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, ad.getImg(), ivDktz);
        }
    }

    /**
     * Most targets accept at most one tap per 1000 ms, and the handlers that call
     * ensureLoggedIn(true) send guests to login instead of the target page.
     */
    public final void bindClicks() {
        bindAppBarListeners();
        // For a guest, the spinner is stopped at once and the login screen opens. Otherwise
        // fetchUserInfo stops the spinner when its request finishes.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.show(activity, getString(R.string.please_login2));
                    LoginActivity.startForResult(activity);
                } else {
                    fetchUserInfo();
                }
            }
        });

        RxView.clicks(llClockIn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        ActivityNavigator.startActivity(activity, ClockInActivity.class);
                    }
                });

        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        MessageCenterActivity.start(activity, true);
                    }
                });

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                    }
                });

        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, SettingsActivity.class);
                    }
                });

        RxView.clicks(llUserItemLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        ActivityNavigator.startActivity(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(llUserItemLayoutMini)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        ActivityNavigator.startActivity(activity, MyProfileActivity.class);
                    }
                });


        RxView.clicks(ivVisitorTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, AccountSafeActivity.class);
                    }
                });

        RxView.clicks(llExpIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        IconNavigator.openExpPage(activity);
                    }
                });

        RxView.clicks(llRichIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        IconNavigator.openRichPage(activity);
                    }
                });

        RxView.clicks(layoutGold)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        // Requires login and opens the gold URL from AppPreferences in a web view
                        // with a gold-details menu entry.
                        String url = AppPreferences.getInstance().getGoldUrl();
                        ApiEndpoints.FloatBoxUrls floatBoxUrls = null;
                        WebViewActivity.start(activity, url, new WebViewActivity.CustomMenu(getString(R.string.gold_coin_details), floatBoxUrls.getGoldCoinDetailUrl()), true);
                    }
                });

        RxView.clicks(layoutCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        MyCouponActivity.start(activity, true);
                    }
                });

        RxView.clicks(layoutPtb)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        // Requires login and opens the platform-currency URL in a web view, then
                        // logs an analytics event.
                        String url = AppPreferences.getInstance().getPtbUrl();
                        ApiEndpoints.FloatBoxUrls floatBoxUrls = null;
                        WebViewActivity.start(activity, url, new WebViewActivity.CustomMenu(getString(R.string.platform_currency_details), floatBoxUrls.getPlatCoinDetailUrl()), true);
                        Analytics.getInstance().onEvent(activity, "Platform_currency");
                    }
                });


        RxView.clicks(layoutLj)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        String lijinUrl = AppCache.getInstance().getLijinUrl();
                        // Does nothing when AppCache has no lijin URL, even for a logged-in user.
                        if (TextUtils.isEmpty(lijinUrl))
                            return;
                        WebViewActivity.startNoToolBar(activity, lijinUrl);
                    }
                });


        RxView.clicks(ivDktz)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        // Re-reads the clock-in entry at tap time rather than using the one loaded
                        // in initHeaderViews. Its numeric action is turned into the string type
                        // that BeanPushAd expects.
                        JBeanIndexExtra.ClockInBean ad = AppCache.getInstance().getClockIn();
                        if (ad == null)
                            return;
                        BeanPushAd pushAd = new BeanPushAd();
                        pushAd.setTuiType(ad.getAction() + "");
                        pushAd.setUrl(ad.getUrl());
                        TagUtils.handlePushAdAction(activity, pushAd, null, null, null, null, false);
                    }
                });

        RxView.clicks(rlSvipLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        ActionRouter.openSvipPage(activity);
                    }
                });

        RxView.clicks(ivService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The service center opens without a login check, and the tap is logged to
                        // analytics.
                        ServiceCenterActivity.start(activity);
                        Analytics.getInstance().onEvent(activity, "wode_gongneng_lianxikefu");
                    }
                });

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The button is reachable only when onShownChanged made it visible, which
                        // happens only for logged-in official accounts.
                        ActivityNavigator.startActivity(activity, DebugActivity.class);
                    }
                });


        RxView.clicks(rlSupportLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        ActionRouter.openFunCardPage(activity);
                    }
                });


        // 箭头展开/收缩
        RxView.clicks(ivArrow)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A selected arrow means collapsed, so isSelected() doubles as "expand
                        // now". The shorter 300 ms throttle still blocks a second tap while the
                        // 300 ms animation runs.
                        updateGridExpanded(ivArrow.isSelected());
                    }
                });

        // 编辑按钮
        RxView.clicks(tvEdit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Switches between edit and normal mode on each tap.
                        toggleEdit();
                    }
                });

        RxView.clicks(tvGameTip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true))
                            return;
                        // Requires login and opens the game ranking page from the game tip.
                        ActivityNavigator.startActivity(activity, GameRankMainActivity.class);
                    }
                });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host activity's options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Replaced on each animateGridHeight call.
     */
    public ValueAnimator gridAnimator;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder3;
    public Disposable refreshDisposable;
    public Disposable logoutDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated view fields to the root view created by the base class, and keeps
        // the Unbinder for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, then disposes both RxBus subscriptions so later events no
        // longer reach fetchUserInfo or the message dot.
        unbinder3.unbind();

        RxBus.dispose(refreshDisposable);
        RxBus.dispose(logoutDisposable);
    }

}
