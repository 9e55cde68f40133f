/*
 * Lists games, each row showing the game's icon, title and cardContent followed by one gift-card
 * sub-view per entry in cardList. Each bind clears the container and inflates fresh sub-views for
 * the current game. bindGiftBagItem fills a sub-view from a BeanCard and styles its button as
 * taken, claim or copy. It also attaches throttled clicks, and every detail screen it opens gets
 * null as its third argument.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemOnlineGiftBagBinding
import com.a3733.gamebox.databinding.ItemOnlineGiftBagListBinding
import com.a3733.gamebox.ui.game.GameGiftDetailActivity
import com.blankj.utilcode.util.ToastUtils
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.SystemUtils
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpGiftBagCenterListAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(
            getBinding(
                parent,
                R.layout.item_online_gift_bag
            ) as ItemOnlineGiftBagBinding
        )
    }

    inner class ItemHolder(private val binding: ItemOnlineGiftBagBinding) : HMBaseViewHolder(
        binding.root
    ) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            ImageLoader.loadRoundImage(
                mActivity,
                bean!!.titlepic,
                binding.ivIcon,
                8f,
                R.drawable.shape_place_holder
            )
            binding.tvGameTitle.text = bean.title
            binding.tvContent.text = bean.cardContent

            // Cleared first because holders are reused; without it, cards from an earlier game
            // would stay and the new ones would be appended after them.
            binding.llGiftBag.removeAllViews()
            // A null entry in cardList throws at the !! below; an empty list leaves the container
            // empty.
            for ((index, giftBagCard) in bean.cardList.withIndex()) {

                val view = bindGiftBagItem(
                    getBinding(
                        binding.llGiftBag,
                        R.layout.item_online_gift_bag_list
                    ) as ItemOnlineGiftBagListBinding, giftBagCard!!
                )
                // Each card is sized to its own content, whatever params the inflated root
                // carried.
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.setLayoutParams(layoutParams)
                binding.llGiftBag.addView(view)

                // Spacing goes only between cards: the first sits at 0 and each later one 10 dp
                // after its predecessor, so three cards get 0, 10 and 10 dp.
                ViewHelper.setMarginStart(
                    view,
                    if (index == 0) 0 else DensityUtil2.dp2px(10F)
                )
            }
        }
    }

    fun bindGiftBagItem(
        binding: ItemOnlineGiftBagListBinding,
        bean: BeanCard
    ): View {
        // remain fills both the bar and the percentage text; 0 or below shows the card as taken
        // when it has no code.
        binding.progressBar.progress = bean.remain
        binding.tvTitle.text = bean.title
        binding.tvDescribe.text = bean.cardbody
        binding.tvRemain.text = String.format(
            mActivity.getString(R.string.up_remaining_percentage),
            bean.remain
        )
        if (bean.cardpass.isNullOrEmpty()) {
            if (bean.remain <= 0) {
                binding.tvGet.text = "已抢完"
                binding.tvGet.setTextColor(Color.WHITE)
                binding.tvGet.setBackgroundResource(R.drawable.shape_e9e9e9_co20)
            } else {
                binding.tvGet.text = "领取"
                binding.tvGet.setTextColor(Color.WHITE)
                binding.tvGet.setBackgroundResource(R.drawable.shape_gradient_ff7a00_ffb03a_co20)
            }
        } else {
            // A held code shows an outlined orange button with orange text, unlike the white text
            // of the filled states.
            binding.tvGet.text = "复制"
            binding.tvGet.setBackgroundResource(R.drawable.shape_f37c0d_str1_co20)
            binding.tvGet.setTextColor(Color.parseColor("#F37C0D"))
        }
        // Each tap stream keeps only the first tap per 500 ms. The button either opens the detail
        // screen to claim or copies cardpass with a toast, while a tap elsewhere on the card opens
        // the detail screen.
        RxView.clicks(binding.tvGet) //设置防抖点击
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? -> onCardPassClick(bean, o) }
        //设置防抖点击
        RxView.clicks(binding.root)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? -> onGameGiftClick(bean, o) }
        return binding.root
    }

    private fun onCardPassClick(
        bean: BeanCard, o: Any?
    ) {
        if (bean.cardpass.isNullOrEmpty()) {
            //领取礼包
            GameGiftDetailActivity.start(
                mActivity,
                bean.id, null
            )
        } else {
            //复制礼包码
            SystemUtils.copyTextCompat(mActivity, bean.cardpass)
            ToastUtils.showShort("礼包码复制成功")
        }
    }

    private fun onGameGiftClick(
        bean: BeanCard, o: Any?
    ) {
        GameGiftDetailActivity.start(mActivity, bean.id, null)
    }
}
