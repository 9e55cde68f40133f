/*
 * Binds one game cover into an ImageView and makes a tap on it open that game's detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.widget.ImageView
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.ImageLoader
import java.util.concurrent.TimeUnit

class NewsGameClickBinder(
    private val adapter: UpIndexItemAdapter,
    private val list: MutableList<BeanGame?>,
) :
    Function2<Int, ImageView, Unit> {
    /**
     * Called with a list index and its image view; a null entry still runs, passing a null title
     * picture to the loader and a null game to the detail screen.
     */
    override fun invoke(position: Int, image: ImageView) {
        ImageLoader.display(adapter.mActivity, list[position]?.getTitlepic(), image, 6f, 0, 95)
        // ThrottleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // opens one detail screen instead of two.
        RxView.clicks(image)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? ->
                GameDetailActivity.start(
                    adapter.mActivity,
                    list[position],
                    image
                )
            }
    }
}
