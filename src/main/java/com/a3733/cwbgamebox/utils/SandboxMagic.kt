/*
 * A single object that fronts the sandbox: installs run through SandboxManager and end in
 * onInstalled, which reports to the callback, SandboxObserver and RxBus. Queries and data clearing
 * go to RemoteProcessHelper, while launching, stopping and running checks go to
 * VFActivityManagerStore. Two collections hold shared state: the package names mid-install and the
 * server's start-up settings per package, both synchronized or concurrent so several threads can
 * use them. Many members only forward to another member, so changes belong in the one they forward
 * to. Before data is cleared or a game is uninstalled, prepare stops it.
 */
package com.a3733.cwbgamebox.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.daemon.RemoteProcessHelper
import com.a3733.cwbgamebox.bean.BeanSandboxInit
import com.bradaro.Framework.service.VFActivityManagerStore
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import lu.torrarix.foza.SleepyFox.AppInfo
import lu.torrarix.foza.SleepyFox.Environment2
import lu.torrarix.foza.SleepyFox.InstallStatus
import lu.torrarix.foza.SleepyFox.RefreshItemEvent
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.SandBoxEvent
import lu.torrarix.foza.SleepyFox.SandboxApp
import lu.torrarix.foza.SleepyFox.SandboxInstallCallback
import lu.torrarix.foza.SleepyFox.SandboxManager
import lu.torrarix.foza.SleepyFox.SandboxObserver
import lu.torrarix.foza.SleepyFox.UserNameResolver

/**
 * 辅助空间（沙盒）的入口：安装、列出、启动、卸载游戏，并报告安装结果
 */
object SandboxMagic {

    /**
     * Success text returned by getResultText and clearData.
     */
    private const val OK = "OK."

    /**
     * synchronizedSet makes each add, remove and contains a single locked step.
     */
    private val installing = Collections.synchronizedSet(HashSet<String>())

    /**
     * Start-up settings per package name, written by saveInitData and read by findSandboxData; a
     * later save for the same package replaces the earlier one.
     */
    private val initData = ConcurrentHashMap<String, BeanSandboxInit.DataBean>()

    // 初始化沙盒
    fun initSandbox(context: Context) {
        Environment2.getSingleton().init(context)
    }

    fun setInstalling(packageName: String?, installing: Boolean) {
        if (packageName == null) return
        // A null name is ignored, and adding a name twice or removing an absent one changes
        // nothing, since this is a set.
        if (installing) this.installing.add(packageName) else this.installing.remove(packageName)
    }

    fun isInstalling(packageName: String?): Boolean = packageName != null && installing.contains(packageName)

    /**
     * finishInstall and removeFromCache both only clear the installing mark.
     */
    fun finishInstall(packageName: String?) = setInstalling(packageName, false)

    fun removeFromCache(packageName: String?) = setInstalling(packageName, false)

    // 安装成功：首页打开并滚动到辅助空间
    fun onInstallSuccess(packageName: String?) {
        setInstalling(packageName, false)
        RxBus.getInstance().postSticky(SandBoxEvent())
    }

    /**
     * Launch preparation takes the success path: it clears the installing mark and posts the same
     * event.
     */
    fun prepareLaunch(packageName: String?) = onInstallSuccess(packageName)

    /**
     * 从设备上已安装的游戏安装到辅助空间；flags 为 1 表示辅助空间里已有此游戏（更新）
     */
    fun installFromSystem(packageName: String?, copyApk: Boolean, callback: SandboxInstallCallback?, flags: Int) {
        // installApp's return code goes straight into onInstalled, so the caller's callback
        // receives the raw status.
        onInstalled(packageName, SandboxManager.getInstance().installApp(packageName, copyApk), callback, flags)
    }

    fun installApp(packageName: String?, copyApk: Boolean, callback: SandboxInstallCallback?, flags: Int) =
        installFromSystem(packageName, copyApk, callback, flags)

