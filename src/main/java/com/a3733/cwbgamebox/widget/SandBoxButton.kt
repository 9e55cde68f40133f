/*
 * Builds a horizontal bar for one game with up to three actions: an online-play text, an embedded
 * download button, and a sandbox text that starts or downloads the game. A thin divider sits
 * between the download button and the sandbox text. Each constructor creates the same children and
 * click handlers and leaves them all hidden. init then stores the game, configures the
 * DownloadButton for the game's addSandbox mode, and calls setButtonState with the current
 * download info. After that, each download info change reported by the DownloadButton, and each
 * SANDBOX_REFRESH broadcast received while attached, re-runs setButtonState to recompute
 * visibility, backgrounds and the sandbox label. Click handlers read the stored game when the
 * click happens, so they do nothing until init has run.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.AppCache
import lu.torrarix.foza.SleepyFox.AppInstallChecker
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.ViewHelper
import java.util.concurrent.TimeUnit

/**
 * 沙盒按钮
 * 适配沙盒中游戏的游玩 、 下载功能、 在线玩
 */
class SandBoxButton : LinearLayout {

    /**
     * Set only by init and null until then; the click handlers and setButtonState reach it through
     * safe calls, so they do nothing before init.
     */
    private var game: BeanGame? = null
    /**
     * Receives each non-null DownloadInfo, but only after this bar has refreshed its own children
     * from that info.
     */
    private var externalListener: DownloadButton.OnDownloadInfoListener? = null
    /**
     * A 1 dp white vertical line between the download button and the sandbox text; only the mode 1
     * branch of setButtonState can make it visible.
     */
    private val divider: View
    /**
     * The label switches between the update text and the sandbox start text, depending on whether
     * SandboxMagic reports that the game's versionCode needs an update.
     */
    lateinit var tvSandboxButton: TextView
    /**
     * Opens the game's h5Url in a full screen web view; only mode 3 makes it visible.
     */
    lateinit var tvOnlinePlay: TextView
    /**
     * The click handler of tvSandboxButton also drives this button through setSandBoxClick(true)
     * followed by performClick, so it handles sandbox downloads even in mode 2, where it is
     * hidden.
     */
    lateinit var downloadButton: DownloadButton


    /**
     * Constructor for views built in code. It adds the children in start-to-end order: online
     * play, download, divider, sandbox.
     */
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        tvOnlinePlay = TextView(context)
        // Width 0 together with the weight of 1 set at the end makes the visible children share
        // the row equally; with two visible children, each takes half of the width left after the
        // divider.
        tvOnlinePlay.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvOnlinePlay.gravity = Gravity.CENTER
        tvOnlinePlay.setTextColor(Color.WHITE)
        tvOnlinePlay.text = context.getString(R.string.start_playing)
        tvOnlinePlay.textSize = 14f
        tvOnlinePlay.setBackgroundResource(R.drawable.shape_ff655b_co12)

        // Only the first click in each 500 ms window passes, so a double tap cannot open two web
        // views.
        RxView.clicks(tvOnlinePlay)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { 
                
                // A game with a null or empty h5Url ignores the click entirely.
                if (!TextUtils.isEmpty(game?.h5Url)) {

                    if (!UserManager2.getInstance().isLoggedIn()) {
                        // The cast requires this view to have been created with an Activity
                        // context; any other context makes the click throw ClassCastException.
                        LoginActivity.startForResult(context as Activity)
                    } else {

                        val  sandboxState = AppCache.getInstance().sandboxState
                        // The web view opens only while the cached sandboxState is 0; for any
                        // other state a logged-in click does nothing. A screenOrientation of 1 is
                        // passed as true.
                        if (sandboxState == 0) {
                            FullScreenWebViewActivity.start(context, game?.h5Url,
                                game?.screenOrientation == 1, game?.title)
                        }
                    }
                }

            }

        downloadButton = DownloadButton(context)
        downloadButton.layoutParams =
            LayoutParams(0, LayoutParams.MATCH_PARENT)
        // Runs on every download info change. The bar is refreshed first, even for null info; only
        // non-null info is then forwarded to externalListener.
        downloadButton.setExternalListener { info ->
            setButtonState(info)
            if (info != null) {
                if (externalListener != null) {
                    externalListener?.onDownloadInfoChanged(info)
                }
            }
        }
        downloadButton.setTextSize(14f)

