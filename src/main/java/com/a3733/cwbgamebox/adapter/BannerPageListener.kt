/*
 * Tints the banner card's background as the user scrolls between banner pages, using the colour
 * value of the banner at the scrolled position of the bean's banner list.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.youth.banner.listener.OnPageChangeListener

class BannerPageListener(
    private val adapter: UpIndexItemAdapter,
    private val holder: UpIndexItemAdapter.BannerHolder,
    private val bean: UpHomeSelectIndex.DataBean,
) : OnPageChangeListener {
    /**
     * Position indexes bannerList directly, so it must be within that list, and the entry must be
     * a BannerBean or the cast throws.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        adapter.applyGradientBackground(
            holder.binding.llContent,
            (bean.bannerList[position] as JBeanIndexIndex.BannerBean).colorValue
        )
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
