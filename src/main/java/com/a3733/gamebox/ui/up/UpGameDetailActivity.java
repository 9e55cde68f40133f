/*
 * Shows the detail page of a game and lets the user download it, comment on it, follow its "up"
 * user and collect it. loadGameDetail fetches the detail from GameBoxApi and replaces the shared
 * game and gameDetail fields. bindGameInfo then fills the toolbar and wires the download button,
 * and initPages rebuilds three pager tabs with a comment-count badge. A download click may pass
 * through storage and install-unknown-apps permission checks, and sometimes through a rewarded
 * video ad, before the button's own download handler runs. Login changes, user-info events and a
 * result with request code 1 trigger reloads.
 */
package com.a3733.gamebox.ui.up;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.ui.home.UpCommentFragment;
import com.a3733.cwbgamebox.ui.home.upRes.UpResDetailsFragment;
import com.a3733.cwbgamebox.ui.home.upRes.UpResDetailsGameFragment;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.VideoAdConfig;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.VideoAdSettings;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class UpGameDetailActivity extends BaseTabActivity {

    /**
     * Shared by every instance and by both loadAD and loadRewardAD, so the alternation between ad
     * networks continues across screens. Zero means no network has been picked yet.
     */
    public static int adTimes;
    /**
     * Intent extra key for the automatic action taken once after the first bind: "1" asks for
     * confirmation before downloading, "2" clicks download directly, and any other value does
     * nothing.
     */
    public static final String EXTRA_IS_DOWNLOAD = "IS_DOWNLOAD";
    /**
     * onActivityResult compares against the literal 1, which equals this value, and reloads the
     * detail without rebuilding pages.
     */
    public final int requestCodeRefresh = 1;
    public final int requestCodeExtra = 1122;
    public Disposable userInfoSubscription, loginSubscription;
    /**
     * Stays null until the first successful load, so every method that reads it checks for null
     * first.
     */
    public JBeanGameDetail.DataBean gameDetail;
    /**
     * Starts as the bean passed in, which may carry only an id. Each successful load replaces it
     * with the server's detail, so later calls use the server values such as the download address.
     */
    public BeanGame game;
    @BindView(R.id.clToolbar) ConstraintLayout clToolbar;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvUp) TextView tvUp;
    @BindView(R.id.line) View line;
    @BindView(R.id.emptyLayout) HMEmptyLayout emptyLayout;
    /**
     * Page to select after the pages are built when it is non-negative; as an int field it
     * defaults to 0, the introduction page.
     */
    public int initialTab;
    @BindView(R.id.sandBoxButton) SandBoxButton sandBoxButton;
    /**
     * Assigned from sandBoxButton in init, so bindGameInfo and the download helpers must not run
     * before init.
     */
    public DownloadButton downloadButton;
    public boolean isLoaded;
    public RewardVideoAD rewardVideoAD;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the intent and consumed once: the delayed task in bindGameInfo clears it to ""
     * after acting, so later rebinds do not repeat the action.
     */
    public String downloadAction;

    /**
     * Builds a bean holding only the id. The detail request then sends that id with whatever
     * package name the bare bean returns.
     */
    public static void start(Context context, String gameId) {
        if (isBlockedUser())
            return;
        BeanGame game = new BeanGame();
        game.setId(gameId);
        start(context, game);
    }

    /**
     * Passes "0", which matches neither automatic download case, so the page opens without a
     * download prompt.
     */
    public static void start(Context context, BeanGame game) {
        start(context, game, "0");
    }

    /**
     * Every start overload ends here or in the id overload, and both check isBlockedUser, so
     * flavor 2 never opens this screen.
     */
    public static void start(Context context, BeanGame game, String type) {
        if (isBlockedUser())
            return;
        Intent intent = new Intent(context, UpGameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(EXTRA_IS_DOWNLOAD, type);
        ActivityNavigator.startActivity(context, intent);
    }

    public static boolean isBlockedUser() {
        return AppPreferences.getInstance().getFlavor() == 2;
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_detail;
    }

    /**
     * If the intent is missing, game stays null and loadGameDetail does nothing, leaving the empty
     * layout as it was.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("item");
            downloadAction = intent.getStringExtra(EXTRA_IS_DOWNLOAD);
        }
    }

    @Override
    public void init() {
        super.init();
        // The download button lives inside the sandbox widget. It is cached here for the binding
        // and download helpers.
        downloadButton = sandBoxButton.downloadButton;

        // Hidden refresh layout that only shows the refresh indicator; it consumes no touches
        swipeRefreshLayout = new SwipeRefreshLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                return false;
            }
        };

        // Disabled until a page other than the introduction is selected, which onPageSelected
        // handles. The overridden dispatchTouchEvent means it can never be pulled, only shown
        // through setRefreshing.
        swipeRefreshLayout.setEnabled(false);
        // Gives the refresh layout an empty child view next to its spinner.
        swipeRefreshLayout.addView(new LinearLayout(activity));
        // A 50 by 200 dp overlay centred horizontally and added on top of the content, so only the
        // spinner area is covered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(200));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(swipeRefreshLayout, layoutParams);

        // When the current page is a recycler fragment, it refreshes itself, and loadStateListener
        // stops the spinner once its load ends. Any other page gets the spinner stopped and
        // disabled at once, so it cannot keep spinning.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            HMBaseFragment fragment = (HMBaseFragment) adapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof HMBaseRecyclerFragment) {
                HMBaseRecyclerFragment recyclerFragment = (HMBaseRecyclerFragment) fragment;
                recyclerFragment.onRefresh();
            } else {
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Retry rebuilds the pages as well as the header.
        emptyLayout.setOnRetryListener(() -> loadGameDetail(true));
    }

    @Override
    public void initToolbar() {
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        clToolbar.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);

        // throttleFirst keeps only the first back tap in each 500 ms window, so quick double taps
        // call finish once.
        com.jakewharton.rxbinding2.view.RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> onBackClicked(o));
    }

    private void onBackClicked(Object o) throws Exception {
        finish();
    }

    @Override
    public boolean shouldCheckJumpGameDetails() {
        return false;
    }

    /**
     * The first load runs after the views are bound. Both subscriptions reload everything,
     * including the pages, whenever the user changes or new user info is posted. They are disposed
     * in onDestroy.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadGameDetail(true);

        loginSubscription = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(new Consumer<UserManager2.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull UserManager2.UserChangedEvent event) throws Exception {
                        loadGameDetail(true);
                    }
                });

        userInfoSubscription = RxBus.getDefault()
                .toObservable(BeanUserIndexInfo.DataBean.class)
                .subscribe(new Consumer<BeanUserIndexInfo.DataBean>() {
                    @Override
                    public void accept(@NonNull BeanUserIndexInfo.DataBean bean) throws Exception {
                        loadGameDetail(true);
                    }
                });
    }

    /**
     * Does nothing if the activity is closed or game is null. On failure the empty layout shows
     * the message and offers retry. On success the fields are replaced and the header is rebound;
     * loadComment true also rebuilds all pages, while false (follow toggle, activity result) only
     * refreshes the header and button.
     */
    public final void loadGameDetail(final boolean loadComment) {
        if (isClosed())
            return;

        if (game != null && emptyLayout != null) {
            emptyLayout.startLoading(true);
            GameBoxApi.getInstance()
                    .getGameDetail(game.getId(), game.getPackageName(), activity, new HttpCallback<JBeanGameDetail>() {
                        @Override
                        public void onNg(int code, String msg) {
                            if (emptyLayout != null) {
                                emptyLayout.onNg(true, msg);
                            }
                        }

                        @Override
                        public void onOk(JBeanGameDetail baseData) {
                            // The request can finish after the activity has closed; returning here
                            // avoids touching views that are gone.
                            if (isClosed()) {
                                return;
                            }

                            gameDetail = baseData.getData();
                            game = gameDetail.getDetail();
                            bindGameInfo();
                            if (loadComment) {
                                initPages();
                            }
                        }
                    });
        }
    }

    /**
     * Each header guard leaves the previous text in place when part of the detail is missing. Each
     * call also sets the button listeners again, replacing the earlier ones rather than adding
     * more.
     */
    public final void bindGameInfo() {
        if (gameDetail != null && gameDetail.getUpInfo() != null && gameDetail.getUpInfo().getUp() != null) {
            tvUp.setText(String.format(getString(R.string.up_nickname), gameDetail.getUpInfo().getUp().getNickname()));
        }

        if (gameDetail != null && gameDetail.getDetail() != null) {
            tvTitle.setText(gameDetail.getDetail().getTitle());
        }

        downloadButton.setDownloadText("立即下载");
        downloadButton.setMode(1);
        // The video-ad icon shows under the same TagUtils check that makes handleDownload play a
        // rewarded ad first.
        downloadButton.setIsShowVideoAdIcon(TagUtils.isAdPackage(activity));
        sandBoxButton.init(game);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A download address containing ".zip" marks a game with a data package, which
                // needs storage permissions and the install-unknown-apps permission. Other games
                // go straight to handleDownload.
                if (game.getDownA().contains(".zip")) {
                    boolean isInstallPermission;
                    // Before Android 8.0 there is no per-app install permission, so it counts as
                    // granted. This flag only changes the wording of the request message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        isInstallPermission = getPackageManager().canRequestPackageInstalls();
                    } else {
                        isInstallPermission = true;
                    }
                    String[] permission = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    String requestDescribe = "该游戏含有数据包，需要申请存储权限" + (isInstallPermission ? "" : "并且打开“允许安装未知应用”后") + "才能进行下载安装";
                    // Read before the request is made. True, meaning read access was already held,
                    // makes checkInstallPermission show an explaining dialog before opening
                    // settings. False opens settings directly, because the request message the
                    // user just saw already mentioned the setting.
                    boolean writePermissionGranted = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                    PermissionHelper.requestPermissions(UpGameDetailActivity.this, permission, requestDescribe, new PermissionCallback() {
                        @Override
                        public void onGranted(boolean has) {
                            checkInstallPermission(writePermissionGranted);
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.showDeniedDialog(UpGameDetailActivity.this, getString(R.string.authorization_denied1), "没有权限无法进行下载安装");
                        }
                    });
                } else {
                    handleDownload();
                }
            }
        });

        // A click on the download-management part of the button opens AppManagerActivity.
        downloadButton.setOnClickDownloadListener(new DownloadButton.OnClickDownloadListener() {
            @Override
            public void onClick() {
                AppManagerActivity.start(activity, 0, false, true);
            }
        });

        // Runs one second after binding. For "1", the confirmation appears only when a download
        // address exists and the package is not installed. Its positive button calls performClick,
        // which goes through the listener above with its permission checks.
        downloadButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(downloadAction)) {
                    switch (downloadAction) {
                        case "1":
                            if (game != null) {
                                if (!TextUtils.isEmpty(game.getDownA())) {
                                    boolean isInstalled = PackageUtils.isInstalled(activity, game.getPackageName());

                                    if (!isInstalled) {
                                        CommonDialog dialog = new CommonDialog(activity, true);
                                        dialog.setMsg("是否开始下载该游戏？");
                                        dialog.setPositiveBtn(getString(R.string.sure), view -> downloadButton.performClick());
                                        dialog.show();
                                    }
                                }
                            }
                            break;
                        case "2":
                            downloadButton.performClick();
                            break;
                    }

                    downloadAction = "";
                }
            }
        }, 1000);
    }

    /**
     * On Android 8.0 and later, proceeds to handleDownload only when installs from this app are
     * allowed; otherwise it sends the user to settings, with or without the tip dialog first. On
     * older versions it always downloads.
     */
    public final void checkInstallPermission(boolean loadADIfDisallowed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isInstall = getPackageManager().canRequestPackageInstalls();
            if (isInstall) {
                handleDownload();
            } else {
                AppPreferences.getInstance().setHasShowExitDialog(false);
                if (loadADIfDisallowed) {
                    DialogUtils.showTipDialog(this, "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装", (dialog, which) -> {
                        openInstallPermissionSettings();
                    });
                } else {
                    openInstallPermissionSettings();
                }
            }
        } else {
            handleDownload();
        }
    }

    /**
     * Opens the install-unknown-apps setting for this app's own package. The API exists only on
     * Android 8.0 and later, and both callers check the version first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openInstallPermissionSettings() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivity(intent);
    }

    /**
     * A rewarded ad plays first only when the button is in its download state and TagUtils marks
     * an ad package. Every other state calls the button handler directly. The ad paths end in
     * clickDownloadButton too.
     */
    public final void handleDownload() {
        if (downloadButton.isDownloadState()) {
            if (TagUtils.isAdPackage(activity)) {
                loadRewardAD();
            } else {
                clickDownloadButton();
            }
        } else {
            clickDownloadButton();
        }
    }

    /**
     * Calls DownloadButton's own onClick implementation rather than performClick. performClick
     * would run the listener set in bindGameInfo and start the permission flow again. Nothing
     * happens if the button does not implement OnClickListener.
     */
    public final void clickDownloadButton() {
        if (downloadButton != null && downloadButton instanceof View.OnClickListener) {
            View.OnClickListener listener = (View.OnClickListener) downloadButton;
            listener.onClick(downloadButton);
        }
    }

    /**
     * Opens the comment screen only after isPlayGame succeeds; a failure just closes the loading
     * dialog. The last argument is false only when the game state is "2".
     */
    public final void postComment() {
        if (game != null && gameDetail != null) {
            LoadingDialog.show(activity);
            GameBoxApi.getInstance().isPlayGame(activity, game.getId(), new HttpCallback<JBeanBase>() {
                @Override
                public void onNg(int code, String msg) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onOk(JBeanBase baseData) {
                    LoadingDialog.dismiss();
                    PostCommentActivity.start(activity, game.getId(), game.getPackageName(), 0,
                            !"2".equals(game.getState()));
                }
            });
        }
    }

    /**
     * Sends the opposite of the current follow flag: isFocus 0 sends "1", and any other value
     * sends "0". On success it flips the local flag, shows the server message and rebinds the
     * header without rebuilding pages. Failures are silent.
     */
    public final void toggleFollowUp() {
        if (gameDetail != null && gameDetail.getUpInfo() != null && gameDetail.getUpInfo().getUp() != null) {
            long userId = gameDetail.getUpInfo().getUp().getUserId();
            GameBoxApi.getInstance()
                    .focusUser(this, String.valueOf(userId), String.valueOf(gameDetail.getUpInfo().getIsFocus() == 0 ? 1 : 0),
                            new HttpCallback<JBeanBase>() {
                                @Override
                                public void onNg(int code, String msg) {
                                }

                                @Override
                                public void onOk(JBeanBase baseData) {
                                    gameDetail.getUpInfo().setIsFocus(gameDetail.getUpInfo().getIsFocus() == 0 ? 1 : 0);
                                    ToastUtil.show(activity, baseData.getMsg());
                                    loadGameDetail(false);
                                }
                            });
        }
    }

    /**
     * Requests the opposite of the current collection state and flips the local flag only after
     * the server confirms.
     */
    public final void toggleCollection() {
        if (gameDetail == null || game == null)
            return;

        GameBoxApi.getInstance()
                .collectUpGame(game.getClassid(), game.getId(), !gameDetail.isCollection(), activity, new HttpCallback<JBeanBaseBoolean>() {
                    @Override
                    public void onNg(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBaseBoolean result) {
                        LoadingDialog.dismiss();
                        gameDetail.setCollection(!gameDetail.isCollection());
                        ToastUtil.show(activity, result.getMsg());
                    }
                });
    }

    /**
     * Clears the adapter and builds the three pages again on every full load, so the fragments are
     * replaced each time. The order matters: index 0 is the introduction, index 1 the comment tab
     * that loadComments badges, and index 2 the resources.
     */
    public final void initPages() {
        emptyLayout.onOk();
        emptyLayout.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        adapter.clear();
        UpResDetailsFragment upResDetailsFragment = UpResDetailsFragment.Companion.newInstance(gameDetail);

        // The introduction page can ask to jump to a tab by index. An index with no tab gives null
        // and is ignored. The null return satisfies the Kotlin lambda's Unit result.
        upResDetailsFragment.setTabJumpListener(integer -> {
            TabLayout.Tab tab = tabLayout.getTabAt(integer);
            if (tab != null) {
                tabLayout.selectTab(tab);
            }

            return null;
        });

        // Uses performClick so a download started from the introduction page goes through the same
        // zip and permission handling as a direct tap.
        upResDetailsFragment.setDownGameListener(() -> {
            if (downloadButton != null) {
                downloadButton.performClick();
            }

            return null;
        });

        this.adapter.addItem(upResDetailsFragment, getString(R.string.introdution));

        this.adapter.addItem(
                UpCommentFragment.Companion.createWithGame(game, false, false),
                getString(R.string.tab_dynamic));

        this.adapter.addItem(
                UpResDetailsGameFragment.Companion.newInstance(game.getId()),
                getString(R.string.up_resource));

        setupTabs();

        // Keeps the tab indicator and selection in step with swipes, and allows the refresh
        // spinner only on pages after the introduction.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public final void hideFab(FloatingActionButton btn) {
                btn.setEnabled(false);
                btn.hide();
            }

            public final void showFab(FloatingActionButton btn) {
                btn.setEnabled(true);
                btn.show();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passing the fractional offset moves the indicator smoothly during a drag, not
                // only when a page settles.
                tabLayout.setScrollPosition(position, positionOffset, true, true);
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                adapter.getItem(viewPager.getCurrentItem());
                swipeRefreshLayout.setEnabled(position != 0);
            }
        });

        // Applied after setupTabs has attached the adapter, so the page index is valid.
        if (initialTab >= 0) {
            viewPager.setCurrentItem(initialTab);
        }

        // Called last, so tab 1 already exists when the badge is set.
        loadComments();
    }

    /**
     * Attaches the adapter and rebuilds every tab with the custom layout. Tab 0 starts in the
     * selected style. The tab bar is hidden when there is one page or none. Recycler pages get
     * loadStateListener so they can stop the overlay spinner.
     */
    @Override
    public void setupTabs() {
        viewPager.setAdapter(adapter);
        if (tabLayout == null) {
            return;
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_up_item_dot));
            TextView tvTabTitle = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tvTabTitle.setText(adapter.getPageTitle(i));
            if (i == 0) {
                tvTabTitle.setTextAppearance(this, R.style.tab_up_select_game_detail_style);
            } else {
                tvTabTitle.setTextAppearance(this, R.style.tab_up_normal_game_detail_style);
            }
        }
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab can lack its custom view; it is recreated before styling so findViewById
                // has a view to search.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_up_item_dot);
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tvTitle))
                        .setTextAppearance(UpGameDetailActivity.this, R.style.tab_up_select_game_detail_style);
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_up_item_dot);
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tvTitle))
                        .setTextAppearance(UpGameDetailActivity.this, R.style.tab_up_normal_game_detail_style);
            }
        });
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            HMBaseFragment fragment = adapter.getItem(i);
            if (fragment instanceof HMBaseRecyclerFragment) {
                ((HMBaseRecyclerFragment) fragment).setOnLoadStateListener(loadStateListener);
            }
        }
    }

    /**
     * Asks for page 1 with a page size of 3 but uses only the total comment count, for the badge
     * on tab 1. A failure leaves no badge.
     */
    public final void loadComments() {
        if (gameDetail == null) {
            return;
        }

        GameBoxApi.getInstance().getCommentsBySource(gameDetail.getDetail().getId(), null, 1, 3, activity, new HttpCallback<JBeanCommentList>() {
            @Override
            public void onNg(int code, String msg) {
            }

            @Override
            public void onOk(JBeanCommentList baseData) {
                JBeanCommentList.DataBean bean = baseData.getData();
                setTabBadge(1, bean.getCmtSum());
            }
        });
    }

    /**
     * For example, 1500 shows "999+" and 42 shows "42". A count of 0 or less leaves the badge as
     * it was rather than hiding it.
     */
    public final void setTabBadge(int position, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            String countStr = count > 999 ? "999+" : ("" + count);
            if (tab.getCustomView() != null) {
                TextView tvCount = tab.getCustomView().findViewById(R.id.tvCount);
                if (tvCount != null && count > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText(countStr);
                }
            }
        }
    }

    /**
     * With retry true, an error falls back to loadGdtAd(false). The false stops any further
     * fallback, so the two networks can never bounce back and forth.
     */
    public final void loadPangleAd(boolean retry) {
        VideoAdConfig.loadFullScreenAd(activity, VideoAdConfig.interstitialAdId, new VideoAdConfig.FullScreenAdListener() {
            @Override
            public void onError() {
                if (retry) {
                    loadGdtAd(false);
                }
            }

            @Override
            public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Set from the loader's return value and released in onDestroy.
     */
    public UnifiedInterstitialAD interstitialAD;

    public final void loadGdtAd(boolean retry) {
        // The ad shows itself as soon as it is received and valid. No ad or a render failure falls
        // back once to loadPangleAd when retry is true.
        interstitialAD = VideoAdSettings.loadInterstitialAd(activity, VideoAdSettings.interstitialAdId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (interstitialAD != null && interstitialAD.isValid()) {
                    interstitialAD.show();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                if (retry) {
                    loadPangleAd(false);
                }
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
                if (retry) {
                    loadPangleAd(false);
                }
            }
        });
    }

    /**
     * With only one network configured, it loads that one without a fallback. With both, it
     * alternates. When neither is configured, nothing loads.
     */
    public void loadAD() {
        boolean hasAppAD = VideoAdConfig.adEnabled && !TextUtils.isEmpty(VideoAdConfig.interstitialAdId);
        boolean hasSettingsAD = VideoAdSettings.adEnabled && !TextUtils.isEmpty(VideoAdSettings.interstitialAdId);

        if (hasAppAD && !hasSettingsAD) {
            loadPangleAd(false);
        } else if (!hasAppAD && hasSettingsAD) {
            loadGdtAd(false);
        } else if (hasAppAD) {
            // Both networks are available: alternate between them, starting at random
            if (adTimes == 0) {
                // Trace: the first pick is 0 or 1. If it is 1, later calls give 2, 3 and so on,
                // alternating networks. If it is 0, adTimes stays 0, so the next call picks at
                // random again.
                adTimes = new Random().nextInt(2);
            } else {
                adTimes++;
            }

            if (adTimes % 2 == 0) {
                loadGdtAd(true);
            } else {
                loadPangleAd(true);
            }
        }
    }

    /**
     * Chooses a network the same way as loadAD. When no reward network is configured, the download
     * proceeds at once.
     */
    public void loadRewardAD() {
        boolean hasAppAD = VideoAdConfig.adEnabled && !TextUtils.isEmpty(VideoAdConfig.rewardAdId);
        boolean hasSettingsAD = VideoAdSettings.adEnabled && !TextUtils.isEmpty(VideoAdSettings.rewardAdId);

        if (hasAppAD && !hasSettingsAD) {
            loadPangleRewardAd(false);
        } else if (!hasAppAD && hasSettingsAD) {
            loadGdtRewardAd(false);
        } else if (hasAppAD) {
            if (adTimes == 0) {
                adTimes = new Random().nextInt(2);
            } else {
                adTimes++;
            }

            if (adTimes % 2 == 0) {
                loadGdtRewardAd(true);
            } else {
                loadPangleRewardAd(true);
            }
        } else {
            clickDownloadButton();
        }
    }

    /**
     * Shows the ad only if it has not been shown and is still valid. Any other case calls
     * onFinish, so the download still proceeds.
     */
    public final void loadGdtRewardAd(boolean retry) {
        rewardVideoAD = VideoAdSettings.loadRewardVideoAd(activity, VideoAdSettings.rewardAdId, new VideoAdSettings.RewardVideoListener() {
            @Override
            public void onLoaded() {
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
                clickDownloadButton();
            }
        });
    }

    /**
     * The download starts in onFinish; nothing is done when the ad loads.
     */
    public final void loadPangleRewardAd(boolean retry) {
        VideoAdConfig.loadRewardVideoAd(activity, VideoAdConfig.rewardAdId, new VideoAdConfig.RewardAdListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFinish() {
                clickDownloadButton();
            }
        });
    }

    /**
     * Drives the overlay spinner directly.
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Attached to recycler pages in setupTabs. It stops the overlay spinner started by a refresh
     * once that page's load ends.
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
     * Closes and releases the interstitial, and disposes both RxBus subscriptions so events
     * arriving after destruction no longer trigger reloads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }

        RxBus.dispose(loginSubscription);
        RxBus.dispose(userInfoSubscription);
        rewardVideoAD = null;
    }

    /**
     * Reloads the header and button without rebuilding pages when a screen started with request
     * code 1 returns, whatever its result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            loadGameDetail(false);
        }
    }
}
