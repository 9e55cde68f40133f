/*
 * Binds gift-card (BeanCard) items into one of two row layouts and routes their taps. onCreate
 * picks the holder from the adapter-wide viewType. Both holders store the position in itemView.tag
 * and call bindCard, which fills whichever views the layout has and wires throttled click streams.
 * The action button either opens GameGiftDetailActivity without xiaoHaoId or copies an existing
 * cardpass. A tap on the row opens the same screen with xiaoHaoId.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.ItemUpDetailsGiftBagBinding
import com.a3733.gamebox.databinding.ItemUpGiftBagBinding
import com.a3733.gamebox.ui.game.GameGiftDetailActivity
import com.blankj.utilcode.util.ToastUtils
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.SystemUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class UpGiftBagAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {
    /**
     * Passed only by row taps in onGiftDetailClick; the action button passes null instead.
     */
    var xiaoHaoId: String? = null

    /**
     * One type for every row: getItemViewType ignores position and item, so 1 selects the details
     * layout for all rows and any other value selects the plain one.
     */
    var viewType = 0

    override fun getItemViewType(position: Int, item: BeanCard?): Int {
        return viewType
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (viewType == 1) {
            DetailsGiftBagHolder(
                getBinding(
                    parent,
                    R.layout.item_up_details_gift_bag
                ) as ItemUpDetailsGiftBagBinding
            )
        } else {
            GiftBagHolder(
                getBinding(
                    parent,
                    R.layout.item_up_gift_bag
                ) as ItemUpGiftBagBinding
            )
        }
    }

    fun setTipXiaoHaoId(xiaoHaoId: String?) {
        this.xiaoHaoId = xiaoHaoId
    }

    /**
     * Runs bindCard, then re-applies the button state, so its green claim background replaces the
     * gradient that bindCard sets; this must stay after bindCard.
     */
    inner class DetailsGiftBagHolder(val binding: ItemUpDetailsGiftBagBinding) : HMBaseViewHolder(
        binding.root
    ) {
        override fun bind(i: Int) {
            val bean = getItem(i)
            // Must come before bindCard, because its click handlers read view.tag as Int only when
            // a tap arrives and so see the last bound position.
            itemView.tag = i
            bindCard(itemView, bean!!)

            //判断有礼包码
            if (bean.cardpass.isNullOrEmpty()) {
                if (bean.remain <= 0) {
                    binding.tvGet.text = "已抢完"
                    binding.tvGet.setTextColor(Color.WHITE)
                    binding.tvGet.setBackgroundResource(R.drawable.shape_e9e9e9_co20)
                } else {
                    binding.tvGet.text = "领取"
                    binding.tvGet.setTextColor(Color.WHITE)
                    binding.tvGet.setBackgroundResource(R.drawable.shape_5abf73_co20)
                }
            } else {
                binding.tvGet.text = "复制"
                binding.tvGet.setBackgroundResource(R.drawable.shape_5abf73_co20)
            }
        }
    }

    inner class GiftBagHolder(val binding: ItemUpGiftBagBinding) : HMBaseViewHolder(
        binding.root
    ) {
        override fun bind(i: Int) {
            val bean = getItem(i)
            itemView.tag = i
            bindCard(itemView, bean!!)
        }
    }

    fun bindCard(view: View, card: BeanCard) {
        // Lookups are nullable so one method serves both layouts; a view the layout lacks is
        // skipped by the ?. calls and null checks below.
        val progressBar = view.findViewById<ProgressBar?>(R.id.progress)
        val tvTitle = view.findViewById<TextView?>(R.id.tvTitle)
        val tvDescribe = view.findViewById<TextView?>(R.id.tvDescribe)
        val tvRemain = view.findViewById<TextView?>(R.id.tvRemain)
        val ivIcon = view.findViewById<ImageView?>(R.id.ivIcon)
        val tvGet = view.findViewById<TextView?>(R.id.tvGet)
        val tvDate = view.findViewById<TextView?>(R.id.tvDate)
        // remain drives both the bar and the percentage text; 0 or below also marks a card without
        // a code as taken.
        progressBar?.progress = card.remain
        tvTitle?.text = card.title
        tvDescribe?.text = card.cardbody
        tvRemain?.text = String.format(
            mActivity.getString(R.string.up_remaining_percentage),
            card.remain
        )
        // endtime is read as seconds and scaled to milliseconds, e.g. 60 becomes 60000, then
        // formatted in the device's default time zone.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        tvDate?.text = String.format(
            mActivity.getString(R.string.date_end_time), format.format(Date(
                card.endtime * 1000.toLong()
            ))
        )
        //图片
        if (ivIcon != null) {
            ImageLoader.loadRoundImage(mActivity, card.titlepic, ivIcon, 8f, R.drawable.shape_place_holder)
        }

        //判断有礼包码
        if (tvGet != null) {
            if (card.cardpass.isNullOrEmpty()) {
                if (card.remain <= 0) {
                    tvGet.text = "已抢完"
                    tvGet.setTextColor(Color.WHITE)
                    tvGet.setBackgroundResource(R.drawable.shape_e9e9e9_co20)
                } else {
                    tvGet.text = "领取"
                    tvGet.setTextColor(Color.WHITE)
                    tvGet.setBackgroundResource(R.drawable.shape_gradient_ff7a00_ffb03a_co20)
                }
            } else {
                tvGet.text = "复制"
                tvGet.setBackgroundResource(R.drawable.shape_5abf73_co20)
            }
            // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens
            // one screen or copies once.
            RxView.clicks(tvGet)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any? -> onGiftCodeClick(view, card, view.tag as Int, o) }
        }
        RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? -> onGiftDetailClick(view, card, view.tag as Int, o) }
    }

    private fun onGiftCodeClick(
        view: View, bean: BeanCard, position: Int, o: Any?
    ) {
        // With no code the user claims on the detail screen; otherwise the code goes to the
        // clipboard and a toast confirms it.
        if (bean.cardpass.isNullOrEmpty()) {
            //领取礼包
            GameGiftDetailActivity.start(mActivity, bean.id, null)
        } else {
            //复制礼包码
            SystemUtils.copyTextCompat(mActivity, bean.cardpass)
            ToastUtils.showShort("礼包码复制成功")
        }
    }

    private fun onGiftDetailClick(
        view: View, bean: BeanCard, position: Int, o: Any?
    ) {
        //进入礼包详情页
        GameGiftDetailActivity.start(mActivity, bean.id, xiaoHaoId)
    }

    /**
     * Returns the item after position, wrapping to the start: with 3 items, position 2 gives index
     * 0. With an empty list the modulo divides by zero and throws ArithmeticException.
     */
    fun getOtherCard(position: Int): BeanCard? {
        return getItem((position + 1) % (items.size))
    }
}
