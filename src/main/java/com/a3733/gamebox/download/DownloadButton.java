/*
 * Renders one game's action button (download, pause, resume, install, update, open, reserve or
 * play in browser) and runs the action it shows when tapped. init binds an Activity and a
 * BeanGame. updateViewState and refreshButtonView then turn the game's download task (looked up by
 * game id), its install status and its sandbox status into a label, a drawable and a progress
 * fill. A tap goes through onClick and onButtonClick, which either reserve the game, open the H5
 * page, open the detail page, post an InstallTaskEvent for a sandbox install, or act on the
 * current download state. While the view is attached it holds a package broadcast receiver,
 * several RxBus subscriptions and a sandbox listener, and releases them all on detach. The flag
 * sandboxClickPending is shared across these paths: a tap on a sandbox game sets it, and the
 * download, install and launch flows clear it once they finish.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.SubscribeSuccessDialog;
import com.blankj.utilcode.util.AppUtils;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppInstallChecker;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.InstallTaskEvent;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.PackageInstalledEvent;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.SandboxInstallCallback;
import lu.torrarix.foza.SleepyFox.SandboxObserver;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.StatisticsReporter;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.VideoAdConfig;
import lu.torrarix.foza.SleepyFox.VideoAdSettings;

/**
 * Layers a ProgressBar and a label from the inflated layout, then adds a second label over them.
 * That top label draws only as wide as the progress fill, so the text appears to fill in along
 * with the bar.
 */
public class DownloadButton extends FrameLayout implements View.OnClickListener {

    /**
     * Tag passed to Logger.d when download events are traced.
     */
    public static final String TAG = DownloadButton.class.getSimpleName();
    /**
     * With this mode, appendSizeText puts the game size on the same line as the label.
     */
    public static final int MODE_SHOW_SIZE_SAME_LINE = 1;
    /**
     * With this mode, appendSizeText puts the game size on a new line under the label.
     */
    public static final int MODE_SHOW_SIZE_LINE_FEED = 2;
    /**
     * Any download started with this mode also sends the "download_from_server_list" analytics
     * event.
     */
    public static final int MODE_SERVER_LIST = 3;

    /**
     * Starts at 0, which matches none of the constants above, so no size is appended until setMode
     * is called.
     */
    public int mode;
    public BeanGame game;
    /**
     * Written inside the overlay's onDraw on every draw, as secondary progress divided by the
     * bar's max.
     */
    public float progressRatio;
    public TextView textView;
    public OnDownloadInfoListener externalListener;
    public ProgressBar progressBar;
    /**
     * Overlay label drawn on top of everything; the TextWatcher on textView keeps its text in step
     * with textView.
     */
    public TextView clipTextView;
    /**
     * When true, onButtonClick sends a logged-out user to LoginActivity before doing anything
     * else.
     */
    public boolean needLogin;
    public Activity activity;
    /**
     * Colour used for in-progress labels; initView replaces it with a fixed tint on screens whose
     * class name starts with ClosedBeta.
     */
    public int textColor;

    public OnClickDownloadListener onClickDownloadListener;

    public Disposable downloadInfoSubscription;
    public Disposable subscribeEventSubscription;

    /**
     * Backgrounds for each button state; setButtonColor can replace any of them, and
     * setProgressDrawable applies one.
     */
    public Drawable normalDrawable, installDrawable, downloadingDrawable, updateDrawable, openDrawable, subscribeDrawable, subscribedDrawable;
    public Drawable licenseErrDrawable;
    /**
     * Height that adjustHeight forces on the button outside detail screens.
     */
    public int defaultHeight;
    /**
     * Set only when the bound activity is a BasicActivity; the download-event handler reads
     * isDragging from it.
     */
    public BasicActivity basicActivity;

    /**
     * Only stays true when a video ad config or video ad setting has a non-empty ad id (see
     * setIsShowVideoAdIcon).
     */
    public boolean isShowVideoAd = false;
    public ImageView playIcon;
    /**
     * Defaults to true; initView recomputes it from the host activity's class name.
     */
    public boolean isInDetail = true;

    public Disposable sandboxStateSubscription;
    /**
     * Set by onClick for sandbox games. It steers installs and launches toward the sandbox, and
     * the flows that finish an action reset it.
     */
    public boolean sandboxClickPending = false;

    public SandboxObserver.SandboxListener sandboxListener;
    public Disposable installTaskSubscription;
    /**
     * Set when the host activity's simple name starts with ClosedBeta; it also forces isInDetail
     * to true.
     */
    public boolean closedBeta = false;

    /**
     * Carries RxBus callbacks from other threads onto the UI thread before views are touched.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Label for the idle download state. It is evaluated after the super constructor returns, so
     * getContext() is already usable here.
     */
    public String downloadText = getContext().getString(R.string.download);

    /**
     * Holds the running sandbox install job; unregisterReceivers disposes it together with the bus
     * subscriptions.
     */
    public Disposable installSubscription;