        divider = View(context)
        // The dp(1f) width keeps the line one density-independent pixel wide on any screen.
        divider.layoutParams = LayoutParams(DensityUtil2.dp(1f), LayoutParams.MATCH_PARENT)
        divider.setBackgroundColor(Color.WHITE)

        tvSandboxButton = TextView(context)
        tvSandboxButton.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvSandboxButton.gravity = Gravity.CENTER
        tvSandboxButton.setTextColor(Color.WHITE)
        tvSandboxButton.text = context.getString(R.string.sandbox_space_start)
        tvSandboxButton.textSize = 14f

        // Only the first click in each one-second window passes. The checks run in a fixed order:
        // an install in progress, then a needed update, then presence in the sandbox, then
        // installation on the device, and finally a download.
        RxView.clicks(tvSandboxButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Inside run, packageName, versionCode and title are the game's own properties,
                // and this is the game that is handed to SandBoxLaunchCallback along with the bar.
                game?.run {
                    // 检查游戏是否正在安装
                    if (SandboxMagic.isInstalling(packageName)) {
                        // While an install into the sandbox is still running, the user only gets a
                        // toast and nothing else starts.
                        ToastUtil.show(context, "游戏正安装至辅助空间，请稍等~")
                        // Leaves the subscribe lambda, not the constructor, so later clicks are
                        // still handled.
                        return@subscribe
                    }
                    // 检查是否需要更新
                    if (SandboxMagic.needsUpdate(packageName, versionCode)) {
                        // 需要更新，触发下载
                        downloadButton.setSandBoxClick(true)
                        // Setting the sandbox flag before performClick makes the DownloadButton
                        // treat this click as a sandbox download rather than a local one.
                        downloadButton.performClick()
                    } else {
                        // 不需要更新，执行启动逻辑
                        // 检查是否在沙盒中, 跟具包名去检查
                        if (SandboxMagic.isInSandbox(packageName)) {
                            // 在沙盒中，直接进入沙盒启动页
                            SandBoxSplashActivity.start(
                                context as Activity, packageName, title
                            )
                        } else {
                            // 不在沙盒中，执行启动逻辑
                            if (AppInstallChecker.isInstalled(context, packageName)) {
                                // 已安装，启动游戏
                                SandboxMagic.launch(
                                    packageName, false, SandBoxLaunchCallback(this, this@SandBoxButton), 0
                                )
                            } else {
                                // 未安装，触发下载
                                downloadButton.setSandBoxClick(true)
                                // Reached when no update is needed, the package is not in the
                                // sandbox, and AppInstallChecker reports it as not installed. For
                                // example, if the game is already installed on the device, it is
                                // launched instead through SandboxMagic.launch with false and 0.
                                downloadButton.performClick()
                            }
                        }
                    }
                }
            }

        // The order of addView fixes the visual order of the row; setButtonState only toggles
        // visibility and never reorders the children.
        addView(tvOnlinePlay)
        addView(downloadButton)
        addView(divider)
        addView(tvSandboxButton)

        // All four children start hidden; nothing shows until init and setButtonState decide.
        tvOnlinePlay.visibility = GONE
        divider.visibility = GONE
        tvSandboxButton.visibility = GONE
        downloadButton.visibility = GONE

        (tvOnlinePlay.layoutParams as LayoutParams).weight = 1f
        (downloadButton.layoutParams as LayoutParams).weight = 1f
        (tvSandboxButton.layoutParams as LayoutParams).weight = 1f

