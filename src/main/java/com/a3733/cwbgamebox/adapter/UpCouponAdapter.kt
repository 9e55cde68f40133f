/*
 * Lists games, each row showing the game's icon, title and text, plus a horizontal list of its
 * coupons filled by UpCouponListAdapter. Every bind builds a new inner adapter and reattaches the
 * shared spacing decoration. A throttled tap anywhere on the row opens the game's detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpCouponBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ImageLoader
import java.util.concurrent.TimeUnit

class UpCouponAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    /**
     * One 10dp spacing decoration shared by every row's coupon list.
     */
    var itemDecoration = RecycleViewItemDecoration(DensityUtil2.dp2px(10f), false)

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CouponHolder(getBinding(parent, R.layout.item_up_coupon))
    }

    inner class CouponHolder(private val binding: ItemUpCouponBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            ImageLoader.display(mActivity, bean.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder)
            binding.tvTitle.text = bean.title
            binding.tvContent.text = bean.newstext
            // A recycled row's list still holds the decoration from its last bind, so it is
            // removed before being added again; otherwise the spacing would build up on each bind.
            binding.rvCoupon.removeItemDecoration(itemDecoration)
            // A new inner adapter is made on every bind, so coupons from the previous game never
            // carry over.
            val adapter: HMBaseAdapter<BeanCoupon> = UpCouponListAdapter(mActivity)
            binding.rvCoupon.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            // Turns off nested scrolling for the inner horizontal list.
            binding.rvCoupon.isNestedScrollingEnabled = false
            binding.rvCoupon.addItemDecoration(itemDecoration)
            binding.rvCoupon.adapter = adapter
            adapter.addItems(bean.couponList, true)
            // The coupon list is shown without a footer.
            adapter.setEnableFooter(false)
            // Only the first tap in any 500 ms window opens the detail screen, and the icon view
            // is passed along with the game.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { GameDetailActivity.start(mActivity, bean, binding.ivIcon) }
        }
    }

}
