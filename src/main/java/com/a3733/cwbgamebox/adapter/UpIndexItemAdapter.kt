/*
 * Renders a home feed in which each DataBean's viewType picks a section holder, such as banners,
 * horizontal card rows, nested game lists, an icon grid, a sandbox app grid or a recently-played
 * strip. onCreate maps the number to a holder built on a view-binding layout. Each holder's bind
 * reads the bean at its position and rebuilds its content, often by clearing a container and
 * inflating one row per entry through the helper builders. The header of most sections goes
 * through setTopStyle, which also wires the arrow's navigation. Mutable adapter fields are read
 * during bind, so changing them shows only after the affected rows bind again. Callback fields
 * pass search terms and section ids back to the host.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity
import com.a3733.cwbgamebox.ui.home.ClassifyActivity
import com.a3733.cwbgamebox.ui.home.UpGameListActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameSpecialZone
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemIndexSandboxBinding
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpFullBannerBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpHomeActivityBinding
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import com.a3733.gamebox.databinding.ItemUpHomeSelectBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBinding
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding
import com.a3733.gamebox.databinding.ItemUpIndexTabBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.AppInfo
import lu.torrarix.foza.SleepyFox.AppInfoLoader
import lu.torrarix.foza.SleepyFox.AppVersionMagic
import lu.torrarix.foza.SleepyFox.ActionRouter
import lu.torrarix.foza.SleepyFox.CountdownUtil
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.ScreenUtil
import lu.torrarix.foza.SleepyFox.TagUtils
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.ViewHelper

/**
 * Holders cast mActivity to LifecycleOwner for the banners, so the Activity passed in must
 * implement it. Every holder calls getItem with its bound position, which makes the bean list the
 * single source for all sections.
 */