    /**
     * Every constructor delegates to initView, so the child views and drawables exist before init
     * is called.
     */
    public DownloadButton(Context context) {
        super(context);
        initView(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Receives the sandbox install result on the main thread. It clears the installing flag,
     * notifies the external listener, redraws the button and reports install completion. A result
     * of 1 opens the sandbox splash screen for the game; any other code is shown as a toast built
     * from SandboxMagic's message for that code.
     */
    private void onSandboxInstallResult(DownloadInfo info, Integer result) throws Exception {
        SandboxMagic.INSTANCE.setInstalling(game.getPackageName(), false);
        if (externalListener != null) externalListener.onDownloadInfoChanged(info);
        updateViewState(getDownloadInfo());
        StatisticsReporter.Companion.getInstance().onInstallFinished();
        if (result == 1) {
            SandboxMagic.INSTANCE.onInstallSuccess(game.getPackageName());
            SandBoxSplashActivity.Companion.start(activity, game.getPackageName(), game.getTitle());
        } else {
            ToastUtil.show(activity, SandboxMagic.INSTANCE.getResultMessage(result));
        }

        sandboxClickPending = false;
    }

    /**
     * 刷新按钮状态
     */
    private void refreshFromCurrentInfo() {
        // Reloads the task from DownloadHelper rather than trusting a stale DownloadInfo.
        updateViewState(getDownloadInfo());
    }

    /**
     * Reacts only to events for this button's package. The refresh is posted 200 ms later instead
     * of running right away.
     */
    private void onPackageInstalled(PackageInstalledEvent event) throws Exception {
        if (event != null && game != null && !TextUtils.isEmpty(event.getPackageName())) {
            if (event.getPackageName().equals(game.getPackageName())) {
                postDelayed(this::refreshFromCurrentInfo, 200);
            }
        }
    }

    /**
     * Runs on an io thread and emits exactly one result code, then completes. If the sandbox
     * already holds a copy that needs no update, it emits 1 straight away. Otherwise it starts an
     * install whose callback emits the sandbox's own result. If there is nothing to install from,
     * it emits -1.
     */
    private void prepareSandbox(File file, ObservableEmitter emitter) throws Exception {
        SandboxMagic magic = SandboxMagic.INSTANCE;
        if (magic.isInstalled(game.getPackageName())) {
            boolean result = magic.needsUpdate(game.getPackageName(), game.getVersionCode());
            if (!result) {
                emitter.onNext(1);
                emitter.onComplete();
                return;
            }
        }
        SandboxInstallCallback callback = new SandboxInstallCallback() {

            @Override
            public void onPackageInfo(@androidx.annotation.NonNull PackageInfo packageInfo) {

            }

            @Override
            public void onResult(int result) {
                // Broadcasts a sandbox refresh action before the result is emitted, so any
                // receivers update alongside this button.
                activity.sendBroadcast(new Intent("android.intent.action.SANDBOX_REFRESH"));
                emitter.onNext(result);
                emitter.onComplete();
            }
        };
        // installedVersion stays -1 when the app is not installed on the system, so it can never
        // equal a real version code.
        boolean appInstalled = AppInstallChecker.INSTANCE.isInstalled(activity, game.getPackageName());
        int installedVersion = appInstalled ? AppUtils.getAppVersionCode(game.getPackageName()) : -1;
        int newestVersion = getNewestVersion();

        // Example: system version 120 and game version 120 means the sandbox copies from the
        // installed app. System version 110 means the sandbox installs the downloaded file. The
        // last argument is 1 when the sandbox already has the package and 0 when it does not.
        if (appInstalled && installedVersion == newestVersion) {
            magic.installFromSystem(game.getPackageName(), false, callback, magic.isInstalled(game.getPackageName()) ? 1 : 0);
        } else {
            if (file != null) {
                magic.installFromFile(file.getAbsolutePath(), callback, magic.isInstalled(game.getPackageName()) ? 1 : 0);
            } else {
                // No system copy at the current version and no downloaded file: -1 is emitted, and
                // onSandboxInstallResult shows it as a failure toast.
                emitter.onNext(-1);
                emitter.onComplete();
            }
        }
    }

    /**
     * Handles InstallTaskEvents posted by any button on the bus. It ignores events for other
     * packages, and it ignores repeat requests while an install for this package is already in
     * progress.
     */
    private void onInstallTask(InstallTaskEvent event) throws Exception {
        if (game == null || TextUtils.isEmpty(game.getPackageName())) return;
        DownloadInfo info = event.getDownloadInfo();
        if (!game.getPackageName().equals(info.getPackageName())) {
            return;
        }

        // Duplicate request: the start is still reported when this button's activity is on top,
        // but no second install begins.
        if (SandboxMagic.INSTANCE.isInstalling(game.getPackageName())) {
            // Statistics are only recorded when this button's activity is the one returned by
            // com.blankj.utilcode.util.ActivityUtils.getTopActivity().
            if (activity == com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
                StatisticsReporter.Companion.getInstance().onInstallStarted(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), game.getTitle());
            }
            sandboxClickPending = false;
            return;
        }
        // The installing flag is raised before the background work starts, so an event arriving in
        // the meantime takes the early return above.
        SandboxMagic.INSTANCE.setInstalling(game.getPackageName(), true);
        if (activity == com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            StatisticsReporter.Companion.getInstance().onInstallStarted(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), game.getTitle());
        }
        File file = event.getFile();

        // Observable.create defers prepareSandbox until subscription, which makes it run on the io
        // scheduler.
        Observable<Integer> observable = Observable.create(emitter -> {
            prepareSandbox(file, emitter);
        });

        // doFinally clears the installing flag whether the job succeeds, fails or is disposed.
        // Errors are passed to RxJava's shared error consumer.
        installSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> SandboxMagic.INSTANCE.setInstalling(info.getPackageName(), false))
                .subscribe(result -> onSandboxInstallResult(info, result), Functions.ERROR_CONSUMER);
    }

    /**
     * Returns 0 when there is no task or no target path; otherwise reads the version code from the
     * downloaded APK on disk.
     */
    private int getDownloadedVersion() {
        if (getDownloadInfo() == null) return 0;
        String path = getFileAbsolutePath();
        if (TextUtils.isEmpty(path)) return 0;
        return PackageUtils.getApkVersionCode(activity, path);
    }

    /**
     * Returns the target path of the game's task, or an empty string when no task exists.
     */
    private String getFileAbsolutePath() {
        DownloadInfo info = getDownloadInfo();
        return info != null ? info.getTargetPath() : "";
    }

    private int getInstalledVersion() {
        return PackageUtils.getInstalledVersionCode(activity, game.getPackageName());
    }

    /**
     * The game's version code is the reference "newest" version in every update comparison in this
     * class.
     */
    public int getNewestVersion() {
        return this.game.getVersionCode();
    }

    /**
     * Returns an empty string until the total length is known (greater than 0). After that it
     * returns the formatted network speed followed by "/s".
     */
    public String getSpeedStr(DownloadInfo info) {
        if (info.getTotalLength() > 0) {
            return SpeedFormatter.formatSize(info.getNetworkSpeed()) + "/s";
        }
        return "";
    }

    public void init(Activity activity, BeanGame game) {
        init(activity, game, false);
    }

    /**
     * Must run before any click or refresh that dereferences game or activity. It stores the
     * bindings, draws the current state and applies the list height.
     */
    public void init(Activity activity, BeanGame game, boolean needLogin) {
        this.needLogin = needLogin;
        this.activity = activity;
        if (activity instanceof BasicActivity) {
            this.basicActivity = (BasicActivity) activity;
        }
        this.game = game;
        updateViewState(getDownloadInfo());
        adjustHeight();
    }

    /**
     * Integer percentage computed in long arithmetic before the cast. Example: 30 of 120 bytes
     * gives 3000 / 120 = 25. It returns 0 for a null task or an unknown total.
     */
    public static int getPercent(DownloadInfo info) {
        if (info != null && info.getTotalLength() > 0) {
            return (int) (info.getDownloadLength() * 100 / info.getTotalLength());
        }
        return 0;
    }

    /**
     * Same calculation as getPercent with a "%" suffix, for example "25%"; it returns "0%" when
     * nothing is known.
     */
    public static String getPercentStr(DownloadInfo info) {
        if (info != null && info.getTotalLength() > 0) {
            long value = info.getDownloadLength() * 100 / info.getTotalLength();
            return value + "%";
        } else {
            return "0%";
        }
    }

    /**
     * Changing the drawable also resets the secondary progress to 0. Callers that want a full bar
     * must call setSecondaryProgress after this method, not before.
     */
    public final void setProgressDrawable(Drawable drawable) {
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    public final void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Dispatches a tap in priority order: login gate, reservation, H5 play, detail page for games
     * without a package name, then either a sandbox install or the download flow.
     */
    public final void onButtonClick() {
        if (needLogin && !UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        // With no download URL, a tap toggles the reservation and stops here. With a download URL,
        // it toggles the reservation and then falls through to the download logic below.
        if (isSubscribable()) { // 预约
            // Reservation taps are ignored while a sandbox tap is pending.
            if (sandboxClickPending) {
                return;
            }
            if (TextUtils.isEmpty(game.getDownA())) {
                if (game.getSubscribed() == 1) {
                    subscribeGame(false);
                } else {
                    subscribeGame(true);
                }
                return;
            } else {
                if (game.getSubscribed() != 1) {
                    subscribeGame(true);
                } else {
                    subscribeGame(false);
                }
            }
        }

        // On detail screens the H5 page opens only when there is no download URL. Elsewhere it
        // also opens when the game is not installed.
        if (!TextUtils.isEmpty(game.getH5Url())) {
            if (isInDetail) {
                if (TextUtils.isEmpty(game.getDownA())) {
                    openH5Game();
                    return;
                }
            } else {
                if (TextUtils.isEmpty(game.getDownA())) {
                    openH5Game();
                    return;
                }

                if (!isInstalled()) {
                    openH5Game();
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(game.getPackageName())) {
            GameDetailActivity.start(activity, game);
            return;
        }

        // A game already on the system with sandbox flag 2 goes to onInstallTask with no file, so
        // the sandbox can copy the installed app. Every other case goes through the download
        // permission check.
        DownloadInfo info = getDownloadInfo();
        if (AppInstallChecker.INSTANCE.isInstalled(activity, game.getPackageName())
                && game.getAddSandbox() == 2) {
            if (info == null) {
                info = DownloadHelper.toDownloadInfo(game);
            }
            RxBus.getInstance().post(new InstallTaskEvent(info, null));
        } else {
            downloadGame(info);
        }
    }

    /**
     * When the web-app preference is off, the server must approve the download (response code 1)
     * before anything happens; a failure shows the server message. When the preference is on, the
     * check is skipped.
     */
    public final void downloadGame(DownloadInfo info) {
        if (game == null) {
            ToastUtil.show(activity, getContext().getString(R.string.game_information_is_empty));
            return;
        }

        // 检查是否允许下载
        if (!AppPreferences.getInstance().isWebAppEnabled()) {
            GameBoxApi.getInstance().checkDownload(game.getId(), activity, new HttpCallback<JBeanBase>() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.show(activity, msg);
                }

                @Override
                public void onSuccess(JBeanBase jBean) {
                    if (jBean.getCode() == 1) {
                        updateButtonState(info);
                    }
                }
            });
        } else {
            updateButtonState(info);
        }
    }

    /**
     * Acts on the task according to its state. States 0, 4 and 6 start or resume it. States 1, 2
     * and 3 cancel it. State 5 installs it. Any other state does nothing.
     */
    public final void updateByState(DownloadInfo info) {
        if (info == null) {
            startDownloadTask(null);
        } else {
            switch (info.getState()) {
                case 0:
                case 4:
                case 6: {
                    startDownloadTask(info);
                    break;
                }
                case 1: // 等待
                case 2: // 准备中
                case 3: { // 下载中
                    DownloadHelper.getInstance().cancelTask(info.getTaskKey());
                    break;
                }
                case 5: { // 下载完成，安装逻辑
                    // Installed and up to date: the dialog path checks the license and, if it is
                    // valid, launches the game.
                    if (isInstalled()) {
                        if (!isUpdateAvailable()) {
                            showUpdateFailedDialog();
                            return;
                        }
                    }
                    // An empty path becomes new File(""), which does not exist, so the code
                    // downloads again.
                    File file = new File(getFileAbsolutePath());
                    if (file.exists()) {
                        // A zip installs whatever its version. An APK installs only if its version
                        // is at least the game's. Example: APK version 105 and game version 110
                        // means the file is discarded and downloaded again.
                        if (getDownloadedVersion() >= getNewestVersion() || file.getPath().endsWith(".zip")) {
                            // The pending flag is handed to DownloadHelper before installing, then
                            // cleared, so the next tap starts fresh.
                            DownloadHelper.getInstance().setSandboxOpen(sandboxClickPending);
                            DownloadHelper.installPackage(activity, file, info);
                            sandboxClickPending = false;
                        } else {
                            startDownloadTask(null);
                        }
                    } else {
                        startDownloadTask(null);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Adds the game size to a label according to mode. Example: "Download" with size "50MB"
     * becomes "Download （50MB）" in same-line mode, or the same text with a newline before the size
     * in line-feed mode. Games with classid "43" and games with no size get the label unchanged.
     */
    public final String appendSizeText(String text) {
        BeanGame tmpGame = this.game;

        if (tmpGame == null || "43".equals(tmpGame.getClassid())) {
            return text;
        }

        if (this.game != null && !TextUtils.isEmpty(this.game.getSizeA())) {
            if (mode == MODE_SHOW_SIZE_SAME_LINE) {
                text += " （" + tmpGame.getSizeA() + "）";
            } else if (mode == MODE_SHOW_SIZE_LINE_FEED) {
                text += "\n（" + tmpGame.getSizeA() + "）";
            }
        }
        return text;
    }

    /**
     * True only when the game has a download URL, is not installed, and has either no task or a
     * task in state 7. setVideoAdPicIcon uses this to decide whether the play icon shows.
     */
    public boolean isDownloadState() {
        if (game == null || TextUtils.isEmpty(game.getDownA())) {
            return false;
        }
        if (isInstalled()) {
            return false;
        }
        DownloadInfo info = getDownloadInfo();
        if (info == null) {
            return true;
        }
        if (info.getState() == 7) {
            return true;
        }
        return false;
    }

    /**
     * False for games with no package name and for installed games. With a task, it is true only
     * when the task is in state 5 but its file is gone. Without a task, it depends on the license,
     * on update availability and on whether the H5 start label takes over.
     */
    public boolean isUpdateStates() {
        if (game == null || TextUtils.isEmpty(game.getPackageName())) {
            return false;
        }
        if (isInstalled()) {
            return false;
        }
        DownloadInfo info = getDownloadInfo();
        if (info != null) {
            int state = info.getState();
            if (state == 5) {
                if (!FileUtils.fileExists(getFileAbsolutePath())) {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            // With no task and an invalid license, the answer is true unless the H5 "start
            // playing" label is shown instead.
            if (!isLicenseValid()) {
                return !tryShowStartPlaying();
            }

            if (!isUpdateAvailable()) {
                return false;
            }

            if (!tryShowStartPlaying()) {
                if (getDownloadedVersion() != getNewestVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sandbox games (flag 2) ask the sandbox whether its copy needs an update. Other games compare
     * the system-installed version with the newest; for example, installed 3 against newest 5
     * means an update is available.
     */
    public final boolean isUpdateAvailable() {
        if (game != null && game.getAddSandbox() == 2) {
            return SandboxMagic.INSTANCE.needsUpdate(game.getPackageName(), getNewestVersion());
        }

        // 已安装版本低于最新版本时需要更新
        int installedVersion = getInstalledVersion();
        return installedVersion < getNewestVersion();
    }

    /**
     * A missing task means nothing has been downloaded yet, so the choice is between an
     * installed-app path and a fresh download.
     */
    public final void updateButtonState(DownloadInfo info) {
        if (info != null) {
            updateByState(info);
        } else {
            updateUninstalledState();
        }
    }

    /**
     * Requires both an H5 URL and a download URL. A game with only an H5 URL is handled
     * separately, in the click and refresh branches.
     */
    public final boolean isH5Game() {
        return game != null &&
                !TextUtils.isEmpty(game.getH5Url()) &&
                !TextUtils.isEmpty(game.getDownA());
    }

    /**
     * Has side effects despite its name. Outside detail screens, for games with both URLs, it sets
     * the start-playing label and a full bar, and returns true so the caller stops there. The
     * secondary progress is set after the drawable because setProgressDrawable resets it to 0.
     */
    public final boolean tryShowStartPlaying() {
        if (isH5Game() && !isInDetail) {
            textView.setText(R.string.start_playing);
            setProgressDrawable(normalDrawable);
            progressBar.setSecondaryProgress(100);
            return true;
        }
        return false;
    }

    /**
     * 初始化视图
     */
    public final void initView(Context context) {
        textColor = getResources().getColor(R.color.colorPrimary);
        Activity scannedActivity = JCUtils.scanForActivity(context);
        if (scannedActivity != null) {
            isInDetail = scannedActivity.getClass().getSimpleName().startsWith("GameDetail")
                    || scannedActivity.getClass().getSimpleName().startsWith("UpGameDetail")
                    || scannedActivity.getClass().getSimpleName().startsWith("GameTransFormExChange")
                    || scannedActivity.getClass().getSimpleName().startsWith("VideoRecommend")
                    || scannedActivity.getClass().getSimpleName().startsWith("BtGameDetailActivity");

            closedBeta = scannedActivity.getClass().getSimpleName().startsWith("ClosedBeta");
        }

        if (closedBeta) {
            textColor = Color.parseColor("#8F98EE");
            isInDetail = true;
        }

        defaultHeight = DensityUtil.dp2px(28);

        // With this view as the root, inflate attaches the layout's children to this button and
        // returns the button itself. That is why the later cast to FrameLayout holds.
        View view = View.inflate(context, R.layout.view_download_button, this);
        progressBar = view.findViewById(R.id.progressBarDB);
        playIcon = view.findViewById(R.id.ivPlay);
        textView = view.findViewById(R.id.textViewDB);
        textView.setTextColor(closedBeta ? textColor : Color.WHITE);
        // Copies every later textView change into the overlay, so the clipped overlay always shows
        // the same label as the base text.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clipTextView.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Overlay whose drawing is cut to the filled part of the bar, so the label changes colour
        // exactly at the progress edge.
        clipTextView = new AppCompatTextView(context) {
            public boolean clipEnabled = true;
            public Rect clipBounds = new Rect();

            @Override
            public void onDraw(Canvas canvas) {
                if (clipEnabled) {
                    clipBounds.left = 0;
                    clipBounds.top = 0;
                    // Example: secondary progress 40 of max 100 on a 200 px overlay gives ratio
                    // 0.4 and a clip right edge of 80. Only the left 80 px of the white label are
                    // drawn.
                    progressRatio = progressBar.getSecondaryProgress() / ((float) progressBar.getMax());
                    clipBounds.right = (int) (getMeasuredWidth() * progressRatio);
                    clipBounds.bottom = getMeasuredHeight();
                    // save and restore keep the clip from affecting anything drawn on this canvas
                    // afterwards.
                    canvas.save();
                    canvas.clipRect(clipBounds);
                    super.onDraw(canvas);
                    canvas.restore();
                } else {
                    super.onDraw(canvas);
                }
            }
        };
        // The overlay is styled here in code, not by the layout. setTextSize must keep both labels
        // the same size so the two copies line up.
        clipTextView.setTextSize(12);
        clipTextView.setText(downloadText);
        clipTextView.setGravity(Gravity.CENTER);
        clipTextView.setEllipsize(TextUtils.TruncateAt.END);
        clipTextView.setMaxLines(2);
        clipTextView.setTextColor(Color.WHITE);

        // The whole frame receives taps; they are routed through onClick.
        setOnClickListener(this);

        normalDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal);// 底色色Drawable
        downloadingDrawable = getResources().getDrawable(R.drawable.layer_list_download_downing);// 正在下载Drawable
        installDrawable = getResources().getDrawable(R.drawable.layer_list_download_install);// 安装Drawable
        openDrawable = getResources().getDrawable(R.drawable.layer_list_download_open);// 打开Drawable
        updateDrawable = getResources().getDrawable(R.drawable.layer_list_download_update);// 更新
        subscribeDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribe);//预约
        licenseErrDrawable = getResources().getDrawable(R.drawable.layer_list_download_license_err_up);//授权异常
        subscribedDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribed_up);//已预约

        ((FrameLayout)view).addView(clipTextView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * For sandbox games (flag 2) only the sandbox counts, even if the app is also installed on the
     * system. For other games the system package check decides.
     */
    public final boolean isInstalled() {
        boolean installed = game != null && !TextUtils.isEmpty(game.getPackageName())
                && PackageUtils.isAppInstalled(getContext(), game.getPackageName());
        if (game != null && game.getAddSandbox() == 2) {
            return SandboxMagic.INSTANCE.isInstalled(game.getPackageName());
        }
        return installed;
    }

    /**
     * Reservation mode applies when the game's state string is "2".
     */
    public final boolean isSubscribable() {
        return game != null && "2".equals(game.getState());
    }

    /**
     * Listens for DownloadInfo updates for this game, matching them by package name, or by task
     * key when the package name is empty. It also creates the sandbox listener, which
     * registerReceivers attaches afterwards.
     */
    public final void subscribeDownloadEvents() {
        downloadInfoSubscription = RxBus.getInstance().toObservable(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull final DownloadInfo info)
                            throws Exception {
                        if (info == null || game == null) return;

                        int infoState = info.getState();
                        // Skips downloading progress ticks (state 3) while the host list is being
                        // dragged, to avoid redraws mid-scroll.
                        if (infoState == 3
                                && basicActivity != null && basicActivity.isDragging()) {
                            return;
                        }

                        String infoPackageName = info.getPackageName();
                        String packageName = game.getPackageName();
                        Logger.d(TAG, "infoState -> " + infoState
                                + ", infoPackageName -> " + infoPackageName
                                + ", packageName -> " + packageName);

                        // Events with no package name are matched by task key against the game id,
                        // and lead only to a full refresh.
                        if (TextUtils.isEmpty(infoPackageName)) {
                            String infoId = info.getTaskKey();
                            if (!TextUtils.isEmpty(infoId) && infoId.equals(game.getId())) {
                                refreshButtonView();
                            }
                            return;
                        }

                        if (!TextUtils.isEmpty(infoPackageName) && infoPackageName.equals(packageName)) {
                            // Exact package match in state 7 triggers a full refresh; an H5 game
                            // outside detail screens keeps its start-playing label.
                            if (infoState == 7) {
                                refreshButtonView();
                                return;
                            }

                            if (tryShowStartPlaying()) return;
                        }

                        // Matched without regard to case. The update is posted to the main thread
                        // when the event arrives on another thread.
                        if (!TextUtils.isEmpty(packageName) && packageName.equalsIgnoreCase(infoPackageName)) {
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateViewState(info);
                                    }
                                });
                            } else {
                                updateViewState(info);
                            }
                        }
                    }
                });

        // Every sandbox app event (install, uninstall, update, launch, stop) leads to the same
        // delayed refresh.
        sandboxListener = new SandboxObserver.SandboxListener() {
            @Override
            public void onAppInstalled() {
                scheduleRefresh();
            }

            @Override
            public void onAppUninstalled() {
                scheduleRefresh();
            }

            @Override
            public void onAppUpdated() {
                scheduleRefresh();
            }

            @Override
            public void onAppLaunched() {
                scheduleRefresh();
            }

            @Override
            public void onAppStopped() {
                scheduleRefresh();
            }

            // Refreshes 3000 ms later with a null task, which goes through refreshButtonView.
            public final void scheduleRefresh() {
                DownloadButton.this.postDelayed(() -> updateViewState(null), 3000);
            }
        };
    }

    /**
     * Delivers PackageInstalledEvents to onPackageInstalled, which filters them by package.
     */
    public final void subscribePackageEvent() {
        packageEventSubscription = RxBus.getInstance()
                .toObservable(PackageInstalledEvent.class)
                .subscribe(event -> onPackageInstalled(event));
    }

    /**
     * Every InstallTaskEvent on the bus reaches onInstallTask, which filters by package and
     * prevents duplicate installs.
     */
    public final void subscribeInstallTask() {
        installTaskSubscription = RxBus.getInstance().toObservable(InstallTaskEvent.class)
                .subscribe(event -> onInstallTask(event));
    }

    /**
     * Keeps every button for the same game id in step after a reservation change. subscribeGame
     * posts these events, so the button that made the change also receives its own event.
     */
    public final void subscribeSubscribeEvents() {
        subscribeEventSubscription = RxBus.getInstance().toObservable(SubscribeEvent.class)
                .subscribe(new Consumer<SubscribeEvent>() {
            @Override
            public void accept(SubscribeEvent event) throws Exception {
                if (game == null || TextUtils.isEmpty(game.getId())) return;
                if (!game.getId().equals(event.getId())) return;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reservation status is written before the redraw, because
                            // refreshButtonView reads getSubscribed().
                            game.setSubscribed(event.getSubscribed());
                            updateViewState(null);
                        }
                    });
                } else {
                    game.setSubscribed(event.getSubscribed());
                    updateViewState(null);
                }
            }
        });
    }
    public Disposable packageEventSubscription;

    /**
     * Handles a tap on an installed game. An invalid license offers uninstall or open. A pending
     * sandbox tap with a sandbox update needed goes to downloadOrInstall. An available update
     * installs a matching APK or continues the download flow. Otherwise the game launches.
     */
    public final void showUpdateFailedDialog() {
        if (!isLicenseValid()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("更新失败");
            builder.setMessage("已安装版本可能非本站游戏，需卸载后才可安装本站游戏");
            builder.setPositiveButton(getContext().getString(R.string.uninstall), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A pending sandbox tap removes the sandbox copy and retries
                    // downloadOrInstall; "OK." is the result text treated as success. Otherwise
                    // the system uninstaller opens.
                    if (sandboxClickPending) {
                        String value = SandboxMagic.INSTANCE.getResultText(SandboxMagic.INSTANCE.uninstall(game.getPackageName())).equals("OK.") ? "辅助空间已移除 " + game.getTitle() : "卸载失败";
                        ToastUtil.show(activity, value);
                        updateViewState(getDownloadInfo());
                        downloadOrInstall();
                    } else {
                        PackageUtils.uninstallApp(activity, game.getPackageName());
                    }
                }
            });
            builder.setNegativeButton(R.string.open_game, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    launchGameApp();
                }
            });
            builder.create().show();
            return;
        }

        if (sandboxClickPending && SandboxMagic.INSTANCE.needsUpdate(game.getPackageName(), game.getVersionCode())) {
            downloadOrInstall();
            return;
        }

        if (isUpdateAvailable()) {
            // A downloaded APK whose version equals the newest installs directly; any other
            // version goes back through the state-based download flow.
            if (getDownloadedVersion() == getNewestVersion()) {
                PackageUtils.installApk(activity, getFileAbsolutePath());
            } else {
                updateByState(getDownloadInfo());
            }
        } else {
            launchGameApp();
        }
    }

    /**
     * Draws the installed-game state: license error, install, update or open, each with a full
     * bar. The H5 start-playing label can replace the license and update labels.
     */
    public final void updateSandboxInstalledView() {
        progressBar.setMax(100);
        if (!isLicenseValid()) {
            if (!tryShowStartPlaying()) {
                setProgressDrawable(licenseErrDrawable);
                textView.setText("更新");
            }
            progressBar.setSecondaryProgress(100);
        } else if (isUpdateAvailable()) {
            if (!tryShowStartPlaying()) {
                // An update whose APK has already been downloaded at the newest version shows
                // install instead of update.
                if (getDownloadedVersion() == getNewestVersion()) {
                    setProgressDrawable(installDrawable);
                    textView.setText(R.string.install);
                } else {
                    textView.setText(R.string.to_update);
                    setProgressDrawable(updateDrawable);
                }
            }
            progressBar.setSecondaryProgress(100);
        } else {
            setProgressDrawable(openDrawable);
            textView.setText(R.string.open);
            progressBar.setSecondaryProgress(100);
        }
        clipTextView.invalidate();
    }

    /**
     * Even with no task, an installed game, or a sandbox copy under a pending sandbox tap, goes to
     * the dialog path rather than a download.
     */
    public final void updateUninstalledState() {
        if (isInstalled() || (sandboxClickPending && SandboxMagic.INSTANCE.isInstalled(game.getPackageName()))) {
            showUpdateFailedDialog();
        } else {
            startDownloadTask(null);
        }
    }

    /**
     * Draws the button without a task: installed state, reservation, plain download, or an H5
     * variant. It then always tells the external listener the current task, which may be null.
     */
    public final void refreshButtonView() {
        setProgress(0);
        if (isInstalled()) {
            updateSandboxInstalledView();
        } else {
            setVideoAdPicIcon();
            progressBar.setMax(100);
            if (isSubscribable()) { // 状态为预约
                // Reservation without a download URL shows cancel or reserve. Reservation with a
                // download URL shows the normal download label.
                if (TextUtils.isEmpty(game.getDownA())) {
                    progressBar.setSecondaryProgress(100);
                    if (game.getSubscribed() == 1) {
                        textView.setText(R.string.cancel_reservation);
                        textView.setTextColor(Color.WHITE);
                        setProgressDrawable(subscribedDrawable);
                    } else {
                        if (isInDetail) {
                            textView.setText(R.string.make_an_appointment_for_the_first_new_tour);
                        } else {
                            textView.setText(R.string.make_an_appointment);
                            textView.setTextColor(Color.WHITE);
                            progressBar.setSecondaryProgress(0);
                        }
                        setProgressDrawable(subscribeDrawable);
                    }
                } else {
                    progressBar.setSecondaryProgress(0);
                    textView.setText(appendSizeText(getContext().getString(R.string.download)));
                    textView.setTextColor(Color.WHITE);
                    setProgressDrawable(normalDrawable);
                }
            } else if (game == null || TextUtils.isEmpty(game.getH5Url())) {
                textView.setText(appendSizeText(downloadText));
                textView.setTextColor(Color.WHITE);
                setProgressDrawable(normalDrawable);
                progressBar.setSecondaryProgress(0);
            } else { // H5游戏
                // On detail screens an H5 game without a download URL shows start playing;
                // otherwise it shows download.
                if (isInDetail) {
                    if (TextUtils.isEmpty(game.getDownA())) {
                        textView.setText(R.string.start_playing);
                        setProgressDrawable(normalDrawable);
                        progressBar.setSecondaryProgress(100);
                    } else {
                        textView.setText(appendSizeText(downloadText));
                        textView.setTextColor(Color.WHITE);
                        setProgressDrawable(normalDrawable);
                        progressBar.setSecondaryProgress(0);
                    }
                } else {
                    if (TextUtils.isEmpty(game.getDownA())) {
                        textView.setText(R.string.start_playing);
                        setProgressDrawable(normalDrawable);
                        progressBar.setSecondaryProgress(100);
                    } else {
                        if (!isInstalled()) {
                            textView.setText(R.string.start_playing);
                            setProgressDrawable(normalDrawable);
                            progressBar.setSecondaryProgress(100);
                        } else {
                            textView.setText(appendSizeText(downloadText));
                            textView.setTextColor(Color.WHITE);
                            setProgressDrawable(normalDrawable);
                            progressBar.setSecondaryProgress(0);
                        }
                    }
                }
            }
            clipTextView.invalidate();
        }
        // Notified on every refresh so that outside views can mirror the button state.
        if (externalListener != null) {
            externalListener.onDownloadInfoChanged(getDownloadInfo());
        }
    }

    /**
     * Main redraw entry point. Global pay-game state and screen rules come first. A null task or
     * the H5 label sends the work to refreshButtonView. Otherwise the label and drawable follow
     * the task state, and the bar follows the byte counts.
     */
    public final void updateViewState(DownloadInfo info) {
        setVideoAdPicIcon();

        if (game != null) {
            // A global state from AppCache: 1 hides the button but keeps its space, and 2 shows a
            // coming-soon label. Both return early. Other non-zero values leave visibility as it
            // was.
            int payGameState = AppCache.getInstance().getPayGameState();
            if (payGameState != 0) {
                if (payGameState == 1) {
                    setVisibility(INVISIBLE);
                    return;
                }
                else if (payGameState == 2) {
                    setVisibility(VISIBLE);
                    textView.setText(R.string.coming_soon);
                    setProgressDrawable(subscribedDrawable);
                    progressBar.setSecondaryProgress(progressBar.getMax());
                    clipTextView.invalidate();
                    return;
                }
            } else {
                setVisibility(VISIBLE);
            }

            // Detail screens remove sandbox games from layout entirely; the rest of the redraw
            // still runs.
            if (isInDetail && game.getAddSandbox() == 2) {
                setVisibility(GONE);
            }
        }

        if (info == null) {
            refreshButtonView();
            return;
        }

        if (tryShowStartPlaying()) {
            refreshButtonView();
            return;
        }

        // The listener hears about the task before the label is chosen.
        if (externalListener != null) {
            externalListener.onDownloadInfoChanged(info);
        }

        int infoState = info.getState();
        switch (infoState) {
            case 0:
            case 4: {
                textView.setTextColor(textColor);
                textView.setText(appendSizeText(getContext().getString(R.string.continue1)));
                setProgressDrawable(downloadingDrawable);
                break;
            }
            case 1: {
                textView.setText(R.string.waiting);
                break;
            }
            case 2: {
                textView.setText(R.string.in_preparation);
                textView.setTextColor(textColor);
                setProgressDrawable(downloadingDrawable);
                break;
            }
            case 3: {
                textView.setTextColor(textColor);
                textView.setText(getSpeedStr(info));
                setProgressDrawable(downloadingDrawable);
                break;
            }
            // Finished task (state 5): an installed game gets the installed view. Otherwise the
            // label is install if the file exists and download again if it does not.
            case 5: {
                if (isInstalled()) {
                    updateSandboxInstalledView();
                } else {
                    if (FileUtils.fileExists(getFileAbsolutePath())) {
                        setProgressDrawable(installDrawable);
                        textView.setTextColor(Color.WHITE);
                        textView.setText(R.string.install);
                    } else {
                        setProgressDrawable(normalDrawable);
                        textView.setTextColor(Color.WHITE);
                        textView.setText(R.string.download_again);
                    }
                }
                break;
            }
            case 6: {
                textView.setText(R.string.retry);
                setProgressDrawable(normalDrawable);
                textView.setTextColor(Color.WHITE);
                break;
            }
            default:
                break;
        }

        // The bar is scaled in bytes. Example: total 200 and downloaded 50 gives a secondary
        // progress of 50 out of 200, so the overlay clips to 25% of its width.
        int maxProgress = (int) info.getTotalLength();
        int currentProgress = (int) info.getDownloadLength();

        progressBar.setMax(maxProgress);
        progressBar.setSecondaryProgress(currentProgress);
        setProgress(maxProgress);
        clipTextView.invalidate();

        // While DownloadHelper is unpacking this package, the label is overridden and the button
        // disabled. onDetachedFromWindow and the sandbox done and installed events re-enable it.
        if (DownloadHelper.unpackingIds.contains(info.getPackageName())) {
            textView.setText("解压中");
            setEnabled(false);
        }
    }

    /**
     * Called on attach. It registers for package added, removed and changed broadcasts, opens the
     * five bus subscriptions and attaches the sandbox listener. subscribeDownloadEvents runs first
     * because it creates that listener.
     */
    public final void registerReceivers() {
        Context context = getContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            filter.addDataScheme("package");
            context.registerReceiver(packageReceiver, filter);

            subscribeDownloadEvents();
            subscribeSandboxState();
            subscribeSubscribeEvents();
            subscribeInstallTask();
            subscribePackageEvent();
        }

        SandboxObserver.addListener(sandboxListener);
    }

    /**
     * Forces defaultHeight on list screens only, and only requests a layout when the height
     * actually changes. Without layout params it does nothing.
     */
    public final void adjustHeight() {
        if (isInDetail) {
            return;
        }

        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) return;
        if (lp.height == defaultHeight) {
            return;
        }
        lp.height = defaultHeight;
        requestLayout();
    }

    /**
     * Chooses the sandbox install source. If the system copy is at the newest version, the install
     * copies it with no file. If the downloaded APK is at the newest version, the install uses
     * that file. Otherwise the download flow continues.
     */
    public final void downloadOrInstall() {
        DownloadInfo info = getDownloadInfo();
        if (info == null) {
            // A task is built from the game when none exists, because InstallTaskEvent needs one
            // to carry the package name.
            info = DownloadHelper.toDownloadInfo(game);
        }

        if (AppUtils.getAppVersionCode(game.getPackageName()) == getNewestVersion()) {
            InstallTaskEvent event = new InstallTaskEvent(info, null);
            RxBus.getInstance().post(event);
        } else if (getDownloadedVersion() == getNewestVersion()) {
            File file = FileUtils.getFileOrNull(getFileAbsolutePath());
            if (file != null) {
                InstallTaskEvent event = new InstallTaskEvent(info, file);
                RxBus.getInstance().post(event);
            } else {
                updateByState(getDownloadInfo());
            }
        } else {
            updateByState(getDownloadInfo());
        }
    }

    /**
     * A given task resumes with its own sandbox flag. With no task, any existing task for the game
     * is removed and a new one is started from the game, using the pending sandbox flag. A game
     * with no download URL only gets a toast. The pending flag is cleared afterwards in every
     * case.
     */
    public final void startDownloadTask(DownloadInfo info) {
        if (info != null) {
            DownloadHelper.getInstance().downloadWithListener(activity, null, info
                    , onClickDownloadListener, info.isSandbox());
            if (mode == MODE_SERVER_LIST) {
                Analytics.getInstance().onEvent(activity, "download_from_server_list");
            }
        } else if (game != null && !TextUtils.isEmpty(game.getDownA())) {
            DownloadInfo tmpInfo = getDownloadInfo();
            if (tmpInfo != null) {
                DownloadHelper.getInstance().removeTask(tmpInfo.getTaskKey());
            }
            DownloadHelper.getInstance().downloadWithListener(activity, game, null
                    , onClickDownloadListener, sandboxClickPending);

            if (mode == MODE_SERVER_LIST) {
                Analytics.getInstance().onEvent(activity, "download_from_server_list");
            }
        } else {
            ToastUtil.show(activity, getContext().getString(R.string.no_download));
        }
        sandboxClickPending = false;
    }

    /**
     * Opens the sandbox splash when the game allows sandbox opening, the sandbox holds it, and
     * either the screen is a list or a sandbox tap is pending. Otherwise it launches the system
     * app; any exception, including a package with no launch intent, is only printed.
     */
    public final void launchGameApp() {
        if (game.getIsSandboxOpen() == 1) {
            if ((!isInDetail || sandboxClickPending) && SandboxMagic.INSTANCE.isInstalled(game.getPackageName())) {
                SandBoxSplashActivity.Companion.start(activity, game.getPackageName(), game.getTitle());
                sandboxClickPending = false;
                return;
            }
        }
        try {
            PackageManager packageManager = getContext().getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(game.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a bound game and a logged-in user. Reserving sends 1 and cancelling sends -1. The
     * loading dialog is dismissed on both failure and success.
     */
    public final void subscribeGame(final boolean subscribe) {
        if (game == null) {
            ToastUtil.show(activity, getContext().getString(R.string.game_information_is_empty));
            return;
        }

        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        LoadingDialog.show(activity);

        // 1：预约，-1：取消预约
        int state = subscribe ? 1 : -1;
        GameBoxApi.getInstance().subscribeGame(game.getId(), state, activity, new HttpCallback<JBeanGameSubscribe>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanGameSubscribe jBeanGameSubscribe) {
                LoadingDialog.dismiss();
                // A successful reservation with wxstatus 1 shows a dialog with the returned info;
                // everything else shows the server message.
                if (subscribe && jBeanGameSubscribe.getData() != null
                        && jBeanGameSubscribe.getData().getWxstatus() == 1) {
                    SubscribeSuccessDialog dialog = new SubscribeSuccessDialog(activity);
                    dialog.setMsg(jBeanGameSubscribe.getData().getWxinfo());
                    dialog.show();
                } else {
                    ToastUtil.show(activity, jBeanGameSubscribe.getMsg());
                }

                // Stored locally as 1 or 0 rather than the -1 sent to the server, matching the
                // values that getSubscribed() is compared against.
                game.setSubscribed(subscribe ? 1 : 0);
                updateViewState(null);
                // Tells other buttons bound to the same game to redraw.
                RxBus.getInstance().post(new SubscribeEvent(game.getId(), game.getSubscribed()));
            }
        });
    }

    /**
     * Requires login. Screen orientation 1 is passed as true to the full-screen web view.
     */
    public final void openH5Game() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        FullScreenWebViewActivity.start(activity, game.getH5Url()
                , game.getScreenOrientation() == 1, game.getTitle());
    }

    /**
     * Every package added, removed or changed broadcast redraws the button, whatever the package.
     * For an added package with auto-delete enabled, it also shows a toast naming the game whose
     * installer was removed.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateViewState(getDownloadInfo());
            if (externalListener != null) {
                externalListener.onDownloadInfoChanged(getDownloadInfo());
            }
            String action = intent.getAction();

            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                String packageName = null;
                try {
                    // Guarded because an intent without data would throw here; an empty or missing
                    // package name ends handling.
                    packageName = intent.getData().getSchemeSpecificPart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(packageName)) return;

                if (AppPreferences.getInstance().isAutoDelApk()) {
                    BeanGame game = DownloadHelper.getInstance().getGameInfo(packageName);
                    if (game != null) {
                        String gameTitle = game.getTitle();
                        if (!TextUtils.isEmpty(gameTitle)) {
                            ToastUtil.show(context, String.format(getContext()
                                    .getString(R.string.installation_package_deleted), gameTitle));
                        }
                    }
                }
            }
        }
    };

    /**
     * Reverses registerReceivers: it disposes every bus subscription and the install job,
     * unregisters the receiver and removes the sandbox listener.
     */
    public final void unregisterReceivers() {
        Context context = getContext();
        if (context != null) {
            RxBus.dispose(downloadInfoSubscription);
            RxBus.dispose(sandboxStateSubscription);
            RxBus.dispose(subscribeEventSubscription);
            RxBus.dispose(installTaskSubscription);
            RxBus.dispose(installSubscription);
            RxBus.dispose(packageEventSubscription);

            context.unregisterReceiver(packageReceiver);
            SandboxObserver.removeListener(sandboxListener);
        }
    }

    /**
     * Returns true when no game is bound. Sandbox games are checked against the sandbox copy;
     * other games are checked through PackageUtils using the game's license MD5.
     */
    public final boolean isLicenseValid() {
        if (game == null) {
            return true;
        }
        PackageManager pm = getContext().getPackageManager();
        boolean result = PackageUtils.checkLicense(pm
                , game.getPackageName()
                , game.getLicenseMd5());
        if (game.getAddSandbox() == 2) {
            return SandboxMagic.INSTANCE.verifyLicense(game.getPackageName(), game.getLicenseMd5());
        }
        return result;
    }

    /**
     * Lets a host start a flow as if the sandbox had been chosen.
     */
    public void setSandBoxClick(boolean sandboxClick) {
        this.sandboxClickPending = sandboxClick;
    }

    /**
     * Both labels must share one size, or the clipped overlay will not line up with the base text.
     */
    public void setTextSize(float size) {
        textView.setTextSize(size);
        clipTextView.setTextSize(size);
    }

    /**
     * A null argument keeps the current drawable for that state. The button then redraws so the
     * new drawables show immediately.
     */
    public void setButtonColor(Drawable normalDrawable, Drawable downloadingDrawable
            , Drawable installDrawable, Drawable openDrawable, Drawable updateDrawable
            , Drawable subscribeDrawable, Drawable licenseErrDrawable, Drawable subscribedDrawable) {
        if (normalDrawable != null) {
            this.normalDrawable = normalDrawable;
        }
        if (downloadingDrawable != null) {
            this.downloadingDrawable = downloadingDrawable;
        }
        if (installDrawable != null) {
            this.installDrawable = installDrawable;
        }
        if (openDrawable != null) {
            this.openDrawable = openDrawable;
        }
        if (updateDrawable != null) {
            this.updateDrawable = updateDrawable;
        }
        if (subscribeDrawable != null) {
            this.subscribeDrawable = subscribeDrawable;
        }
        if (licenseErrDrawable != null) {
            this.licenseErrDrawable = licenseErrDrawable;
        }
        if (subscribedDrawable != null) {
            this.subscribedDrawable = subscribedDrawable;
        }
        updateViewState(getDownloadInfo());
    }

    /**
     * A task exists only for games with a non-empty id; DownloadHelper is queried by that id.
     */
    public DownloadInfo getDownloadInfo() {
        if (game != null && !TextUtils.isEmpty(game.getId())) {
            return DownloadHelper.getInstance().getTaskById(game.getId());
        }
        return null;
    }

    /**
     * The requested value sticks only if a video ad config or setting is enabled with a non-empty
     * ad id; otherwise it is forced to false.
     */
    public void setIsShowVideoAdIcon(boolean isShowVideoAdIcon) {
        boolean isVideoAd = false;
        boolean isVideoAdSetting = false;
        if (VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.adId)) {
            isVideoAd = true;
        }

        if (VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.adId))
            isVideoAdSetting = true;

        if (!isVideoAd && !isVideoAdSetting) {
            this.isShowVideoAd = false;
        } else {
            this.isShowVideoAd = isShowVideoAdIcon;
        }
    }

    /**
     * Shows the play icon only when ads are on and the button is in a download state.
     */
    public void setVideoAdPicIcon() {
        if (isShowVideoAd) {
            if (isDownloadState()) {
                playIcon.setVisibility(View.VISIBLE);
            } else {
                playIcon.setVisibility(View.GONE);
            }
        } else {
            playIcon.setVisibility(View.GONE);
        }
    }

    public void setOnClickDownloadListener(OnClickDownloadListener onClickDownloadListener) {
        this.onClickDownloadListener = onClickDownloadListener;
    }

    /**
     * Changing the mode redraws at once, because the size suffix depends on it.
     */
    public void setMode(int mode) {
        this.mode = mode;
        updateViewState(getDownloadInfo());
    }

    /**
     * Passed to DownloadHelper with each download started from this button.
     */
    public interface OnClickDownloadListener {
        void onClick();
    }

    /**
     * Receives the current task, possibly null, whenever the button redraws or installs finish.
     */
    public interface OnDownloadInfoListener {
        void onDownloadInfoChanged(DownloadInfo downloadInfo);
    }

    public void setExternalListener(OnDownloadInfoListener listener) {
        this.externalListener = listener;
    }

    /**
     * An empty text keeps the current label. The new value appears on the next redraw; the overlay
     * was already set from the old value in initView.
     */
    public void setDownloadText(String text) {
        if (!TextUtils.isEmpty(text)) {
            downloadText = text;
        }
    }

    /**
     * Skipped in the layout editor, where no game, bus or receivers exist.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        updateViewState(getDownloadInfo());
        registerReceivers();
    }

    /**
     * Re-enabling clears any disabled state left by unpacking, verifying or extracting.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterReceivers();
        setEnabled(true);
    }

    /**
     * Taps do nothing under either blocking pay-game state. For sandbox games the pending flag is
     * raised before the installed check, so later paths can see it. Installed games go to the
     * dialog path.
     */
    @Override
    public void onClick(View v) {
        if (game != null) {
            int payGameState = AppCache.getInstance().getPayGameState();
            if (payGameState == 1 || payGameState == 2) {
                return;
            }
        }
        if (game == null) {
            ToastUtil.show(activity, getContext().getString(R.string.installation_information_is_empty));
            return;
        }

        if (game.getAddSandbox() == 2) {
            sandboxClickPending = true;
        }
        if (isInstalled()) {
            showUpdateFailedDialog();
            return;
        }
        onButtonClick();
    }

    /**
     * Bus event describing sandbox package progress for one package name, consumed by
     * subscribeSandboxState.
     */
    public static class PackageStateEvent {
        public static final int STATE_VERIFYING = 1;
        public static final int STATE_DONE = 2;
        public static final int STATE_INSTALLED = 4;
        public static final int STATE_EXTRACTING = 3;

        public String packageName;
        public int state;

        public PackageStateEvent(String packageName, int state) {
            this.packageName = packageName;
            this.state = state;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Updates the label and enabled state from PackageStateEvents for this package, compared
     * without regard to case. During a pending sandbox tap the verifying and extracting labels are
     * not shown, but the button is still disabled.
     */
    public final void subscribeSandboxState() {
        sandboxStateSubscription = RxBus.getInstance().toObservable(PackageStateEvent.class)
                .subscribe(new Consumer<PackageStateEvent>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull PackageStateEvent event) throws Exception {
                if (game == null || TextUtils.isEmpty(game.getPackageName())) return;
                if (!game.getPackageName().equalsIgnoreCase(event.getPackageName())) return;

                if (tryShowStartPlaying()) {
                    return;
                }

                int state = event.getState();
                switch (state) {
                    case PackageStateEvent.STATE_VERIFYING: {
                        if (!sandboxClickPending) {
                            textView.setText(R.string.verification_in_progress);
                        }
                        setEnabled(false);
                        break;
                    }
                    // Done and installed both end at a full install bar and re-enable the button.
                    case PackageStateEvent.STATE_DONE:
                    case PackageStateEvent.STATE_INSTALLED: {
                        setProgressDrawable(installDrawable);
                        textView.setText(R.string.install);
                        progressBar.setMax(100);
                        progressBar.setSecondaryProgress(100);
                        setEnabled(true);
                        break;
                    }
                    case PackageStateEvent.STATE_EXTRACTING: {
                        if (!sandboxClickPending) {
                            textView.setText("解压中");
                        }
                        setEnabled(false);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Bus event for a reservation change, carrying the game id and 1 or 0, as posted by
     * subscribeGame.
     */
    public static class SubscribeEvent {
        public static final int UNSUBSCRIBED = 0;
        public static final int SUBSCRIBED = 1;

        public String id;
        public int subscribed;

        public SubscribeEvent(String id, int subscribed) {
            this.id = id;
            this.subscribed = subscribed;
        }

        public String getId() {
            return id;
        }

        public int getSubscribed() {
            return subscribed;
        }
    }
}
