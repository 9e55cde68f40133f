/*
 * Downloads the APK named by an update entry's url into a fixed update.apk file and, once the
 * download succeeds, passes that file to AppUtils to start the system install.
 */
package lu.torrarix.foza.SleepyFox

import android.app.Activity
import com.a3733.gamebox.bean.JBeanUpdateCheck
import com.blankj.utilcode.util.AppUtils
import java.io.File

/**
 * Updates this app from the home page's update card: downloads the new version's APK with
 * [Downloader], as [UpdateChecker.download] does, and hands it to the installer.
 */
class AppVersionMagic(private val activity: Activity) {

    fun startUpdate(info: JBeanUpdateCheck.DataBean) {
        // App-specific external storage comes first, and internal filesDir is used when
        // getExternalFilesDir returns null; every update uses the same file name.
        val apk = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "update.apk")
        Downloader.getInstance()
            .setContext(activity)
            .setTitle(null)
            .setUrl(info.url)
            .setFilePath(apk.absolutePath)
            .setListener(object : Downloader.DownloadListener {
                override fun onProgress(progress: Int) {
                }

                override fun onError(error: String?) {
                }

                override fun onSuccess(file: File?) {
                    AppUtils.installApp(file)
                }
            })
            .start()
    }
}
