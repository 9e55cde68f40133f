/*
 * Shows a loading screen for a game installed in the sandbox, then launches it there. The
 * companion start checks login, package name and sandbox install, then fetches server init data
 * and opens this screen with the app name, package and delay. onCreate builds the countdown timer,
 * reads the package info, shows an ad, and may first check the latest version of the ext package,
 * which can bring up an update dialog. Every path that proceeds ends in startLoading, which
 * restarts the timer; its onFinish launches the game. onPause closes the screen two seconds after
 * the game is running or the package is gone.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.a3733.cwbgamebox.bean.BeanSandboxInit
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.SandboxExtDialog
import com.a3733.gamebox.databinding.ActivitySandboxSplashBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.manage.DownloadFragment
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.fxwff.yxh02.R
import com.qq.e.ads.nativ.NativeExpressADView
import io.reactivex.Observable
import java.util.Random
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.AppInstallChecker
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ActivityNavigator
import lu.torrarix.foza.SleepyFox.SandboxManager
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.VideoAdConfig
import lu.torrarix.foza.SleepyFox.VideoAdSettings

class SandBoxSplashActivity : BaseVBActivity<ActivitySandboxSplashBinding>() {

    var mAppName: String? = null
    var mPackageName: String? = null
    var mUserName: String? = null
    /**
     * Countdown length in milliseconds. It must be read from the intent before initView builds
     * mTimer, because the timer's duration is fixed when it is constructed.
     */
    var mDelayTime = 2000
    var info: PackageInfo? = null
    lateinit var mTimer: CountDownTimer
    private var nativeAdView: NativeExpressADView? = null
    private var expressAd: TTNativeExpressAd? = null
    var dialog: SandboxExtDialog? = null

    /**
     * Package of the ext component whose installed version code is compared with the server's
     * latest version.
     */
    private val extPackageName = "com.fxwff.yxh02.ext"

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_NUMBER_CONTENT = "number"

        // 校验登录与沙盒安装状态，初始化后启动开屏页
        fun start(context: Context, mPackageName: String, mAppName: String) {
            // 2. 登录校验前置：未登录直接跳转登录
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.start(context as Activity)
                return
            }

            // 3. 包名有效性校验
            if (TextUtils.isEmpty(mPackageName)) {
                ToastUtil.showToast(context, "包名错误")
                return
            }

            // 4. 游戏安装状态校验
            if (SandboxMagic.getPackageInfo(mPackageName) == null) {
                ToastUtil.showToast(context, "游戏未安装到沙盒中，启动失败")
                return
            }
            // The screen opens only after this request succeeds. Errors show a toast unless the
            // code is -31.
            GameBoxApi.getInstance().getSandboxInit(context as Activity, mPackageName, mAppName, object : HttpCallback<BeanSandboxInit>() {
                override fun isSilent(): Boolean {
                    return false
                }

                override fun onError(code: Int, msg: String?) {
                    if (code != -31) {
                        ToastUtil.showToast(context, msg)
                    }
                }

                override fun onSuccess(t: BeanSandboxInit?) {
                    // Falls back to 1 when the response is null, so the extra still carries a
                    // value. The 2000 default in initView2 applies only when the extra is absent.
                    var number: Int? = 1
                    if (t != null) {
                        SandboxMagic.saveInitData(mPackageName, t.data)
                        number = t.data.delay_time
                    }
                    val intent = Intent(context, SandBoxSplashActivity::class.java)
                    intent.putExtra(EXTRA_NAME, mAppName)
                    intent.putExtra(EXTRA_CONTENT, mPackageName)
                    intent.putExtra(EXTRA_NUMBER_CONTENT, number)
                    context.startActivity(intent)
                }
            })
        }

    }

    override fun shouldSwipeBack(): Boolean {
        return false // 禁用滑动返回
    }

    override fun getLayoutId() = R.layout.activity_sandbox_splash

    override fun initView2() {
        intent?.let {
            mAppName = it.getStringExtra(EXTRA_NAME)
            mPackageName = it.getStringExtra(EXTRA_CONTENT)
            mDelayTime = it.getIntExtra(EXTRA_NUMBER_CONTENT, 2000)
        }

    }

    fun prepareSandbox() {
        // Installs the app unless the install state for this package and user is 1. Loading then
        // starts either way.
        if (SandboxManager.getInstance().getInstallState(mPackageName, mUserName) != 1) {
            SandboxManager.getInstance().installApp(mPackageName)
        }
        startLoading()
    }

    fun loadPackageInfo() {
        info = SandboxMagic.getPackageInfo(mPackageName)
        info?.let {
            // The sandbox user name comes from the app's data directory. launchGame does nothing
            // while it is null.
            mUserName = SandboxMagic.getUserNameFromDataDir(it.applicationInfo!!.dataDir)
        }
        if (info == null) {
            ToastUtil.showToast(this, "游戏未安装到沙盒中，启动失败")
            finish()
            return
        }
        // The ad is requested before the icon and label are bound and before the ext check, so it
        // loads alongside the progress countdown.
        showSplashAd()
        info?.let {
            val icon = packageManager.getApplicationIcon(it.applicationInfo!!)
            val label = packageManager.getApplicationLabel(it.applicationInfo!!).toString()

            binding.ivIcon.setImageDrawable(icon)
            binding.tvName.text = label
        }
        checkAndLoad()
    }

    fun checkAndLoad() {
        info?.let {
            // If no sandbox info is needed, loading starts directly and prepareSandbox, with its
            // install check, is skipped.
            if (SandboxManager.getInstance().requiresSandboxInfo(it.applicationInfo!!.sourceDir)) {
                fetchSandboxInfo()
            } else {
                startLoading()
            }
        }
    }

    fun loadExpressAd(isCanBackLoadNative: Boolean) {
        VideoAdConfig.showExpressAd(
            mActivity,
            VideoAdConfig.adId,
            600,
            0,
            binding.expressAdContainer,
            object : VideoAdConfig.ExpressAdListener() {
                override fun onExpressAdLoaded(ad: TTNativeExpressAd) {
                    expressAd = ad
                }

                override fun onAdFailed() {
                    // The flag lets each loader fall back to the other one once. The fallback call
                    // passes false, so two failures end with no ad.
                    if (isCanBackLoadNative)
                        loadNativeAd(false)
                }

                override fun onFullScreenAdLoaded(ad: TTFullScreenVideoAd) {

                }

            })
    }

    fun loadNativeAd(isCanBackLoadExpress: Boolean) {

        VideoAdSettings.showNativeAd(
            mActivity, VideoAdSettings.adId, binding.expressAdContainer,
            object : VideoAdSettings.NativeAdListener {
                override fun onNativeAdLoaded(adView: NativeExpressADView) {
                    nativeAdView = adView
                }

                override fun onAdFailed() {
                    if (isCanBackLoadExpress)
                        loadExpressAd(false)
                }

            })
    }


    fun showSplashAd() {
        val isExpressAdValid =
            VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.adId)

        val isNativeAdValid =
            VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.adId)


        // When both ad types are usable they alternate through the shared DownloadFragment.adTimes
        // counter. At 0 it is set randomly to 0 or 1. Otherwise it is incremented, and even values
        // pick native. For example, 1 becomes 2 and picks native, then 3 picks express. A random 0
        // stays 0, so the next call draws again.
        if (isExpressAdValid && isNativeAdValid) {
            // 两种广告都可用时轮流展示，首次随机选择
            if (DownloadFragment.adTimes == 0) {
                DownloadFragment.adTimes = Random().nextInt(2)
            } else {
                DownloadFragment.adTimes++
            }

            if (DownloadFragment.adTimes % 2 == 0) {
                loadNativeAd(true)
            } else {
                loadExpressAd(true)
            }
        } else {
            if (isExpressAdValid) {
                loadExpressAd(false)
            } else if (isNativeAdValid) {
                loadNativeAd(false)
            }
        }

    }

    fun fetchSandboxInfo() {
        GameBoxApi.getInstance()
            .getLastSandboxSdk(this, extPackageName, object : HttpCallback<BeanSandboxSdkInfo?>() {
                // Any request error closes the screen without a message.
                override fun onError(code: Int, msg: String?) {
                    finish()
                }

                override fun onSuccess(info: BeanSandboxSdkInfo?) {
                    val isInstalled = AppInstallChecker.isInstalled(mActivity, extPackageName)
                    val beanInfo = info?.data?.info

                    // With no version info from the server, the game proceeds only if the ext
                    // package is already installed.
                    if (beanInfo == null) {
                        if (isInstalled) {
                            prepareSandbox()
                        } else {
                            ToastUtil.showToast(mActivity, "游戏启动失败")
                            finish()
                        }
                        return
                    }

                    // Proceeds when the installed version code is at least the server's version. A
                    // missing or older ext package brings up the update dialog instead.
                    if (isInstalled && AppUtils.getAppVersionCode(extPackageName) >= beanInfo.version) {
                        prepareSandbox()
                    } else {
                        showUpdateDialog(beanInfo)
                    }
                }
            })
    }

    fun showUpdateDialog(bean: BeanSandboxSdkInfo.BeanInfo) {
        // The dialog and its callback are created once and reused on later calls. Confirming
        // prepares the sandbox, and cancelling closes the screen.
        if (dialog == null) {
            dialog = SandboxExtDialog(
                this,
                bean
            )
            dialog?.setClickCallback { confirm ->
                if (confirm) {
                    prepareSandbox()
                } else {
                    finish()
                }
            }
        }
        // Skips showing the dialog if the activity is already destroyed, since the network
        // callback can arrive late.
        if (!ActivityNavigator.isDestroyed(this)) {
            dialog?.show()
        }
    }

    fun startLoading() {
        restartProgressTimer()
    }

    fun restartProgressTimer() {
        binding.progress.progress = 0
        binding.tvProgress.text = "加载中..0%"
        // Cancelling before starting means a repeated call restarts the countdown from zero
        // instead of stacking.
        mTimer.cancel()
        mTimer.start()
    }

    fun initView() {
        binding.tvMsg.text = "正在为你准备游戏环境，请耐心等待"
        // Ticks every 100 ms for mDelayTime ms.
        mTimer = object : CountDownTimer(mDelayTime.toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {

                if (ActivityNavigator.isDestroyed(mActivity)) {
                    mTimer.cancel()
                    return
                }

                // With mDelayTime 2000 and 1500 ms left, progress is 100 × 500 / 2000 = 25.0 and
                // the label reads "加载中..25.0%". The float is printed unrounded.
                var progress = 100.0f * (mDelayTime - millisUntilFinished) / mDelayTime
                // Caps at 99 so the bar never shows 100 before launch. For example, 10 ms left
                // gives 99.5, which is capped to 99.
                if (progress > 99.0f) {
                    progress = 99.0f
                }
                binding.progress.progress = progress.toInt()
                binding.tvProgress.text = "加载中..$progress%"
            }

            override fun onFinish() {
                binding.progress.progress = 99
                binding.tvProgress.text = "加载中..99%"
                launchGame()
            }
        }
    }

    fun launchGame() {
        val userName = mUserName
        // If the package info or user name is missing, the screen stays at 99% and nothing is
        // launched.
        if (info != null && userName != null) {
            binding.tvMsg.text =
                if (mAppName.isNullOrEmpty()) "游戏启动中，请稍后..." else String.format("%s启动中，请稍后...", mAppName)
            SandboxMagic.launchSandboxApp(userName, mPackageName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer must exist before loadPackageInfo, because that path can reach
        // restartProgressTimer, which uses mTimer.
        initView()
        loadPackageInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so launchGame cannot fire after destruction, and releases any loaded
        // ad views.
        mTimer.cancel()
        expressAd?.destroy()
        nativeAdView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        val packageName = mPackageName
        val userName = mUserName
        if (packageName == null || userName == null) return
        // Leaving the screen while the update dialog is open, for example to install the ext
        // package, does not close it.
        if (dialog?.isShowing == true) return
        val shouldFinish = SandboxMagic.isSandboxRunning(userName, packageName) ||
                SandboxMagic.isPackageMissing(packageName)

        if (shouldFinish) {
            // Closes the screen two seconds after pausing once the game is running in the sandbox
            // or the package is missing.
            Observable.just(1).delay(2000, TimeUnit.MILLISECONDS).subscribe { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the dialog on return so it can reflect changes made while the user was away,
        // such as an install.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.refreshView()
        }
    }

}