        (divider.layoutParams as LayoutParams).topMargin = DensityUtil2.dp(10f)
        (divider.layoutParams as LayoutParams).bottomMargin = DensityUtil2.dp(10f)
    }

    /**
     * Constructor used for XML inflation. Its body repeats the one-argument constructor step for
     * step, so any change to the children or their handlers has to be made in all three
     * constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        tvOnlinePlay = TextView(context)
        tvOnlinePlay.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvOnlinePlay.gravity = Gravity.CENTER
        tvOnlinePlay.setTextColor(Color.WHITE)
        tvOnlinePlay.text = context.getString(R.string.start_playing)
        tvOnlinePlay.textSize = 14f
        tvOnlinePlay.setBackgroundResource(R.drawable.shape_ff655b_co12)

        RxView.clicks(tvOnlinePlay)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { 

                if (!TextUtils.isEmpty(game?.h5Url)) {

                    if (!UserManager2.getInstance().isLoggedIn()) {
                        // As in the other constructors, the login launch needs an Activity
                        // context.
                        LoginActivity.startForResult(context as Activity)
                    } else {

                        val  sandboxState = AppCache.getInstance().sandboxState
                        if (sandboxState == 0) {
                            FullScreenWebViewActivity.start(context, game?.h5Url
                                , game?.screenOrientation == 1, game?.title)
                        }
                    }
                }

            }

        downloadButton = DownloadButton(context)
        downloadButton.layoutParams =
            LayoutParams(0, LayoutParams.MATCH_PARENT)
        // This listener is installed in every constructor, so setButtonState runs even for
        // download events that arrive before init; those calls do nothing while game is null.
        downloadButton.setExternalListener { info ->
            setButtonState(info)
            if (info != null) {
                if (externalListener != null) {
                    externalListener?.onDownloadInfoChanged(info)
                }
            }
        }
        downloadButton.setTextSize(14f)

        divider = View(context)
        divider.layoutParams = LayoutParams(DensityUtil2.dp(1f), LayoutParams.MATCH_PARENT)
        divider.setBackgroundColor(Color.WHITE)

        tvSandboxButton = TextView(context)
        tvSandboxButton.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvSandboxButton.gravity = Gravity.CENTER
        tvSandboxButton.setTextColor(Color.WHITE)
        tvSandboxButton.text = context.getString(R.string.sandbox_space_start)
        tvSandboxButton.textSize = 14f

        RxView.clicks(tvSandboxButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                game?.run {
                    // 检查游戏是否正在安装
                    if (SandboxMagic.isInstalling(packageName)) {
                        ToastUtil.show(context, "游戏正安装至辅助空间，请稍等~")
                        // Returns from the subscribe lambda only; the subscription stays active.
                        return@subscribe
                    }
                    // 检查是否需要更新
                    if (SandboxMagic.needsUpdate(packageName, versionCode)) {
                        // 需要更新，触发下载
                        downloadButton.setSandBoxClick(true)
                        downloadButton.performClick()
                    } else {
                        // 不需要更新，执行启动逻辑
                        // 检查是否在沙盒中, 跟具包名去检查
                        if (SandboxMagic.isInSandbox(packageName)) {
                            // 在沙盒中，直接进入沙盒启动页
                            SandBoxSplashActivity.start(
                                context as Activity, packageName, title
                            )
                        } else {
                            // 不在沙盒中，执行启动逻辑
                            if (AppInstallChecker.isInstalled(context, packageName)) {
                                // 已安装，启动游戏
                                SandboxMagic.launch(
                                    packageName, false, SandBoxLaunchCallback(this, this@SandBoxButton), 0
                                )
                            } else {
                                // 未安装，触发下载
                                downloadButton.setSandBoxClick(true)
                                downloadButton.performClick()
                            }
                        }
                    }
                }
            }

        // Each constructor adds the same four children in the same order.
        addView(tvOnlinePlay)
        addView(downloadButton)
        addView(divider)
        addView(tvSandboxButton)

        tvOnlinePlay.visibility = GONE
        divider.visibility = GONE
        tvSandboxButton.visibility = GONE
        downloadButton.visibility = GONE

        (tvOnlinePlay.layoutParams as LayoutParams).weight = 1f
        (downloadButton.layoutParams as LayoutParams).weight = 1f
        (tvSandboxButton.layoutParams as LayoutParams).weight = 1f

        (divider.layoutParams as LayoutParams).topMargin = DensityUtil2.dp(10f)
        (divider.layoutParams as LayoutParams).bottomMargin = DensityUtil2.dp(10f)

    }

    /**
     * Constructor that takes a style attribute and passes defStyleAttr on to LinearLayout;
     * otherwise it does the same setup as the other two.
     */
    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        tvOnlinePlay = TextView(context)
        tvOnlinePlay.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvOnlinePlay.gravity = Gravity.CENTER
        tvOnlinePlay.setTextColor(Color.WHITE)
        tvOnlinePlay.text = context.getString(R.string.start_playing)
        tvOnlinePlay.textSize = 14f
        tvOnlinePlay.setBackgroundResource(R.drawable.shape_ff655b_co12)

        RxView.clicks(tvOnlinePlay)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {

                if (!TextUtils.isEmpty(game?.h5Url)) {

                    if (!UserManager2.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(context as Activity)
                    } else {

                        val  sandboxState = AppCache.getInstance().sandboxState
                        if (sandboxState == 0) {
                            FullScreenWebViewActivity.start(context, game?.h5Url
                                , game?.screenOrientation == 1, game?.title)
                        }
                    }
                }

            }

        downloadButton = DownloadButton(context)
        downloadButton.layoutParams =
            LayoutParams(0, LayoutParams.MATCH_PARENT)
        // Same two-step handling as in the other constructors: refresh the bar, then forward
        // non-null info.
        downloadButton.setExternalListener { info ->
            setButtonState(info)
            if (info != null) {
                if (externalListener != null) {
                    externalListener?.onDownloadInfoChanged(info)
                }
            }
        }
        downloadButton.setTextSize(14f)

        divider = View(context)
        divider.layoutParams = LayoutParams(DensityUtil2.dp(1f), LayoutParams.MATCH_PARENT)
        divider.setBackgroundColor(Color.WHITE)

        tvSandboxButton = TextView(context)
        tvSandboxButton.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        tvSandboxButton.gravity = Gravity.CENTER
        tvSandboxButton.setTextColor(Color.WHITE)
        tvSandboxButton.text = context.getString(R.string.sandbox_space_start)
        tvSandboxButton.textSize = 14f

        RxView.clicks(tvSandboxButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                game?.run {
                    // 检查游戏是否正在安装
                    if (SandboxMagic.isInstalling(packageName)) {
                        ToastUtil.show(context, "游戏正安装至辅助空间，请稍等~")
                        return@subscribe
                    }
                    // 检查是否需要更新
                    if (SandboxMagic.needsUpdate(packageName, versionCode)) {
                        // 需要更新，触发下载
                        downloadButton.setSandBoxClick(true)
                        downloadButton.performClick()
                    } else {
                        // 不需要更新，执行启动逻辑
                        // 检查是否在沙盒中, 跟具包名去检查
                        if (SandboxMagic.isInSandbox(packageName)) {
                            // 在沙盒中，直接进入沙盒启动页
                            SandBoxSplashActivity.start(
                                context as Activity, packageName, title
                            )
                        } else {
                            // 不在沙盒中，执行启动逻辑
                            if (AppInstallChecker.isInstalled(context, packageName)) {
                                // 已安装，启动游戏
                                SandboxMagic.launch(
                                    packageName, false, SandBoxLaunchCallback(this, this@SandBoxButton), 0
                                )
                            } else {
                                // 未安装，触发下载
                                downloadButton.setSandBoxClick(true)
                                downloadButton.performClick()
                            }
                        }
                    }
                }
            }

        // Child order must match the other constructors, because the mode 3 margins in init assume
        // that online play comes before the sandbox text.
        addView(tvOnlinePlay)
        addView(downloadButton)
        addView(divider)
        addView(tvSandboxButton)

        tvOnlinePlay.visibility = GONE
        divider.visibility = GONE
        tvSandboxButton.visibility = GONE
        downloadButton.visibility = GONE

        (tvOnlinePlay.layoutParams as LayoutParams).weight = 1f
        (downloadButton.layoutParams as LayoutParams).weight = 1f
        (tvSandboxButton.layoutParams as LayoutParams).weight = 1f

        (divider.layoutParams as LayoutParams).topMargin = DensityUtil2.dp(10f)
        (divider.layoutParams as LayoutParams).bottomMargin = DensityUtil2.dp(10f)
    }

    /**
     * Recomputes the children from the game's addSandbox mode and the given download info. It does
     * nothing before init. Modes other than 1, 2 and 3 only get the label update at the end.
     * Callers pass either DownloadButton's current info or null from the refresh broadcast.
     */
    fun setButtonState(info: DownloadInfo?) {
        game?.apply {
            when (addSandbox) {
                1 -> {
                    if (info != null) {
                        // States 0 through 4 hide the sandbox text, and any other state shows it.
                        // For example, state 3 gives GONE and state 5 gives VISIBLE.
                        when (info.state) {
                            0, 1, 2, 3, 4
                                -> tvSandboxButton.visibility = GONE

                            else -> tvSandboxButton.visibility = VISIBLE
                        }
                    }

                    // With no info at all, the sandbox text is shown, the same as for a state
                    // outside 0 to 4.
                    if (info == null){
                        tvSandboxButton.visibility = VISIBLE
                    }

                    // The divider shows only when three things are all true: the download button
                    // is in its download or update state, the package is not in the sandbox, and
                    // the sandbox text is visible. If the package is in the sandbox, the divider
                    // is hidden even while downloading.
                    divider.visibility =
                        if (((downloadButton.isDownloadState || downloadButton.isUpdateStates)
                                && !SandboxMagic.isInSandbox(game?.packageName)
                                    && tvSandboxButton.visibility == VISIBLE)
                        ) VISIBLE else GONE

                    // Sets the background of the whole bar, under the same download-or-update and
                    // not-in-sandbox condition as the divider; resource 0 removes the background.
                    setBackgroundResource(
                        if (((downloadButton.isDownloadState || downloadButton.isUpdateStates) && !SandboxMagic.isInSandbox(
                                game?.packageName
                            ))
                        ) R.drawable.shape_32b768_co20 else 0
                    )

                    // Chooses between the open and normal drawables for the sandbox text; it is
                    // skipped when packageName is null.
                    game?.packageName?.let {
                        tvSandboxButton.setBackgroundResource(
                            if (SandboxMagic.isInSandbox(it))
                                R.drawable.layer_sandbox_button_open
                            else
                                R.drawable.layer_sandbox_button_normal
                        )
                    }
                }

                // In mode 2, exactly one of the two controls is visible. For example, state 2
                // shows the download button, while state 6 or null info shows the sandbox text.
                2 -> {
                    if (info != null) {
                        when (info.state) {
                            0, 1, 2, 3, 4
                                -> {
                                tvSandboxButton.visibility = GONE
                                downloadButton.visibility = VISIBLE
                            }

                            else -> {
                                tvSandboxButton.visibility = VISIBLE
                                downloadButton.visibility = GONE
                            }
                        }
                    }

                    if (info == null){
                        tvSandboxButton.visibility = VISIBLE
                        downloadButton.visibility = GONE
                    }


                    // The drawable for the sandbox text switches between the gradient and the
                    // normal download look depending on presence in the sandbox.
                    game?.packageName?.let {
                        tvSandboxButton.setBackgroundResource(
                            if (SandboxMagic.isInSandbox(it))
                                R.drawable.shape_gradient_ff7a00_ffb03a_co30
                            else
                                R.drawable.layer_list_download_normal
                        )
                    }
                }

                // In mode 3, online play and the sandbox text are shown or hidden together under
                // the same state rule; the download button's visibility is not changed here.
                3 -> {
                    if (info != null) {
                        when (info.state) {
                            0, 1, 2, 3, 4
                                -> {
                                tvSandboxButton.visibility = GONE
                                tvOnlinePlay.visibility = GONE
                            }

                            else -> {
                                tvSandboxButton.visibility = VISIBLE
                                tvOnlinePlay.visibility = VISIBLE
                            }
                        }
                    }

                    // With null info, both mode 3 controls become visible.
                    if (info == null){
                        tvSandboxButton.visibility = VISIBLE
                        tvOnlinePlay.visibility = VISIBLE
                    }

                    // These are the co12 variants of the mode 2 drawables, used to match online
                    // play's corner shape.
                    game?.packageName?.let {
                        tvSandboxButton.setBackgroundResource(
                            if (SandboxMagic.isInSandbox(it))
                                R.drawable.shape_gradient_ff7a00_ffb03a_co12
                            else 
                                R.drawable.layer_list_download_normal_co12
                        )
                    }
                }
            }

            // Runs for every mode, including 0. For example, if needsUpdate reports true for the
            // game's package and versionCode, the label becomes the update text even when the
            // sandbox text is hidden.
            tvSandboxButton.text = context.getString(
                if (SandboxMagic.needsUpdate(
                        packageName,
                        versionCode
                    )
                ) R.string.to_update else R.string.sandbox_space_start
            )

        }
    }

    /**
     * If the download button has no download info when clicked, the app manager opens instead, and
     * a detail screen is also finished. Both calls cast the context to Activity. init calls this
     * method for modes 1, 2 and 3.
     */
    fun setDownloadClickListener() {
        downloadButton.setOnClickDownloadListener {
            if (downloadButton.downloadInfo == null) {
                AppManagerActivity.start(context as Activity, 0, false, true)
                if (downloadButton.isInDetail) {
                    (context as Activity).finish()
                }
            }
        }
    }

    /**
     * Binds a game and sets up the bar for its addSandbox mode. Mode 3 casts parent to ViewGroup,
     * so the view must already be inside a parent. The first state is computed only after
     * downloadButton.init, so setButtonState sees the info that call leaves behind.
     */
    fun init(game: BeanGame) {
        this.game = game

        // A sandboxState of 1 hides the bar but keeps its space. States 0 and 2 show it, and any
        // other value leaves its visibility as it was.
        when (AppCache.getInstance().sandboxState) {
            0 -> {
                visibility = VISIBLE
            }

            1 -> {
                visibility = INVISIBLE
            }

            2 -> {
                visibility = VISIBLE
            }
        }
        // 初始化状态
        ViewHelper.setMarginStart(tvSandboxButton, 0)
        // Together with the margin reset on the line above, this clears what an earlier init on
        // the same view may have shown, before the current mode decides what to show.
        tvOnlinePlay.visibility = GONE
        divider.visibility = GONE
        tvSandboxButton.visibility = GONE
        when (game.addSandbox) {
            // Mode 0 keeps every sandbox-related child hidden and switches the download button to
            // mode 1; this bar does not change the download button's visibility here.
            0 -> {
                // 不显示在沙盒启动
                tvSandboxButton.visibility = GONE
                divider.visibility = GONE
                tvOnlinePlay.visibility = GONE
                downloadButton.setMode(1)
            }
            // Mode 1 shows the sandbox text next to a download button labelled for downloading to
            // local storage.
            1 -> {
                // 游戏沙盒启动|本地下载
                tvSandboxButton.visibility = VISIBLE
                tvOnlinePlay.visibility = GONE
                tvSandboxButton.setBackgroundResource(R.drawable.layer_sandbox_button_normal)
                downloadButton.setDownloadText(context.getString(R.string.downloa_to_local))

                downloadButton.setMode(3)
                // The eight drawables are passed by position, with the second one null. Their
                // order must follow the parameters of DownloadButton.setButtonColor.
                downloadButton.setButtonColor(
                    resources.getDrawable(R.drawable.layer_list_download_normal_left),
                    null,
                    resources.getDrawable(R.drawable.layer_list_download_install_left),
                    resources.getDrawable(R.drawable.layer_list_download_open_left),
                    resources.getDrawable(R.drawable.layer_list_download_normal_left),
                    resources.getDrawable(R.drawable.layer_list_download_install_left),
                    resources.getDrawable(R.drawable.layer_list_download_license_err_up_left),
                    resources.getDrawable(R.drawable.layer_list_download_subscribed_up_left)
                )
                // The download-click listener is registered only after the button's mode and
                // colors are set, here and in modes 2 and 3.
                setDownloadClickListener()
                // Modes 1, 2 and 3 all clear isShowVideoAd and then call setVideoAdPicIcon.
                downloadButton.isShowVideoAd = false
                downloadButton.setVideoAdPicIcon()
            }
            // Mode 2 shows only the sandbox text here. setButtonState later swaps in the download
            // button while the state is 0 to 4.
            2 -> {
                // 游戏沙盒启动
                tvOnlinePlay.visibility = GONE
                // The download button is hidden explicitly, because earlier binds may have left it
                // visible.
                downloadButton.visibility = GONE
                divider.visibility = GONE
                tvSandboxButton.visibility = VISIBLE

                downloadButton.isShowVideoAd = false
                downloadButton.setVideoAdPicIcon()
                downloadButton.setMode(3)
                setDownloadClickListener()
                tvSandboxButton.setBackgroundResource(R.drawable.layer_list_download_normal)
            }
            // Mode 3 places online play and the sandbox text side by side, each with 4 dp of
            // margin, which leaves an 8 dp gap between them.
            3 -> {
                // 游戏在线玩
                divider.visibility = GONE
                tvOnlinePlay.visibility = VISIBLE
                tvSandboxButton.visibility = VISIBLE
                tvSandboxButton.setBackgroundResource(R.drawable.layer_list_download_normal_co12)
                ViewHelper.setMarginEnd(tvOnlinePlay, DensityUtil2.dp(4f))
                ViewHelper.setMarginStart(tvSandboxButton, DensityUtil2.dp(4f))

                // The video ad settings are applied both before and after setButtonColor in this
                // branch.
                downloadButton.isShowVideoAd = false
                downloadButton.setVideoAdPicIcon()
                downloadButton.setMode(3)
                downloadButton.setButtonColor(
                    resources.getDrawable(R.drawable.layer_list_download_normal_co12), null,
                    resources.getDrawable(R.drawable.layer_list_download_install_co12),
                    resources.getDrawable(R.drawable.layer_list_download_open_co12),
                    resources.getDrawable(R.drawable.layer_list_download_normal_co12),
                    resources.getDrawable(R.drawable.layer_list_download_install_co12),
                    resources.getDrawable(R.drawable.layer_list_download_license_err_up_co12),
                    resources.getDrawable(R.drawable.layer_list_download_subscribed_up_co12))
                setDownloadClickListener()
                downloadButton.isShowVideoAd = false
                downloadButton.setVideoAdPicIcon()

                // 获取 parent 的原始 padding
                val parentPaddingTop = (parent as ViewGroup).paddingTop
                // The top and bottom padding are read first, so that only the parent's left and
                // right padding change to 18 dp. This throws if the view has no ViewGroup parent
                // yet.
                val parentPaddingBottom = (parent as ViewGroup).paddingBottom
                // 设置水平 padding，保持原有的上下 padding
                (parent as ViewGroup).setPadding(
                    DensityUtil2.dp(18f),  // 左边 padding 设置为 18dp
                    parentPaddingTop,      // 保持原有的上边 padding
                    DensityUtil2.dp(18f),  // 右边 padding 设置为 18dp
                    parentPaddingBottom    // 保持原有的下边 padding
                )
            }
        }

        // 调用一次获取状态
        downloadButton.init(context as Activity, game)
        // For example, if downloadButton.init leaves no download info, modes 1 to 3 start with the
        // sandbox text visible, and mode 2 hides the download button.
        setButtonState(downloadButton.downloadInfo)
    }

    /**
     * A refresh passes null info, so by the null-info rules the sandbox text is shown in modes 1
     * to 3, and the label and backgrounds are re-read from SandboxMagic.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs whenever the SANDBOX_REFRESH broadcast arrives while the view is attached.
            setButtonState(null)
        }
    }

    /**
     * The receiver is registered on each attach and unregistered on each detach, so refreshes are
     * only received while the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 动态注册
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SANDBOX_REFRESH")
        // Registration uses only this one action, so no other broadcast reaches refreshReceiver.
        context?.registerReceiver(refreshReceiver, filter)
    }

    /**
     * Unregistering must stay paired with the registration in onAttachedToWindow; Android throws
     * IllegalArgumentException when a receiver that is not registered is unregistered.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 注销
        refreshReceiver?.let {
            context?.unregisterReceiver(it)
        }
    }

    /**
     * Keeps a single listener; each call replaces the previous one rather than adding to it.
     */
    fun setExternalListener(listener: DownloadButton.OnDownloadInfoListener) {
        externalListener = listener
    }
}
