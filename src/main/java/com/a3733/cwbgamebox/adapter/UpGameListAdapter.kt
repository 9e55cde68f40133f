/*
 * Adapter that binds BeanGame rows for several list screens, choosing one row layout and view
 * holder for the whole list from the `type` string. Every holder first calls setGameInfo, which
 * fills the views that the layouts share, such as icon, name, size, tags, discount and download
 * button. Each holder then adds its own views: rank badges, uploader info, widths, version and
 * dates, or date headers. onCreate ignores viewType and reads `type` only when it creates a
 * holder, so `type` should be set before the list is first laid out.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameRankListBinding
import com.a3733.gamebox.databinding.ItemUpNewGameListBinding
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBinding
import com.a3733.gamebox.databinding.ItemUpResGameListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.GameItemBinder
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.ScreenUtils
import lu.torrarix.foza.SleepyFox.TagUtils
import lu.torrarix.foza.SleepyFox.ViewHelper

import java.util.concurrent.TimeUnit

open class UpGameListAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {
    /**
     * Selects the row layout in onCreate; any value outside the listed keys, including the default
     * "normal", falls back to GameHolder with item_up_game_list.
     */
    var type = "normal"

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (type) {
            "resource" -> {
                ResHolder(getBinding(parent, R.layout.item_up_res_game_list))
            }
            "resource_details" -> {
                ResDetailsHolder(getBinding(parent, R.layout.item_up_res_details_game_list))
            }
            "rank" -> {
                GameRankHolder(getBinding(parent, R.layout.item_up_game_rank_list))
            }
            "focus_up_res" -> {
                FocusUpResHolder(getBinding(parent, R.layout.item_focus_up_res_game_list))
            }
            "discount" -> {
                DiscountHolder(getBinding(parent, R.layout.item_up_game_list))
            }
            "zero_charge" -> {
                ZeroChargeHolder(getBinding(parent, R.layout.item_up_welfare_center_0ysc_list))
            }
            "new" -> {
                NewGameHolder(getBinding(parent, R.layout.item_up_new_game_list))
            }
            else -> {
                GameHolder(getBinding(parent, R.layout.item_up_game_list))
            }
        }
    }

    /**
     * Looks up each view with a nullable findViewById so the same filler works for every layout,
     * and silently skips views a layout lacks.
     */
    fun setGameInfo(binding: ViewDataBinding, game: BeanGame) {
        val ivIcon = binding.root.findViewById<ImageView?>(R.id.ivIcon)
        val tvDiscount = binding.root.findViewById<TextView?>(R.id.tvDiscount)
        val tvName = binding.root.findViewById<TextView?>(R.id.tvName)
        val tvDescribe = binding.root.findViewById<TextView?>(R.id.tvDescribe)
        val tvSize = binding.root.findViewById<TextView?>(R.id.tvSize)
        val tvPlays = binding.root.findViewById<TextView?>(R.id.tvPlays)
        val tvSubscribe = binding.root.findViewById<TextView?>(R.id.tvSubscribe)
        val layoutTag = binding.root.findViewById<LinearLayout?>(R.id.layoutTag)
        val llDownload = binding.root.findViewById<LinearLayout?>(R.id.llDownload)
        val downloadButton = binding.root.findViewById<DownloadButton?>(R.id.downloadButton)

        // Row clicks are wired only when the layout has an icon; throttleFirst drops repeat taps
        // within 500 ms, and the icon view is passed to GameDetailActivity.start.
        ivIcon?.let {
            ImageLoader.loadRoundImage(mActivity, game.titlepic, it, 12f, R.drawable.shape_place_holder)
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { GameDetailActivity.start(mActivity, game, ivIcon) }
        }
        tvName?.text = game.title
        // Uses yxftitle as the description, falling back to newstext when yxftitle is null or
        // empty.
        tvDescribe?.text = if (TextUtils.isEmpty(game.yxftitle)) game.newstext else game.yxftitle
        tvSize?.text = game.sizeA
        // Play count is written only for a non-null, non-empty totaldown; otherwise tvPlays keeps
        // whatever text it already had.
        game.totaldown?.let {
            if (it.isNotEmpty()) {
                tvPlays?.text = String.format(mActivity.getString(R.string.hot_number), game.totaldown)
            }
        }

        downloadButton?.init(mActivity, game)
        // Must run after init, because the wrapper copies the button's resulting visibility, so a
        // hidden button also hides its container.
        downloadButton?.let { llDownload?.visibility = it.visibility }

        tvDiscount?.visibility = if (game.discount.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A discount containing 折 has that character stripped and is formatted as HTML, for
        // example "8.5折" becomes "8.5" inside up_discount_format. Any other value, including null,
        // is shown as is.
        game.discount.let {
            if (!it.isNullOrEmpty() && it.contains("折", false)) {
                val replaceText = it.replace("折", "", false)
                tvDiscount?.text = Html.fromHtml(String.format(mActivity.getString(R.string.up_discount_format), replaceText))
            } else {
                tvDiscount?.text = game.discount
            }
        }
        layoutTag?.let { tagLayout ->
            tagLayout.removeAllViews()
            tagLayout.visibility = View.VISIBLE
            // classid "40" builds tags from newCateList titles, and every other classid uses
            // extraTag names. Each tag gets an 8 dp start margin.
            if ("40" == game.classid) {
                game.newCateList?.let { list ->
                    list.forEachIndexed { i, it ->
                        val tv = TagUtils.createTagTextView(mActivity, i, it.title, R.drawable.shape_f5f5f6_co4)
                        tagLayout.addView(tv)
                        ViewHelper.setMarginStart(tv, DensityUtil2.dpToPx(8f))
                    }
                }
            } else {
                game.extraTag?.let { tagList ->
                    tagList.forEachIndexed { i, it ->
                        val tv = TagUtils.createTagTextView(mActivity, i, it.name, R.drawable.shape_f5f5f6_co4)
                        tagLayout.addView(tv)
                        ViewHelper.setMarginStart(tv, DensityUtil2.dpToPx(8f))
                    }
                }
            }
        }
        // State "2" hides tags, size and plays and shows the subscribe count. Other states restore
        // size and plays, while tag visibility is already reset to VISIBLE above.
        if ("2" == game.state) {
            layoutTag?.visibility = View.GONE
            tvSize?.visibility = View.GONE
            tvPlays?.visibility = View.GONE
            tvSubscribe?.visibility = View.VISIBLE
            tvSubscribe?.text = String.format(mActivity.getString(R.string.subscribe_number), game.subscribeNum);
        } else {
            tvSize?.visibility = View.VISIBLE
            tvPlays?.visibility = View.VISIBLE
            tvSubscribe?.visibility = View.GONE
        }
    }

    /**
     * Default row, which uses only the shared fill.
     */
    inner class GameHolder(val binding: ItemUpGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding, game)
        }
    }

    /**
     * Shows a rank number or medal and applies a row background keyed to the item's place in the
     * list.
     */
    inner class GameRankHolder(val binding: ItemUpGameRankListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            var position = position
            val game = getItem(position)
            // When a header exists, the rank is reduced by one, but the item was already fetched
            // with the unadjusted position. For example, adapter position 4 with a header gives
            // rank index 3 and shows "4".
            if (getHeaderViewHolder() != null) {
                position--
            }

            setGameInfo(binding, game)

            binding.tvNumber.text = (position + 1).toString()
            // Indexes 0 to 2 show a medal image and hide the number text; higher indexes show the
            // number text only.
            binding.tvNumber.visibility = if (position >= 3) View.VISIBLE else View.GONE
            binding.ivNumber.visibility = if (position < 3) View.VISIBLE else View.GONE

            when (position) {
                0 -> {
                    binding.clGame.setBackgroundResource(R.drawable.shape_gradient_fdf0d4_4dfdf0d4_co14)
                    binding.ivNumber.setImageResource(R.drawable.ic_up_game_rank_1)
                }

                1 -> {
                    binding.clGame.setBackgroundResource(R.drawable.shape_gradient_f5ded6_4df5ded6_co14)
                    binding.ivNumber.setImageResource(R.drawable.ic_up_game_rank_2)
                }

                2 -> {
                    binding.clGame.setBackgroundResource(R.drawable.shape_gradient_f0ebfb_4df0ebfb_co14)
                    binding.ivNumber.setImageResource(R.drawable.ic_up_game_rank_3)
                }

                else -> {
                    // Resource 0 clears the medal and background so reused rows do not keep a
                    // top-three style.
                    binding.ivNumber.setImageResource(0)
                    binding.clGame.setBackgroundResource(0)
                }
            }
        }
    }

    /**
     * Adds the uploader's avatar and name; tapping the user area opens that uploader's page with
     * userId converted to a string.
     */
    inner class FocusUpResHolder(val binding: ItemFocusUpResGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding, game)

            ImageLoader.loadCircleImage(mActivity, game.upInfo?.avatar, binding.ivAvatar)
            binding.tvUp.text = String.format(mActivity.getString(R.string.up_master), game.upInfo?.nickname)

            RxView.clicks(binding.llUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { UpUserPageActivity.Companion.start(mActivity, game?.upInfo?.userId.toString()) }

            // Binds an item click on itemView in addition to any row click set up in setGameInfo.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { GameDetailActivity.start(mActivity, game, binding.ivIcon) }
        }
    }

    /**
     * Hides the download area and size, and sizes the content to 70% of screen width, for example
     * 756 px on a 1080 px screen.
     */
    inner class DiscountHolder(val binding: ItemUpGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding, game)

            // Runs after setGameInfo, so it overrides the download visibility copied from the
            // button there.
            binding.llDownload.visibility = View.GONE
            binding.clContent.layoutParams.width = (ScreenUtils.screenWidth() * 0.7f).toInt()
            binding.tvSize.visibility = View.GONE
        }
    }

    /**
     * Content width is 73% of screen width; the subtitle is hidden when null or empty.
     */
    inner class ZeroChargeHolder(val binding: ItemUpWelfareCenter0yscListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding, game)
            binding.clContent.layoutParams.width = (ScreenUtils.screenWidth() * 0.73f).toInt()

            binding.tvSubtitle.visibility = if (game.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvSubtitle.text = game.subtitle
            // Passes only tvBriefContent, with every other view slot null and the final flag true.
            GameItemBinder.bindGameItemWithFlag(mActivity, game,
                null, null, null,
                binding.tvBriefContent,
                null, null, null, null, null, true)
        }
    }

    /**
     * Shows the uploader's avatar and name and a version built from a literal prefix; tapping the
     * user area opens the uploader page.
     */
    inner class ResHolder(val binding: ItemUpResGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding, game)

            ImageLoader.loadCircleImage(mActivity, game.upInfo?.avatar, binding.ivAvatar)
            binding.tvVersion.text = String.format("版本%s", game.version)
            binding.tvUp.text = String.format(mActivity.getString(R.string.up_master), game.upInfo?.nickname)

            RxView.clicks(binding.llUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { UpUserPageActivity.Companion.start(mActivity, game?.upInfo?.userId.toString()) }
        }
    }

    /**
     * Shows the version and a time line; the separator line follows tvSize, which setGameInfo hid
     * or showed based on state.
     */
    inner class ResDetailsHolder(val binding: ItemUpResDetailsGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding, game)

            binding.tvVersion.text = String.format(mActivity.getString(R.string.up_version_format), game.version)
            binding.line.visibility = binding.tvSize.visibility

            val onlineTime = game.onlineTime
            val trueTime = game.trueTime
            val trueTimeFormat = game.trueTimeFormat
            // Picks onlineTime first. If that is empty, it uses trueTimeFormat unless trueTime is
            // 0 or the format is empty, in which case it uses the fixed fallback text.
            val textTime: String? =
                if (isTextEmpty(onlineTime)) {
                    if (trueTime == 0L || isTextEmpty(trueTimeFormat)) "未知时间" else trueTimeFormat
                } else {
                    onlineTime
                }

            binding.tvDate.text = String.format(mActivity.getString(R.string.up_update_time), textTime)
        }
    }

    /**
     * Binds the nested gameView through setGameInfo and shows a date header (llTop) above groups
     * of games that share a newstime.
     */
    inner class NewGameHolder(val binding: ItemUpNewGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val game = getItem(position)
            setGameInfo(binding.gameView, game)

            binding.tvTitle.text = game.newsTimeString

            val lastGame = getLastItem(position)
            // When getLastItem returns null, the header is always shown with an 8 dp top margin.
            // Otherwise it uses a 20 dp margin and is shown only when newstime differs from that
            // item's.
            if (null == lastGame) {
                ViewHelper.setMarginTop(binding.llTop, DensityUtil2.dpToPx(8f))
                binding.llTop.visibility = View.VISIBLE
            } else {
                ViewHelper.setMarginTop(binding.llTop, DensityUtil2.dpToPx(20f))
                binding.llTop.visibility = if (game.newstime != lastGame.newstime) View.VISIBLE else View.GONE
            }
        }
    }

}
