/*
 * Shows an installed app's icon in an ImageView and makes a tap on it open the sandbox splash
 * screen for that app.
 */
package com.a3733.cwbgamebox.adapter

import android.widget.ImageView
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.AppInfo
import java.util.concurrent.TimeUnit

class NewsImageBinder(private val list: List<AppInfo>, private val adapter: UpIndexItemAdapter) :
    Function2<Int, ImageView, Unit> {
    override fun invoke(position: Int, image: ImageView) {
        image.setImageDrawable(list[position].icon)
        // Only the first tap in each 1000 ms window gets through; the launch uses the package name
        // and app name of the entry at this position.
        RxView.clicks(image)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? ->
                SandBoxSplashActivity.start(
                    adapter.mActivity,
                    list[position].packageName,
                    list[position].appName
                )
            }
    }
}
