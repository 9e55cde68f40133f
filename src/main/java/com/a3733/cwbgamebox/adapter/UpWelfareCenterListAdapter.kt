/*
 * Shows one of four list item layouts, picked by the type the adapter is built with. Action
 * entries and hot activity entries become icons, titles, images and dates, and a tap turns into a
 * routed action. onCreate picks a holder for the view type. Each holder's bind reads the item at
 * its position, checks its class, fills the views and calls bindClick. bindClick throttles taps
 * and hands them to dispatchAction, which passes a new BeanAction to ActionRouter.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.ItemUpWelfareCenterActionListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterJbjyzListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterPtflListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterRmhdListBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.ActionRouter
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.ScreenUtils
import java.util.concurrent.TimeUnit

class UpWelfareCenterListAdapter(activity: Activity, val type: Int) : BaseVBAdapter<Any>(activity) {

    // Every item of one list uses the view type the adapter was created with
    override fun getItemViewType(position: Int, item: Any?): Int {
        return type
    }

    /**
     * Because getItemViewType always returns type, every holder made by one adapter instance has
     * the same kind. Any type other than 24, 39, 36 or 37 gets a bare View.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            24 -> {
                ActionHolder(getBinding(parent, R.layout.item_up_welfare_center_action_list))
            }
            39 -> {
                RmhdHolder(getBinding(parent, R.layout.item_up_welfare_center_rmhd_list))
            }
            36 -> {
                PtflHolder(getBinding(parent, R.layout.item_up_welfare_center_ptfl_list))
            }
            37 -> {
                JbjyzHolder(getBinding(parent, R.layout.item_up_welfare_center_jbjyz_list))
            }
            else -> {
                // Unsupported view types get an empty, hidden item
                val rl = View(mActivity)
                object : HMBaseViewHolder(rl) {
                    override fun bind(position: Int) {
                        itemView.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class ActionHolder(val binding: ItemUpWelfareCenterActionListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // An item of another class leaves the holder's views untouched, so a recycled row
            // keeps the content it showed before.
            if (item is BeanAction) {
                ImageLoader.loadImage(mActivity, item.iconUrl, binding.ivIcon)
                binding.tvTitle.text = item.text1

                // The whole row is the tap target here, while JbjyzHolder uses only its button.
                bindClick(binding.root, item.actionCode, item.text1, item.webUrl)
            }
        }
    }

    inner class JbjyzHolder(val binding: ItemUpWelfareCenterJbjyzListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            if (item is BeanAction) {

                // The divider is hidden on the first row only, so the list never starts with a
                // line.
                binding.line.visibility = if (position == 0) View.GONE else View.VISIBLE

                ImageLoader.loadImage(mActivity, item.iconUrl, binding.ivIcon)
                binding.tvTitle.text = item.text1
                binding.tvDescribe.text = item.text2

                bindClick(binding.tvBtn, item.actionCode, item.text1, item.webUrl)
            }
        }
    }

    inner class PtflHolder(val binding: ItemUpWelfareCenterPtflListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            if (item is BeanAction) {

                ImageLoader.loadImage(mActivity, item.iconUrl, binding.ivImage)

                bindClick(binding.root, item.actionCode, item.text1, item.webUrl)
            }
        }
    }

    inner class RmhdHolder(val binding: ItemUpWelfareCenterRmhdListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // This holder expects HoTActBean rather than BeanAction, so the list given to an
            // adapter of this type must hold that class.
            if (item is BeanWelfareCenter.HoTActBean) {

                ImageLoader.loadImageWithRadius(mActivity, item.img, binding.ivImage, 10f, 0)

                // With an image, its height follows the screen width and the item's proportion
                binding.ivImage.layoutParams.height = if (item.img.isNullOrEmpty()) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (ScreenUtils.screenWidth() / item.proportion).toInt()
                }

                // The sign badge is shown only when there is an image.
                binding.ivSign.visibility = if (item.img.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The date is hidden when null or empty, but its text is still assigned.
                binding.tvDate.visibility = if (item.date.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvDate.text = item.date
                binding.tvTitle.text = item.title

                // title and act_url fill the text1 and webUrl slots of the routed action.
                bindClick(binding.root, item.actionCode, item.title, item.act_url)
            }
        }
    }

    /**
     * Each call subscribes a new click stream on the view. throttleFirst lets the first tap in
     * each 500 ms window through and drops the rest, so taps at 0, 200 and 600 ms dispatch at 0
     * and 600.
     */
    fun bindClick(view:View , actionCode: Int, text1: String?, webUrl: String?) {
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    dispatchAction(actionCode, text1, webUrl)
                }
    }

    /**
     * The routed action carries only the code, text and URL, so no other field of the source item
     * reaches the router.
     */
    private fun dispatchAction(actionCode: Int, text1: String?, webUrl: String?) {
        val action = BeanAction()
        action.actionCode = actionCode
        action.text1 = text1
        action.webUrl = webUrl
        ActionRouter.routeAction(mActivity, action)
    }

}