    fun launch(packageName: String?, copyApk: Boolean, callback: SandboxInstallCallback?, flags: Int) =
        installFromSystem(packageName, copyApk, callback, flags)

    /**
     * 从 APK 文件安装到辅助空间
     */
    fun installFromFile(apkPath: String?, callback: SandboxInstallCallback?, flags: Int) {
        // The package name is read from the archive before installing; a null path, a missing
        // context or an unparsable file leaves it null, and onInstalled then looks up package info
        // for null.
        val packageName = apkPath?.let { archivePackageName(it) }
        onInstalled(packageName, SandboxManager.getInstance().installApk(apkPath), callback, flags)
    }

    fun parsePackage(apkPath: String?, callback: SandboxInstallCallback?, flags: Int) =
        installFromFile(apkPath, callback, flags)

    private fun archivePackageName(apkPath: String): String? {
        val context = Environment2.getSingleton().context ?: return null
        return context.packageManager.getPackageArchiveInfo(apkPath, 0)?.packageName
    }

    private fun onInstalled(packageName: String?, result: Int, callback: SandboxInstallCallback?, flags: Int) {
        // Only success triggers the info callback, the observer notice and the refresh event;
        // every result, success or not, reaches onResult last.
        if (result == InstallStatus.installSucceeded) {
            getPackageInfo(packageName)?.let { callback?.onPackageInfo(it) }
            // flags 1 counts as an update and any other value as a fresh install; for example,
            // flags 0 and 2 both notify installed.
            if (flags == 1) SandboxObserver.notifyUpdated() else SandboxObserver.notifyInstalled()
            // 导入在后台线程安装，事件在主线程发出，订阅者会刷新列表
            Handler(Looper.getMainLooper()).post { RxBus.getInstance().post(RefreshItemEvent()) }
        }
        callback?.onResult(result)
    }

    /**
     * Success maps to OK., and any other code to the text from InstallStatus.describeStatus.
     */
    fun getResultText(result: Int): String =
        if (result == InstallStatus.installSucceeded) OK else InstallStatus.describeStatus(result, null)

    fun getResultMessage(result: Int): String {
        // -1 is grouped with the invalid URI code under the missing package message; unknown codes
        // show the number, so 7 becomes 安装失败（7）.
        return when (result) {
            InstallStatus.installSucceeded -> "安装成功"
            -1, InstallStatus.installFailedInvalidUri -> "安装失败，安装包不存在"
            InstallStatus.installFailedInsufficientStorage -> "安装失败，存储空间不足"
            InstallStatus.installParseFailedNotApk, InstallStatus.installFailedInvalidApk -> "安装失败，安装包解析错误"
            else -> "安装失败（$result）"
        }
    }

    fun isInstalled(packageName: String?): Boolean = RemoteProcessHelper.getInstance().isInstalled(packageName)

    fun isInSandbox(packageName: String?): Boolean = isInstalled(packageName)

    // 辅助空间里的版本低于 versionCode 时需要更新
    @Suppress("DEPRECATION")
    fun needsUpdate(packageName: String?, versionCode: Int): Boolean {
        // A package absent from the sandbox reports no update needed. Installed 10 against 12
        // gives true, and 12 against 12 gives false.
        val info = getPackageInfo(packageName) ?: return false
        return info.versionCode < versionCode
    }

    /**
     * 校验辅助空间里游戏的签名 MD5 与本站游戏一致；没有给出 MD5 时不校验
     */
    @Suppress("DEPRECATION")
    fun verifyLicense(packageName: String?, licenseMd5: String?): Boolean {
        if (TextUtils.isEmpty(licenseMd5)) return true
        // A missing package, or one without signatures, fails the check.
        val info = RemoteProcessHelper.getInstance().getPackageInfo(packageName, PackageManager.GET_SIGNATURES) ?: return false
        val signature = info.signatures?.firstOrNull() ?: return false
        // Only the first signature is hashed; each byte becomes two lowercase hex digits, giving
        // 32 characters, so a byte 0x0A becomes 0a.
        val md5 = MessageDigest.getInstance("MD5").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
        // The comparison ignores case, so an upper-case MD5 from the server still matches.
        return md5.equals(licenseMd5, true)
    }