open class UpIndexItemAdapter(activity: Activity) : BaseVBAdapter<UpHomeSelectIndex.DataBean>(
    activity
) {
    /**
     * When true, the tab and grid holders hide their divider line and adjust margins, and
     * setTopStyle enlarges the title and hides ivSign.
     */
    var isHomeTab = false
        get() = field

    /**
     * Called by CustomViewHolder (viewType 16) with the bean's searchList each time that row
     * binds; the row itself shows nothing.
     */
    var getSearchList: ((List<String>) -> Unit)? = null

    /**
     * Set to true by the close button in NewsHolder and never reset in this class. NewsHolder
     * checks it on every bind, so the update card stays hidden for the life of the adapter.
     */
    var isCloseUpDateView = false
        get() = field

    /**
     * Each GiftBagHolder bind overwrites this. It holds that section's nested adapter when its
     * extractId is "2001" and is cleared to null by a gift-bag section with any other id.
     */
    var mGiftBagMoreAdapter: UpGiftBagCenterListAdapter? = null

    /**
     * Receives bean.id from setTopStyle whenever a section whose extractId is "2000" or "2001" has
     * its header styled, which happens on every bind of such a section.
     */
    var changeMoreListener: ((String) -> Unit)? = null

    var sandBoxUnfoldListener: ((Boolean, Int) -> Unit)? = null
    /**
     * SandBoxHolder reads this on each bind to set the starting fold state of a freshly created
     * UpSandBoxAdapter.
     */
    var sandBoxIsUnfold = false
        get() = field

    /**
     * When true, BannerHolder paints a gradient behind a single banner and attaches
     * BannerPageListener to the banner.
     */
    var isFullScreen = false
        get() = field

    /**
     * Applied as top padding of the banner's llContent. View.setPadding takes pixels, so the value
     * must already be in px.
     */
    var topHeight = 0
        get() = field

    /**
     * NewsHolder's download button hands the bean's updateInfo to startUpdate on this instance.
     */
    var appVersionMagic: AppVersionMagic = AppVersionMagic(activity)
    var isFirstInstallFloat: Boolean = true
        get() = field

    /**
     * Same effect as assigning isHomeTab. Rows already on screen keep their old style until they
     * bind again.
     */
    fun setIsHomeTab(homeTab: Boolean) {
        isHomeTab = homeTab
    }

    inner class TabHolder(val binding: ItemUpIndexTabBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Holders are recycled, so the margin adjustments below are only ever applied and never
         * undone by this bind.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tabActionLayout.init(mActivity, item.tabActionList)
            binding.line.visibility = if(isHomeTab) View.GONE else View.VISIBLE
            if(isHomeTab){
                // On the home tab, a row of one to five actions is pulled up 16dp by a negative
                // bottom margin. Longer lists keep their existing bottom margin.
                when(item.tabActionList.size){
                    in 1..5 -> ViewHelper.setBottomMargin(binding.tabActionLayout,-DensityUtil2.dp2px(16f))
                }
                ViewHelper.setEndMargin(binding.tabActionLayout, DensityUtil2.dp2px(5f))
            }
        }
    }

    inner class BannerHolder(val binding: ItemUpBannerBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // An empty bannerList skips all setup, so the banner keeps whatever it showed before.
            if (item.bannerList.isNotEmpty()) {
                binding.llContent.setPadding(0, topHeight, 0, 0)
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    .setAdapter(UpGameBannerAdapter(mActivity, item.bannerList))

                // The first banner's scale sets the aspect for the whole carousel. Its width is
                // the screen width from getScreenSize()[0] minus 36dp, which leaves room for the
                // gallery side margins.
                val scale = item.bannerList.get(0).scale
                binding.banner.setHeight(
                    DensityUtil.getScreenSize(mActivity)[0] - DensityUtil2.dp2px(36f),
                    scale.toFloat()
                )

                if (isFullScreen) {
                    // A gradient is drawn only for a single banner. With several banners no
                    // background is set here, and the page-change listener receives the adapter,
                    // this holder and the item.
                    if (item.bannerList.size == 1){
                        applyGradientBackground(binding.llContent, item.bannerList[0].colorValue)
                    }
                    binding.banner.addOnPageChangeListener(
                        BannerPageListener(
                            this@UpIndexItemAdapter,
                            this,
                            item
                        )
                    )

                }
                // The library's gallery mode lets neighbouring pages show 8 on each side, with
                // off-centre pages scaled to 0.875. Autoplay advances every 5000 ms.
                binding.banner.setBannerGalleryEffect(8, 8, 0.875f)
                binding.banner.setLoopTime(5000)
            }
        }
    }

    inner class TxzqHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Cells are rebuilt from txzqList on every bind, and removeAllViews runs first so recycled
         * rows don't pile up cells from earlier items.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(DensityUtil2.dp2px(8f), 0, DensityUtil2.dp2px(8f), 0)
            ViewHelper.setBottomMargin(binding.root, DensityUtil2.dp2px(18f))

            binding.ll.removeAllViews()
            for ((i, bean) in item.txzqList.withIndex()) {
                val b: ItemUpHomeSpecialZoneBinding =
                    getBinding(binding.ll, R.layout.item_up_home_special_zone)
                val view = getSpecialZoneView(b, bean, i)
                binding.ll.addView(view)
            }
        }
    }

    inner class TtyxHolder(val ttyxBinding: ItemUpTransverseListBinding) :
        CsjsHolder(ttyxBinding) {
        /**
         * Draws the same game cells as CsjsHolder, then appends one full-width 8dp strip coloured
         * color_f8f8f8 in llBottom. llBottom is cleared first so repeated binds leave only one
         * strip.
         */
        override fun bind(position: Int) {
            super.bind(position)

            ttyxBinding.llBottom.removeAllViews()
            val view = View(mActivity)
            val lp = ViewGroup.MarginLayoutParams(-1, DensityUtil2.dp2px(8f))
            view.layoutParams = lp
            view.setBackgroundResource(R.color.color_f8f8f8)
            ttyxBinding.llBottom.addView(view)
            ViewHelper.setPaddings(view, 0, DensityUtil2.dp2px(20f), 0, 0)
        }
    }

    /**
     * Open so that TtyxHolder can reuse this row binding and add its bottom strip.
     */
    open inner class CsjsHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(DensityUtil2.dp2px(8f), 0, DensityUtil2.dp2px(8f), 0)
            ViewHelper.setBottomMargin(binding.root, DensityUtil2.dp2px(18f))

            // One special-zone cell per gameList entry, each with icon, title and discount badge.
            binding.ll.removeAllViews()
            for (bean in item.gameList) {
                val b: ItemUpHomeSpecialZoneBinding =
                    getBinding(binding.ll, R.layout.item_up_home_special_zone)

                val view = b.root
                b.tvName.text = bean.title
                ImageLoader.loadRoundImage(
                    mActivity,
                    bean.titlepic,
                    b.ivIcon,
                    12f,
                    R.drawable.shape_place_holder,
                    95
                )
                // Null or empty discount hides the badge. Text containing the character 折 has it
                // stripped, so "8.5折" becomes "8.5", which goes into up_discount_format and is
                // parsed as HTML. Any other text is shown as it is.
                b.tvDiscount.visibility =
                    if (bean.discount.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!bean.discount.isNullOrEmpty()) {
                    if (bean.discount.contains("折")) {
                        val discount = bean.discount.replace("折", "")
                        b.tvDiscount.text = Html.fromHtml(
                            String.format(mActivity.getString(R.string.up_discount_format), discount)
                        )
                    } else {
                        b.tvDiscount.text = bean.discount
                    }
                } else {
                    b.tvDiscount.text = bean.discount
                }

                binding.ll.addView(view)

                // throttleFirst passes only the first tap in each 1000 ms window, so a double tap
                // opens the detail screen once. The icon view goes along to
                // GameDetailActivity.start.
                RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        GameDetailActivity.start(mActivity, bean, b.ivIcon)
                    }
            }
        }
    }

    inner class RmhdHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Builds one card per entry of item.list with getActivityView, which adds a top gap to
         * every card except the first.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(DensityUtil2.dp2px(18f), DensityUtil2.dp2px(10f),
                DensityUtil2.dp2px(18f), 0)
            ViewHelper.setBottomMargin(binding.root, DensityUtil2.dp2px(18f))

            binding.ll.removeAllViews()
            for ((i, bean) in item.list.withIndex()) {
                val b: ItemUpHomeActivityBinding =
                    getBinding(binding.ll, R.layout.item_up_home_activity)

                val view = getActivityView(b, bean, i)

                binding.ll.addView(view)
            }
        }
    }

    inner class DcjxHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Builds one wide game card per gameList entry with getSelectView. Each card is 80% of the
         * screen width, so the row holds more than one screen of content.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(DensityUtil2.dp2px(11f), DensityUtil2.dp2px(7f),
                DensityUtil2.dp2px(11f), 0)
            ViewHelper.setBottomMargin(binding.root, DensityUtil2.dp2px(11f))

            binding.ll.removeAllViews()
            for (bean in item.gameList) {
                val b: ItemUpHomeSelectBinding =
                    getBinding(binding.ll, R.layout.item_up_home_select)

                val view = getSelectView(b, bean)

                binding.ll.addView(view)
            }
        }
    }

    inner class SandBoxHolder(val binding: ItemIndexSandboxBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)

            // The note row collapses when the note is null or empty. Otherwise its text is parsed
            // as HTML, so markup in the note is rendered.
            binding.tvNote.visibility =
                if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.note?.let {
                binding.tvNote.text = Html.fromHtml(it)
            }

            // A new nested adapter is made on every bind. Its fold state therefore starts from
            // sandBoxIsUnfold and not from the previous adapter.
            val adapter = UpSandBoxAdapter(mActivity)
            adapter.setEnableFooter(false)
            adapter.unFoldListener = SandBoxUnfoldListener(this@UpIndexItemAdapter, this, position)
            adapter.setIsUnfold(sandBoxIsUnfold)
            // Four apps per row, with item animations turned off on the nested grid.
            binding.rvApp.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rvApp.itemAnimator = null
            binding.rvApp.adapter = adapter

            // Read once, right after setIsUnfold. A later fold or unfold of the adapter does not
            // change nested scrolling until the row binds again.
            binding.rvApp.setNestedScrollingEnabled(adapter.isUnfold)

            // The unfold icon only ever folds the grid, by passing false. The add button opens the
            // screen for adding sandbox games.
            RxView.clicks(binding.ivUnfold)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { adapter.setIsUnfold(false) }

            RxView.clicks(binding.tvAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { AddSandBoxGameActivity.start(mActivity) }
        }
    }

    inner class ZbgxHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Serves both viewType 25 and viewType 26.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            // A null or empty bigUpdateList sets the list padding and the row's bottom margin to
            // 0, so only the header takes space. Otherwise there is 10dp above, 8dp below and 18dp
            // of margin.
            binding.ll.setPadding(
                0,
                if (item.bigUpdateList.isNullOrEmpty()) 0 else DensityUtil2.dp2px(10f),
                0,
                if (item.bigUpdateList.isNullOrEmpty()) 0 else DensityUtil2.dp2px(8f)
            )
            ViewHelper.setBottomMargin(
                binding.root,
                if (item.bigUpdateList.isNullOrEmpty()) 0 else DensityUtil2.dp2px(18f)
            )

            binding.ll.removeAllViews()
            for ((i, bean) in item.bigUpdateList.withIndex()) {
                val b: ItemUpHomeUpdateBinding = getBinding(binding.ll, R.layout.item_up_home_update)

                val view = b.root

                // The first entry gets a 13dp top margin on llIcon and the last gets a 13dp start
                // margin. A single entry gets both.
                if (i == 0) {
                    ViewHelper.setTopMargin(b.llIcon, DensityUtil2.dp2px(13f))
                }
                if (i == item.bigUpdateList.size - 1) {
                    ViewHelper.setStartMargin(b.llIcon, DensityUtil2.dp2px(13f))
                }
                // Each entry and its game are accessed null-safely, so a missing game gives an
                // empty icon and title, and the click passes null to GameDetailActivity.start.
                ImageLoader.loadRoundImage(
                    mActivity,
                    bean?.game?.titlepic,
                    b.ivIcon,
                    12f,
                    R.drawable.shape_place_holder,
                    95
                )
                b.tvName.text = bean?.game?.title
                b.tvTime.text = bean?.dateText
                b.tvUpdateText.text = bean?.updateText
                // The update line hides when updateText is null or empty, leaving name and date
                // only.
                b.tvUpdateText.visibility =
                    if (bean?.updateText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.ll.addView(view)
                RxView.clicks(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        GameDetailActivity.start(mActivity, bean?.game, b.ivIcon)
                    }
            }
        }
    }

    inner class FullBannerHolder(val binding: ItemUpFullBannerBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // Carries no header. The image runs the full screen width with corner radius 0, and
            // its height comes from the first banner's scale.
            if (item.bannerList.size > 0) {
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    .setAdapter(
                        BannerImageAdapter(
                            mActivity,
                            item.bannerList
                        ).setRadius(0f)
                    )
                binding.banner.setHeight(
                    DensityUtil.getScreenSize(mActivity)[0],
                    item.bannerList.get(0).scale.toFloat()
                )
                // Rectangle indicators are centred 8dp above the bottom. Normal indicators are 6dp
                // wide and the selected one 10dp, all 6dp high and 6dp apart, with selected in
                // green and the rest in white.
                binding.banner.setLoopTime(5000)
                    .setIndicator(RectangleIndicator(mActivity))
                    .setIndicatorSelectedColor(Color.parseColor("#0FB089"))
                    .setIndicatorNormalColor(Color.WHITE)
                    .setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(10f))
                    .setIndicatorHeight(BannerUtils.dp2px(6f))
                    .setIndicatorSpace(BannerUtils.dp2px(6f))
                    .setLoopTime(5000)
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0,
                            0,
                            0,
                            DensityUtil2.dp2px(8f)
                        )
                    )
            }
        }
    }

    inner class LongitudinalListHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Nests a vertical UpGameListAdapter without nested scrolling, so all games lay out at
         * full height inside the outer list.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            val adapter: HMBaseAdapter<BeanGame> = UpGameListAdapter(mActivity)
            binding.rv.setNestedScrollingEnabled(false)
            binding.layoutTop.tvTitle.text = item.headerTitle
            binding.rv.setNestedScrollingEnabled(false)

            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.gameList, true)
            // A 3dp bottom margin on the header tightens the gap above the list.
            ViewHelper.setBottomMargin(binding.layoutTop.llTop, DensityUtil2.dp2px(3f))
        }
    }

    inner class CollectionHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Nests the collection adapter in a fixed-size vertical list with nested scrolling off,
         * fed from collectList.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            val adapter: HMBaseAdapter<BeanHomeCollect> = UpCollectionIndexAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.adapter = adapter
            binding.rv.setNestedScrollingEnabled(false)

            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.setHasFixedSize(true)
            adapter.addItems(item.collectList, true)
        }
    }

    inner class NewsHolder(val binding: ItemUpHomeNewsBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Builds three parts: an optional app-update card (clUpdate), a strip of up to six
         * recently used icons (clTop), and a more button. The whole row collapses to height 0 when
         * neither the update card nor the strip has content.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            val news = getItem(position).news
            val gameList = getItem(position).gameList
            val updateInfo = getItem(position).updateInfo

            // The update card shows only while updateInfo exists and the user has not closed it.
            // The label shows versionName followed by a suffix, and the size shows sizeMb followed
            // by M.
            binding.clUpdate.visibility =
                if (!isCloseUpDateView && updateInfo != null) View.VISIBLE else View.GONE
            updateInfo?.let { info ->

                binding.tvName.text = info.title
                binding.tvDesc.text = info.info
                binding.tvVersion.text = "${info.versionName}版本"
                binding.tvSize.text = "${info.sizeMb}M"

                // Closing sets the adapter-wide flag, hides the card, then sets the row height to
                // 0 if the strip is also hidden, or to wrap content otherwise.
                RxView.clicks(binding.ivClose)
                    .throttleFirst(500,TimeUnit.MILLISECONDS)
                    .subscribe {
                        isCloseUpDateView = true
                        binding.clUpdate.visibility = View.GONE
                        val hidden = binding.clTop.visibility == View.GONE && binding.clUpdate.visibility == View.GONE
                        itemView.layoutParams.height = if (hidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT

                    }

                RxView.clicks(binding.downloadBtn)
                    .throttleFirst(500,TimeUnit.MILLISECONDS)
                    .subscribe {
                        appVersionMagic.startUpdate(info)

                    }
            }

            // Always makes six 44dp placeholder icons, for indices 0 to 5. The first gets a 15dp
            // top margin and the rest 10dp. bindImageGroup later fills only as many as the list
            // has entries, so with three entries icons 3 to 5 keep the placeholder.
            binding.llRecentlyPlay.removeAllViews()
            for (i in 0..5) {
                val childView = ImageView(mActivity)
                val lp: ViewGroup.LayoutParams =
                    ViewGroup.LayoutParams(DensityUtil2.dp2px(44f), DensityUtil2.dp2px(44f))
                childView.setLayoutParams(lp)
                childView.setImageResource(R.drawable.ic_up_home_recently_play_list_placeholder)
                childView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                binding.llRecentlyPlay.addView(childView)
                ViewHelper.setTopMargin(
                    childView,
                    DensityUtil2.dp2px(if (i == 0) 15f else 10f)
                )
            }

            // actionCode 17 means the strip shows installed apps. Those whose packages are in the
            // sandbox set are loaded off the main thread, and the views are updated back on the
            // main thread.
            if (item.actionCode == 17) {
                binding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
                Observable.create<List<AppInfo>> { emitter: ObservableEmitter<List<AppInfo>> ->
                    val packageManager = mActivity.getPackageManager()
                    emitter.onNext(AppInfoLoader.getInstalledApps(packageManager, SandboxMagic.getSandboxPackages()))
                    emitter.onComplete()
                }.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The row collapses when no apps are found and the update card is hidden.
                        // An empty result also hides the strip while keeping the update card.
                        itemView.layoutParams.height =
                            if (it.isNullOrEmpty() && binding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.clTop.visibility =
                            if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                        bindImageGroup(it, binding.llRecentlyPlay, NewsImageBinder(it, this@UpIndexItemAdapter))
                    }
            } else {
                // For any other actionCode the strip uses the bean's gameList, with the same
                // collapse rule applied straight away.
                binding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)

                itemView.layoutParams.height =
                    if (gameList.isNullOrEmpty() && binding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                binding.clTop.visibility = if (gameList.isNullOrEmpty()) View.GONE else View.VISIBLE
                bindImageGroup(
                    gameList,
                    binding.llRecentlyPlay,
                    NewsGameClickBinder(this@UpIndexItemAdapter, gameList)
                )
            }

            RxView.clicks(binding.ivMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // actionCode 17 skips the login check. For every other section a logged-out
                    // user is sent to LoginActivity for a result and nothing is routed.
                    if (!UserManager2.getInstance().isLoggedIn() && item.actionCode != 17) {
                        LoginActivity.startForResult(mActivity)
                        return@subscribe
                    }
                    // The action carries the section's actionCode, its id as extraId and its
                    // headerTitle as text1. ActionRouter decides the destination.
                    val act = BeanAction()
                    act.actionCode = item.actionCode
                    act.extraId = item.id
                    act.text1 = item.headerTitle
                    ActionRouter.routeAction(mActivity, act)
                }
        }
    }

    inner class DiscountHolder(val binding: ItemUpIndexHorizontalListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Shows discounted games in a horizontal grid of two rows that scrolls sideways.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            val adapter = UpGameListAdapter(mActivity)
            adapter.type = "discount"
            adapter.setEnableFooter(false)
            binding.rv.setNestedScrollingEnabled(false)

            binding.rv.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.HORIZONTAL, false)
            binding.rv.adapter = adapter

            adapter.addItems(item.gameList, true)

            // setTopStyle must run first, because it sets the arrow's visibility and its click
            // subscription. That visibility moves to llMore and the arrow itself is hidden.
            binding.llMore.visibility = binding.layoutTop.ivArrow.visibility
            binding.layoutTop.ivArrow.visibility = View.GONE

            // performClick calls the arrow's click listener even while the arrow is GONE, so
            // llMore reuses the routing defined in setTopStyle.
            RxView.clicks(binding.llMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { binding.layoutTop.ivArrow.performClick() }
        }
    }

    inner class GiftBagHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        /**
         * Shows cardList in a vertical list with nested scrolling off. The section with extractId
         * "2001" also publishes its adapter through mGiftBagMoreAdapter.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            ViewHelper.setBottomMargin(binding.root, DensityUtil2.dp2px(18f))

            val adapter: UpGiftBagCenterListAdapter = UpGiftBagCenterListAdapter(mActivity)
            binding.rv.setNestedScrollingEnabled(false)
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.cardList, true)

            mGiftBagMoreAdapter =
                if (item.extractId == "2001") adapter else null
        }
    }

    inner class CateHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(
                DensityUtil2.dp2px(18f), DensityUtil2.dp2px(10f),
                DensityUtil2.dp2px(18f), 0
            )
            ViewHelper.setBottomMargin(binding.root, DensityUtil2.dp2px(18f))

            // A null cateList leaves the container empty. Otherwise there is one category row per
            // entry, the first with no top margin and the rest 8dp below the previous one.
            binding.ll.removeAllViews()
            item.cateList?.let {
                it.forEachIndexed { index, item ->
                    val b = getBinding<ItemUpIndexCategoryListBinding>(
                        binding.ll,
                        R.layout.item_up_index_category_list
                    )
                    val view = getCateView(b, item)
                    ViewHelper.setTopMargin(
                        view,
                        if (index == 0) 0 else DensityUtil2.dp2px(8f)
                    )
                    binding.ll.addView(view)
                }
            }
        }
    }

    inner class GridViewPageTabHolder(val binding: ItemUpGridViewpageBinding) :
        HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // Column count equals the action count only for 4 or 5 actions and is 5 otherwise. For
            // example, 3 actions give 5 columns, 4 give 4, and 12 give 5 columns spread over
            // pages.
            val scale = if (item.tabActionList.size in 4..5) {
                item.tabActionList.size
            } else {
                5
            }
            // The pager asks the loader for each cell by index, and each cell loads the action's
            // iconUrl and shows its text1. show() must come last, after the count, columns and
            // callbacks are set.
            binding.gridViewpager
                .setDataAllCount(item.tabActionList.size)
                .setColumnCount(scale)
                .setPointBgRes(R.drawable.shape_f4f6f7_co10)
                .setImageTextLoaderInterface { image, text, index ->
                    ImageLoader.loadImage(mActivity, item.tabActionList[index].iconUrl, image)
                    text.text = item.tabActionList[index].text1
                }
                .setGridItemClickListener {
                    // isFastClick drops rapid repeat taps, so only a spaced tap routes the tapped
                    // action.
                    if (!ViewHelper.isFastClick()) {
                        ActionRouter.routeAction(mActivity, item.tabActionList[it])
                    }
                }
                .show()

            binding.line.visibility = if (isHomeTab) View.GONE else View.VISIBLE
            // On the home tab the grid's bottom margin is 10dp for one to five actions and 0
            // otherwise.
            if(isHomeTab) ViewHelper.setBottomMargin(binding.ll,when(item.tabActionList.size){in 1..5 -> DensityUtil2.dp2px(10f)else ->0})
        }
    }

    /**
     * Backed by a bare View. bind draws nothing and only hands the bean's searchList to
     * getSearchList, when that callback is set.
     */
    private inner class CustomViewHolder(itemView: View) : HMBaseViewHolder(itemView) {
        override fun bind(position: Int) {
            val item = getItem(position)
            getSearchList?.invoke(item.searchList)
        }
    }

    /**
     * The bean supplies its own viewType, and onCreate switches on this number.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        return item.viewType
    }

    /**
     * Several numbers share one layout, such as item_up_transverse_list for types 19, 20, 21, 22,
     * 25, 26, 32 and 33, and differ only in holder logic. A type not listed falls through to
     * UpIndexItemAdapterOnCreateClosure2 over an empty View.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        when (viewType) {
            23 -> return BannerHolder(getBinding<ItemUpBannerBinding>(parent,R.layout.item_up_banner))
            28 -> return FullBannerHolder(
                getBinding<ItemUpFullBannerBinding>(parent, R.layout.item_up_full_banner)
            )

            25, 26 -> return ZbgxHolder(
                getBinding<ItemUpTransverseListBinding>(
                    parent,
                    R.layout.item_up_transverse_list
                )
            )

            19 -> return TxzqHolder(
                getBinding<ItemUpTransverseListBinding>(
                    parent,
                    R.layout.item_up_transverse_list
                )
            )

            21 -> return CsjsHolder(
                getBinding<ItemUpTransverseListBinding>(
                    parent,
                    R.layout.item_up_transverse_list
                )
            )

            22 -> return DcjxHolder(
                getBinding<ItemUpTransverseListBinding>(
                    parent,
                    R.layout.item_up_transverse_list
                )
            )

            32 -> return TtyxHolder(
                getBinding<ItemUpTransverseListBinding>(
                    parent,
                    R.layout.item_up_transverse_list
                )
            )

            20 -> return RmhdHolder(
                getBinding<ItemUpTransverseListBinding>(
                    parent,
                    R.layout.item_up_transverse_list
                )
            )

            17 -> return NewsHolder(
                getBinding<ItemUpHomeNewsBinding>(parent, R.layout.item_up_home_news)
            )

            16 -> return CustomViewHolder(View(mActivity))
            18 -> return LongitudinalListHolder(
                getBinding<ItemUpPortraitListBinding>(parent, R.layout.item_up_portrait_list)
            )

            27 -> return CollectionHolder(
                getBinding<ItemUpPortraitListBinding>(parent, R.layout.item_up_portrait_list)
            )

            40 -> return DiscountHolder(
                getBinding<ItemUpIndexHorizontalListBinding>(
                    parent,
                    R.layout.item_up_index_horizontal_list
                )
            )

            31 -> return GiftBagHolder(
                getBinding<ItemUpPortraitListBinding>(parent, R.layout.item_up_portrait_list)
            )

            33 -> return CateHolder(
                getBinding<ItemUpTransverseListBinding>(parent, R.layout.item_up_transverse_list)
            )

            34 -> return SandBoxHolder(
                getBinding<ItemIndexSandboxBinding>(parent, R.layout.item_index_sandbox)
            )

            24 -> return GridViewPageTabHolder(
                getBinding(parent,R.layout.item_up_grid_viewpage))
        }
        return UpIndexItemAdapterOnCreateClosure2(View(mActivity))
    }

    /**
     * Fills one news card and returns the root, which the caller then adds to its row. Cards after
     * the first (pos != 0) get a 10dp top margin.
     */
    fun getActivityView(binding: ItemUpHomeActivityBinding, news: BeanNews, pos: Int): View {
        val view = binding.root
        if (pos != 0) {
            ViewHelper.setTopMargin(view, DensityUtil2.dp2px(10f))
        }
        binding.tvName.text = news.title
        // The view count goes into a format string with a suffix, and newstime is formatted with
        // CountdownUtil.DATE_FORMAT.
        binding.tvViews.text = String.format("%s浏览", news.onclick)
        binding.tvTime.text = CountdownUtil.formatTime(
            news.newstime,
            CountdownUtil.DATE_FORMAT
        )
        ImageLoader.loadRoundImage(
            mActivity,
            news.titlepic,
            binding.ivThumb,
            4f,
            R.drawable.shape_place_holder,
            95
        )

        // The card is 60% of the screen width, so a 1080 px screen gives (1080 * 0.6).toInt() =
        // 648 px. root must already have layout params, which is true for a view inflated into a
        // parent.
        view.layoutParams.width = (ScreenUtil.getScreenWidth() * 0.6f).toInt()

        // A tap opens the article's titleurl in WebViewActivity, and repeat taps within 1000 ms
        // are ignored.
        RxView.clicks(view)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                WebViewActivity.start(mActivity, news.titleurl)
            }
        return view
    }

    /**
     * Views are found by id, and title, arrow and sign are handled with safe calls, so a header
     * layout missing any of them is still styled.
     */
    fun setTopStyle(bean: UpHomeSelectIndex.DataBean, binding: LayoutUpIndexTopBinding) {
        val tvTitle = binding.root.findViewById<TextView>(R.id.tvTitle)
        val rootView = binding.root
        val ivArrow = binding.root.findViewById<ImageView>(R.id.ivArrow)
        val ivSign = binding.root.findViewById<View>(R.id.ivSign)

        tvTitle?.run {
            text = bean.headerTitle
        }

        // The header hides only when there is no title and no action (actionCode 0). A title
        // alone, or an action alone, keeps it visible.
        rootView.visibility = if (
            bean.headerTitle.isNullOrEmpty() &&
            bean.actionCode == 0
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The arrow shows only when actionCode is non-zero. The same arrow also drives
        // DiscountHolder's more button through performClick.
        ivArrow?.run {
            visibility = if (bean.actionCode == 0) View.GONE else View.VISIBLE
        }
        ivArrow?.run {
            RxView.clicks(ivArrow)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Codes 5, 12 and 1047 are routed through ActionRouter with extractId. 1041
                    // opens ClassifyActivity by category with extractId, cateId and title. 8 needs
                    // login first. Every other code opens UpGameListActivity with the section id
                    // and title.
                    when (bean.actionCode) {
                        5, 12 ->   ActionRouter.routeAction(
                            mActivity,
                            BeanAction().apply { actionCode = bean.actionCode
                                extraId = bean.extractId })

                        1041 -> {
                            ClassifyActivity.startByCate(
                                mActivity,
                                bean.extractId,
                                bean.cateId,
                                bean.headerTitle,
                                0
                            )
                        }
                        1047 ->ActionRouter.routeAction(
                            mActivity,BeanAction().apply {
                            actionCode = bean.actionCode
                            extraId = bean.extractId})
                        else -> {
                            if (bean.actionCode == 8 && !UserManager2.getInstance()
                                    .isLoggedIn()
                            ) {
                                LoginActivity.start(mActivity)
                            } else {
                                UpGameListActivity.startDefault(
                                    mActivity,
                                    bean.id,
                                    bean.headerTitle
                                )
                            }
                        }
                    }
                }
        }
        // Home-tab headers use an 18sp title in #111111 and hide the sign icon.
        if (isHomeTab) {
            tvTitle?.textSize = 18f
            tvTitle?.setTextColor(Color.parseColor("#111111"))
            ivSign?.visibility = View.GONE
        }
        // Sections with extractId "2000" or "2001" report their id to the host on every header
        // styling.
        if (bean.extractId == "2000" || bean.extractId == "2001") {
            changeMoreListener?.invoke(bean.id)
        }
    }

    /**
     * Sets the category title and routes a tap on it to ClassifyActivity with big_id as a string,
     * the item id and its title.
     */
    fun getCateView(binding: ItemUpIndexCategoryListBinding, bean: BeanClassifyCate.Item): View {
        binding.tvCategory.text = bean.title
        RxView.clicks(binding.tvCategory)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                ClassifyActivity.start(
                    mActivity, bean.big_id.toString(),
                    bean.id, bean.title
                )
            }

        return binding.root
    }

    /**
     * Fills one wide game card with icon, video thumbnail, name, size, download count and a
     * download button bound to the game.
     */
    fun getSelectView(binding: ItemUpHomeSelectBinding, game: BeanGame): View {
        val view = binding.root
        ImageLoader.loadRoundImage(
            mActivity,
            game.titlepic,
            binding.ivIcon,
            12f,
            R.drawable.shape_place_holder,
            95
        )
        ImageLoader.loadImage(mActivity, game.videoThumb, binding.ivThumb)
        binding.tvName.text = game.title
        // An empty sizeA hides the size label. sizeA is read without a null check, so it must not
        // be null.
        binding.tvSize.visibility = if (game.sizeA.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSize.text = game.sizeA
        binding.tvDownloads.text = String.format("%s次下载", game.totaldown)
        binding.downloadButton.init(mActivity, game)

        // The card is 80% of the screen width, so a 1080 px screen gives 864 px.
        view.layoutParams.width = (ScreenUtil.getScreenWidth()  * 0.8f).toInt()

        // Tags are cleared first because the binding can be reused. Games with classid "40" take
        // tag titles from newCateList, and all others take names from extraTag. Each tag gets its
        // index and an 8dp start margin.
        binding.layoutTag.removeAllViews()
        if ("40" == game.classid) {
            if (game.newCateList != null) {
                for ((i, cate) in game.newCateList.withIndex()) {
                    val view =
                        TagUtils.createTagTextView(mActivity, i, cate.title, R.color.transparent)
                    binding.layoutTag.addView(view)
                    ViewHelper.setStartMargin(view, DensityUtil2.dp2px(8f))
                }
            }
        } else {
            if (game.extraTag != null) {
                for (tag in game.extraTag.withIndex()) {
                    val view =
                        TagUtils.createTagTextView(mActivity, tag.index, tag.value.name, R.color.transparent)
                    binding.layoutTag.addView(view)
                    ViewHelper.setStartMargin(view, DensityUtil2.dp2px(8f))
                }
            }
        }

        // A tap opens the game detail screen with the icon view passed along. Taps within 1000 ms
        // of the first are ignored.
        RxView.clicks(view)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                GameDetailActivity.start(
                    mActivity,
                    game,
                    binding.ivIcon
                )
            }

        return view
    }

    fun getSpecialZoneView(
        binding: ItemUpHomeSpecialZoneBinding,
        bean: BeanGameSpecialZone,
        pos: Int
    ): View {
        // Shows the zone's icon and name. A tap opens GameDetailActivity by the zone's id rather
        // than by a game object.
        val view = binding.root
        ImageLoader.loadRoundImage(
            mActivity,
            bean.icon,
            binding.ivIcon,
            12f,
            R.drawable.shape_place_holder,
            95
        )
        binding.tvName.text = bean.name
        RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { GameDetailActivity.start(mActivity, bean.id) }

        return view
    }

    /**
     * A null colorValue leaves the background unchanged. Otherwise the string must be a format
     * Color.parseColor accepts, such as #RRGGBB, or it throws. Start and middle share the colour,
     * so the top half is solid and the bottom half fades to white.
     */
    fun applyGradientBackground(view: View, colorValue: String?) {
        colorValue?.let {
            val startColor = Color.parseColor(colorValue)
            val middleColor = Color.parseColor(colorValue)
            val endColor = Color.WHITE
            val colors = intArrayOf(startColor, middleColor, endColor)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )
            view.setBackground(gradientDrawable)
        }
    }

    // Tags each ImageView child with its index and binds it when the list has an entry for it
    fun bindImageGroup(list: List<*>, group: ViewGroup, h:(Int, ImageView) -> Unit){
        // list.size >= i + 1 means index i exists. With a 2-item list and six children, only
        // children 0 and 1 are tagged and passed to h. A child that is not an ImageView is skipped
        // but still uses up an index.
        for ((i, child) in group.children.withIndex()) {
            if (child is ImageView && list.size >= i + 1) {
                child.tag = i
                h(i, child)
            }
        }
    }
}
