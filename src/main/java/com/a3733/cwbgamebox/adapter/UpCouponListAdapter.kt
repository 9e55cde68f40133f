/*
 * Binds coupon beans to rows whose card corners are rounded only on the first and last rows, so
 * the list reads as one card. Each row shows amount, threshold, remaining percentage and period,
 * and tapping it opens the coupon list for that coupon's game.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCoupon
import com.a3733.gamebox.databinding.ItemUpCouponListBinding
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ViewHelper
import java.util.concurrent.TimeUnit

/**
 * Use  优惠券适配器.
 */
class UpCouponListAdapter(activity: Activity) : BaseVBAdapter<BeanCoupon>(activity) {


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CouponListHolder(getBinding(parent, R.layout.item_up_coupon_list))
    }

    inner class CouponListHolder(val binding: ItemUpCouponListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)

            binding.tvAmount.text = item.money
            //满20元可用
            binding.tvDoorSill.text =
                String.format(mActivity.getString(R.string.full_yuan_available), item.reachMoney)
            // remainPercent feeds both the progress bar and the remaining-percentage text, so the
            // two always agree.
            binding.progressBar.progress = item.remainPercent
            //剩余 %10
            binding.tvRemain.text =
                String.format(mActivity.getString(R.string.up_remaining_percentage), item.remainPercent)
            binding.tvLimit.text = item.periodTitle

            // The first matching branch wins, so with a single item, position 0 is also the last
            // and only the top corners are rounded. items.size - 1 is read at bind time, so rows
            // must be rebound when the list size changes for their corners to follow.
            when (position) {
                0 -> {
                    ViewHelper.setTopCorners(binding.cl, DensityUtil2.dp2px(18f))
                }

                items.size - 1 -> {
                    ViewHelper.setBottomCorners(binding.cl, DensityUtil2.dp2px(18f))
                }

                else -> {
                    // Middle rows are reset to square corners because a recycled holder may still
                    // carry corners from an earlier first or last row.
                    ViewHelper.setCorners(binding.cl, 0, 0, 0, 0)
                }
            }

            // throttleFirst passes the first tap and drops further taps within 500 ms, so a double
            // tap opens the screen only once.
            RxView.clicks(binding.root).throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe {
                    CouponListActivity.start(mActivity, item.gameId)
                }
        }

    }

}