    fun getPackageInfo(packageName: String?): PackageInfo? = RemoteProcessHelper.getInstance().getPackageInfo(packageName, 0)

    // 辅助空间里的游戏，最近安装或置顶的在前
    fun getInstalledPackages(): List<PackageInfo> = RemoteProcessHelper.getInstance().getInstalledPackages(0)

    fun sandboxPackages(): List<PackageInfo> = getInstalledPackages()

    fun getSandboxPackages(): List<PackageInfo> = getInstalledPackages()

    // 可导入的已安装应用：去掉系统应用和本应用
    fun filterAppInfos(apps: List<AppInfo>): List<AppInfo> {
        val self = Environment2.getSingleton().context?.packageName
        // An app without packageInfo or applicationInfo counts as flags 0, so it is kept unless it
        // is this app.
        return apps.filter {
            val flags = it.packageInfo?.applicationInfo?.flags ?: 0
            flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != self
        }
    }

    // 扫描到的安装包：同一游戏只列出版本最高的一个
    fun toDisplayList(apps: List<AppInfo>): List<AppInfo> =
        apps.sortedByDescending { it.versionCode }.distinctBy { it.packageName }

    fun moveToTop(packageName: String?) = RemoteProcessHelper.getInstance().moveToTop(packageName)

    // 数据目录的最后一段是沙盒用户名
    fun getUserName(dataDir: String?): String = UserNameResolver.getUserName(dataDir)

    fun getUserNameFromDataDir(dataDir: String?): String = getUserName(dataDir)

    // 操作前先停止运行中的游戏
    fun prepare(userName: String?, packageName: String?) {
        VFActivityManagerStore.getInstance().killApplication(packageName)
    }

    fun clearData(userName: String, packageName: String): String {
        prepare(userName, packageName)
        // The helper takes the package first and the user second, the reverse of this method's
        // parameters.
        return if (RemoteProcessHelper.getInstance().clearData(packageName, userName)) OK else "ERROR."
    }

    fun uninstall(packageName: String?): Int {
        prepare(null, packageName)
        val result = SandboxManager.getInstance().uninstall(packageName)
        // The result is returned unchanged; only deleteSucceeded triggers the observer notice and
        // the list refresh.
        if (result == InstallStatus.deleteSucceeded) {
            SandboxObserver.notifyUninstalled()
            RxBus.getInstance().post(RefreshItemEvent())
        }
        return result
    }

    /**
     * Turns the numeric result into OK. or a status text through getResultText.
     */
    fun uninstall(userName: String?, packageName: String?): String = getResultText(uninstall(packageName))

    fun removeApp(app: SandboxApp): String = uninstall(null, app.packageName)

    fun launchSandboxApp(userName: String, packageName: String?): Boolean {
        // A null package name returns false without asking the activity manager.
        if (packageName == null) return false
        return VFActivityManagerStore.getInstance().launchApp(packageName, userName)
    }

    fun isSandboxRunning(userName: String?, packageName: String?): Boolean =
        VFActivityManagerStore.getInstance().isAppRunning(packageName, userName)

    fun isPackageMissing(packageName: String?): Boolean = getPackageInfo(packageName) == null

    // 保存服务器下发的游戏启动设置，供辅助空间里运行的游戏查询
    fun saveInitData(packageName: String?, data: BeanSandboxInit.DataBean?) {
        // A null name or null data leaves the map untouched; ConcurrentHashMap rejects null keys
        // and values.
        if (packageName != null && data != null) initData[packageName] = data
    }

    /**
     * Returns null for a null name or for a package that was never saved.
     */
    fun findSandboxData(packageName: String?): BeanSandboxInit.DataBean? = packageName?.let { initData[it] }
}
