/*
 * Fills each page of an image carousel from a list of banner beans and sends taps on a page to
 * another screen. onCreateHolder inflates one data-bound layout for every page. onBindView loads
 * the wide image, hides the content row, icon, tag strip and subheading, then shows again only the
 * parts that the bean's type string fills in. Tag chips are built by createTagView inside the
 * holder's tag layout. Each bound page passes throttled clicks to the companion onBannerClick,
 * which either opens a game detail screen directly or hands a BeanPushAd to TagUtils, which acts
 * on the type.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanPushAd
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.databinding.BannerUpHomeGameBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerAdapter
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.Analytics
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.TagUtils
import lu.torrarix.foza.SleepyFox.ViewHelper

/**
 * Keeps the Activity so that inflation, image loading, analytics and navigation all use it as
 * their context; the list goes straight to the base banner adapter.
 */
class UpGameBannerAdapter(val activity: Activity, list: List<JBeanIndexIndex.BannerBean>) :
    BannerAdapter<JBeanIndexIndex.BannerBean?, UpGameBannerAdapter.GameBannerViewHolder?>(list) {

    /**
     * Builds one small centred label chip, appends it to parent and returns it; callers ignore the
     * return value because the view is already attached. Chips after the first (position != 0) get
     * an 8dp left margin, so indexes 0, 1 and 2 render as flush, gap, gap.
     */
    fun createTagView(
        context: Context, parent: ViewGroup, position: Int, value: String?
    ): TextView {
        val tv = TextView(context)
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.setPadding(
            DensityUtil.dp2px(6f),
            DensityUtil.dp2px(3f),
            DensityUtil.dp2px(6f),
            DensityUtil.dp2px(3f)
        )
        tv.textSize = 11f
        tv.includeFontPadding = false
        tv.gravity = Gravity.CENTER
        // The view is attached before its left margin is set. A plain ViewGroup.LayoutParams
        // carries no margins, and addView swaps it for the parent's own params type when the
        // parent does not accept it as it is.
        parent.addView(tv)
        tv.setTextColor(-0x1)
        tv.setBackgroundResource(R.drawable.shape_white_70_co20)
        if (position != 0) {
            ViewHelper.setLeftMargin(tv, DensityUtil.dp2px(8f))
        }
        tv.text = value
        return tv
    }

    /**
     * Every page uses the same layout, so viewType is not read; the cast expects
     * banner_up_home_game to generate BannerUpHomeGameBinding.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GameBannerViewHolder {
        val binding: BannerUpHomeGameBinding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater, R.layout.banner_up_home_game, parent, false
        ) as BannerUpHomeGameBinding
        return GameBannerViewHolder(binding)
    }

    override fun onBindView(
        holder: GameBannerViewHolder?, bean: JBeanIndexIndex.BannerBean?,
        position: Int, size: Int
    ) {
        // The wide image is loaded for every type, with 12 rounding and a placeholder drawable; a
        // null titleimg skips the load.
        if (bean?.titleimg != null) {
            ImageLoader.loadRoundImageWithOption(
                activity, bean.titleimg,
                holder?.binding?.ivThumb, 12f, R.drawable.shape_place_holder, 95
            )
        }
        // Holders are reused across pages, so all optional parts are hidden first. Each branch
        // below shows again only what its data fills in, so a page does not inherit another page's
        // icon, subheading or tags.
        holder?.binding?.llContent?.visibility = View.GONE
        holder?.binding?.ivIcon?.visibility = View.GONE
        holder?.binding?.scrollViewTag?.visibility = View.GONE
        holder?.binding?.tvSubheading?.visibility = View.GONE

        // The type string picks where the texts come from: "1" uses the nested game, "4" uses the
        // banner's own title, subtitle and icon, "31" and "34" use the nested heji, and anything
        // else, including null, uses only the banner title.
        when (bean?.type) {
            "1" -> {
                val game: BeanGame? = bean?.game
                holder?.binding?.llContent?.setVisibility(
                    if (TextUtils.isEmpty(game?.title)) View.GONE else View.VISIBLE
                )
                holder?.binding?.ivIcon?.setVisibility(
                    if (TextUtils.isEmpty(game?.titlepic)) View.GONE else View.VISIBLE
                )
                // The tag strip is shown even when no chips end up being added below.
                holder?.binding?.scrollViewTag?.setVisibility(View.VISIBLE)
                ImageLoader.loadRoundImageWithOption(
                    activity, game?.titlepic, holder?.binding?.ivIcon, 8f, 0, 95
                )
                holder?.binding?.tvName?.text = game?.title
                val layoutTag = holder?.binding?.layoutTag
                if (layoutTag != null) {
                    // Chips are cleared before they are rebuilt, so a reused holder does not pile
                    // up tags from earlier binds.
                    layoutTag.removeAllViews()
                    // Games whose classid equals "40" take their chip labels from newCateList
                    // titles; all other games take them from extraTag names. For example, two
                    // extraTag entries give chips at index 0 and 1, and the second chip gets the
                    // 8dp left margin.
                    if ("40" == game?.classid) {
                        if (game?.newCateList != null) {
                            game.newCateList?.forEachIndexed { index, cate ->
                                createTagView(activity, layoutTag, index, cate.title)
                            }
                        }
                    } else {
                        if (game?.extraTag != null) {
                            game.extraTag.forEachIndexed { index, tag ->
                                createTagView(
                                    activity, layoutTag, index,
                                    tag.name
                                )
                            }
                        }
                    }
                }
            }

            "4" -> {
                holder?.binding?.llContent?.setVisibility(
                    if (TextUtils.isEmpty(
                            bean?.bannerTitle
                        )
                    ) View.GONE else View.VISIBLE
                )
                holder?.binding?.ivIcon?.setVisibility(
                    if (TextUtils.isEmpty(bean?.icon)) View.GONE else View.VISIBLE
                )
                holder?.binding?.tvSubheading?.setVisibility(
                    if (TextUtils.isEmpty(
                            bean?.bannerSubtitle
                        )
                    ) View.GONE else View.VISIBLE
                )
                holder?.binding?.tvName?.text = bean?.bannerTitle
                holder?.binding?.tvSubheading?.text = bean?.bannerSubtitle
                // The icon load runs even when the icon view was set to GONE; with an empty icon
                // string, the view simply stays hidden.
                ImageLoader.loadRoundImage(activity, bean?.icon, holder?.binding?.ivIcon, 8f, 0)
            }

            "31", "34" -> {
                val heji: JBeanIndexIndex.HejiBean? = bean?.heji
                holder?.binding?.llContent?.setVisibility(
                    if (TextUtils.isEmpty(heji?.title)) View.GONE else View.VISIBLE
                )
                holder?.binding?.ivIcon?.setVisibility(
                    if (TextUtils.isEmpty(bean?.icon)) View.GONE else View.VISIBLE
                )
                holder?.binding?.tvSubheading?.setVisibility(
                    if (TextUtils.isEmpty(
                            heji?.desc
                        )
                    ) View.GONE else View.VISIBLE
                )
                holder?.binding?.tvName?.text = heji?.title
                holder?.binding?.tvSubheading?.text = heji?.desc
                ImageLoader.loadRoundImage(activity, bean?.icon, holder?.binding?.ivIcon, 8f, 0)
            }

            else -> {
                holder?.binding?.llContent?.setVisibility(
                    if (TextUtils.isEmpty(
                            bean?.title
                        )
                    ) View.GONE else View.VISIBLE
                )
                holder?.binding?.tvName?.text = bean?.title
            }
        }

        // Each bind subscribes to a click stream on the page view. throttleFirst passes the first
        // tap and drops further taps within the next 1000 ms, so taps at 0, 400 and 1200 ms fire
        // at 0 and 1200.
        holder?.itemView?.let {
            RxView.clicks(it)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    onBannerClick(
                        bean, this@UpGameBannerAdapter, it
                    )
                }
        }
    }

    /**
     * Keeps the whole binding so that onBindView can reach every named child view directly.
     */
    class GameBannerViewHolder(val binding: BannerUpHomeGameBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Routes a banner tap. With no type, the banner id alone opens the game detail screen
         * after logging an ad_click_banner event, and a missing id makes the tap do nothing. With
         * a type, the banner's fields are copied into a BeanPushAd and TagUtils picks the
         * destination. The click value o is not read.
         */
        fun onBannerClick(
            bean: JBeanIndexIndex.BannerBean?, adapter: UpGameBannerAdapter,
            o: Any?
        ) {
            if (TextUtils.isEmpty(bean?.type)) { // 无类型时按 id 打开游戏详情
                if (TextUtils.isEmpty(bean?.id)) {
                    return
                }
                Analytics.getInstance().onEvent(adapter.activity, "ad_click_banner")

                val game: BeanGame = BeanGame()
                game.id = bean?.id
                GameDetailActivity.start(adapter.activity, game)
            } else { // 有跳转逻辑
                val pushAd = BeanPushAd()
                pushAd.title = bean?.title
                pushAd.desc = bean?.title
                pushAd.tuiType = bean?.type
                // extra fills both tuiTypeId and url, so whichever field the action for this type
                // reads gets the same value.
                pushAd.tuiTypeId = bean?.extra
                pushAd.url = bean?.extra
                pushAd.game = bean?.game
                // Only for types "31" and "34" does the collection id become the push ad id.
                if ("31" == (bean?.type ?: "") || "34" == (bean?.type ?: "")) {
                    pushAd.id = bean?.collectId
                }
                // The wide image URL is passed along with the ad; the remaining optional arguments
                // are null and false here.
                TagUtils.handlePushAdAction(
                    adapter.activity,
                    pushAd,
                    null,
                    null,
                    null,
                    bean?.titleimg,
                    false
                )
            }
        }
    }
}
