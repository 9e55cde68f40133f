package lu.torrarix.foza.SleepyFox

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.a3733.gamebox.bean.JBeanUpdateCheck

/**
 * Updates this app: the new version's APK is downloaded by the system download manager, whose
 * notification opens the installer when it is done.
 */
class AppVersionMagic(private val activity: Activity) {

    fun startUpdate(info: JBeanUpdateCheck.DataBean) {
        if (info.url.isNullOrEmpty()) {
            ToastUtil.show(activity, "下载地址错误")
            return
        }
        val request = DownloadManager.Request(Uri.parse(info.url))
            .setTitle(info.title)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update_${info.versionName}.apk")
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        ToastUtil.show(activity, "开始下载新版本")
    }
}
