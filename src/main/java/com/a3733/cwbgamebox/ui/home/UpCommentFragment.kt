/*
 * Shows a paged list of comments for either a game or a collection, with type tabs, an
 * order/device filter dialog, a floating write-comment button and an optional search header. A
 * factory method packs the arguments into a Bundle, init2 copies them into fields, and initViews
 * wires the views. Tab and filter changes update type, order or device and then call onRefresh.
 * onRefresh and onLoadMore both go through loadComments, which sends these fields with mPage. Like
 * events arriving on RxBus patch matching rows in place.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.adapter.UpCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.dialog.UpCommentFilterDialog
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.FragmentUpCommentBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.LogUtil
import lu.torrarix.foza.SleepyFox.PackageUtils
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.ToastUtil

class UpCommentFragment : BaseVBRecyclerFragment<FragmentUpCommentBinding>() {

    lateinit var mAdapter: UpCommentAdapter
    lateinit var mFilterDialog: UpCommentFilterDialog
    lateinit var subscribe: Disposable

    /**
     * Each label's index becomes the type sent with the request (0, 1 or 2).
     */
    val tabs = arrayListOf("全部", "热门", "图文")
    var collection: BeanHomeCollect? = null
    var id : String? = null
    var classId = 0
    var game: BeanGame? = null
    var type = 0
    var order = 0
    var device = ""
    var isShowFilter = true
    var isShowSearch = false
    var popupWindow: PopupWindow? = null
    var headerView: View? = null

    companion object {

        /**
         * Fixes class_id at 103 and takes the id from the game. A null game stores a null id.
         */
        fun createWithGame(
            game: BeanGame?,
            isShowFilter: Boolean?=true,
            isShowSearch : Boolean?=false,
        ): UpCommentFragment {
            val fragment = UpCommentFragment()
            val bundle = Bundle()
            bundle.putInt("class_id", 103)
            bundle.putSerializable("game", game)
            bundle.putString("id", game?.id)
            // Comparing with true turns a passed null into false. Only an omitted argument gets
            // the default.
            bundle.putBoolean("is_show_filter", isShowFilter == true)
            bundle.putBoolean("is_show_search", isShowSearch == true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Works like createWithGame, but the caller supplies class_id and the id comes from the
         * collection.
         */
        fun createWithClass(
            classId: Int,
            collection: BeanHomeCollect?,
            isShowFilter: Boolean?=true,
            isShowSearch : Boolean?=false,
        ): UpCommentFragment {
            val fragment = UpCommentFragment()
            val bundle = Bundle()
            bundle.putInt("class_id", classId)
            bundle.putString("id", collection?.id)
            bundle.putSerializable("collection", collection)
            bundle.putBoolean("is_show_filter", isShowFilter == true)
            bundle.putBoolean("is_show_search", isShowSearch == true)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_up_comment
    }

    override fun init2() {
        super.init2()
        arguments?.let {
            classId = it.getInt("class_id", 0)
            id = it.getString("id")
            // A missing key gives null here rather than an exception, because the cast target is
            // nullable.
            game = it.getSerializable("game") as BeanGame?
            collection = it.getSerializable("collection") as BeanHomeCollect?
            isShowFilter = it.getBoolean("is_show_filter")
            isShowSearch = it.getBoolean("is_show_search")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // The filter dialog must exist before initSortClick subscribes to clicks that show it. The
        // tab listener is attached only after the tabs are added, so the initial selection does
        // not start a load.
        initRxBus()
        initTabs()
        initFilterDialog()
        initSortClick()
        initRecyclerView()
    }

    override fun onShownChanged(shown: Boolean, firstShown: Boolean) {
        super.onShownChanged(shown, firstShown)
        LogUtil.d(this, "onShownChanged isShown=$shown isFirstShown=$firstShown")
        if (shown) {
            // Showing the popup again re-inflates its content. This means each visible period gets
            // a fresh click listener bound to the current game.
            showPop()
        }else{
            if (popupWindow != null && (popupWindow?.isShowing == true)) {
                popupWindow?.dismiss()
            }
        }
    }

    fun showPop() {
        // One PopupWindow is created lazily and reused across show/hide cycles.
        if (popupWindow == null) {
            popupWindow = PopupWindow(activity)
        }
        val view = layoutInflater.inflate(R.layout.pop_write_comment, null)
        view.setOnClickListener {
            // With a game, posting requires the package to be installed and then goes through
            // requestPostComment. Without a game, the post screen opens directly.
            game?.let {
                if (!PackageUtils.isInstalled(mActivity,it.packageName)){
                    ToastUtil.show(mActivity, getString(R.string.you_need_to_install_the_game_first))
                }else{
                    requestPostComment()
                }
            }?: run {
                UpPostCommentActivity.launch(mActivity, classId, id, game, collection)
            }
        }
        popupWindow?.contentView = view
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.width = DensityUtil.dp2px(76f)
        popupWindow?.height = DensityUtil.dp2px(76f)
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isTouchable = true
        val x = resources.displayMetrics.widthPixels
        val y = resources.displayMetrics.heightPixels
        // With no gravity, the offsets count from the top-left of the screen. On a 1080×2340
        // display the popup sits at (880, 1840).
        popupWindow?.showAtLocation(this.view, 0, x-200, y-500)
    }

    // The search header is added once, when the first page has comments
    fun addSearchHeader() {
        if (isShowSearch && headerView == null) {
            headerView = View.inflate(mActivity, R.layout.view_up_comment_search, null)
            headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            headerView?.let {
                val holder = object : HMBaseViewHolder(it) {
                    override fun bind(position: Int) {
                        // throttleFirst passes the first tap and drops the others within the next
                        // 500 ms. This stops double taps from opening search twice.
                        RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                            SearchActivity.startSearchComment(mActivity, headerView, classId, id)
                            }
                    }

                }
                mAdapter.setHeaderViewHolder(holder)
            }
        }
    }

    /**
     * Opens the post screen only after isPlayGame succeeds. A failure just closes the loading
     * dialog, so nothing opens.
     */
    fun requestPostComment() {
        game?.let {
            LoadingDialog.show(mActivity)
            GameBoxApi.getInstance().isPlayGame(mActivity, it.id, object : HttpCallback<JBeanBase>() {
                override fun onFailure(code: Int, errMsg: String) {
                    LoadingDialog.dismiss()
                }

                override fun onSuccess(bean: JBeanBase?) {
                    LoadingDialog.dismiss()
                    UpPostCommentActivity.launch(mActivity, classId, id, game, collection)
                }
            })
        }
    }

    /**
     * mPage is sent as is and advances only on success. A failed page is therefore requested again
     * on the next load.
     */
    fun loadComments() {
        GameBoxApi.getInstance().getCommentsFiltered(mActivity, classId, id,
            order, type, device, mPage, object : HttpCallback<JBeanCommentList>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }

                override fun onSuccess(bean: JBeanCommentList?) {
                    // A null body or null data is reported to the list as a failure with code 0.
                    if (bean == null || bean.data == null) {
                        recyclerView?.onNg(0, "")
                    } else {
                        val tops = bean.data.tops
                        val hots = bean.data.hots
                        val adapterList = bean.data.comments
                        if (mPage == 1) {
                            // Hots and then tops are inserted at index 0, so tops end up first.
                            // For example, tops [T1], hots [H1,H2] and comments [C1] become
                            // [T1,H1,H2,C1]. If comments is null, the tops and hots are dropped.
                            if (!hots.isNullOrEmpty() && adapterList != null) {
                                adapterList.addAll(0, hots)
                            }
                            if (!tops.isNullOrEmpty() && adapterList != null) {
                                adapterList.addAll(0, tops)
                            }
                            if (!adapterList.isNullOrEmpty()) {
                                // Only a first page with at least one item adds the search header.
                                addSearchHeader()
                            }
                            recyclerView.scrollTo(0, 0)
                        }
                        // On the first page, the second argument clears the old rows.
                        mAdapter.addItems(adapterList, mPage == 1)
                        // An empty or null page ends paging, and the list then shows the
                        // no-comment text.
                        val hasMore = !adapterList.isNullOrEmpty()
                        recyclerView?.onOk(
                            hasMore,
                            getString(R.string.no_comment)
                        )
                        // Every successful response advances the page, including an empty one.
                        mPage++
                    }
                }
            })
    }

    fun initSortClick() {
        RxView.clicks(binding.tvSort)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mFilterDialog.show()
            }
    }

    fun initFilterDialog() {
        mFilterDialog = UpCommentFilterDialog(mActivity)
        // A new filter choice replaces order and device, shows the refresh spinner and reloads
        // from page 1.
        mFilterDialog.filterLister = { newOrder: Int, newDevice: String ->
            order = newOrder
            device = newDevice
            refreshLayout.isRefreshing = true
            onRefresh()
        }
        // When the filter bar is hidden, the dialog's saved choice is ignored and the request uses
        // the defaults.
        if (isShowFilter) {
            order = mFilterDialog.getOrder()
            device = mFilterDialog.getDevice()
        } else {
            order = 0
            device = ""
        }
    }

    fun updateTabStyle(tab: TabLayout.Tab, select: Boolean) {
        // The custom view may lack tvTitle, so the safe calls skip styling in that case.
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.setTextAppearance(
            mActivity,
            if (select) R.style.tab_up_select_style_comment else R.style.tab_up_normal_style_comment
        )
    }

    fun initTabs() {
        // Only index 0 is added as selected and given the selected style, so exactly one tab
        // starts highlighted.
        tabs.forEachIndexed { i, s ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(R.layout.tablayout_up_comment_top),
                i == 0
            )
            val tab = binding.tabLayout.getTabAt(i)
            val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = s
            tvTitle?.setTextAppearance(
                mActivity,
                if (i == 0) R.style.tab_up_select_style_comment else R.style.tab_up_normal_style_comment
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                // The tab position becomes the request type, and the list reloads from page 1.
                type = tab.position
                refreshLayout.isRefreshing = true
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            // Tapping the current tab again does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The whole top bar follows isShowFilter, not just the sort button.
        binding.llTop.visibility = if (isShowFilter) View.VISIBLE else View.GONE
    }

    override fun onRefresh() {
        // Resetting the page makes loadComments treat the response as a first page.
        mPage = 1
        loadComments()
    }

    override fun onLoadMore() {
        loadComments()
    }

    fun initRecyclerView() {
        refreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpCommentAdapter(mActivity, classId)
        mAdapter.game = game
        // Without an item animator, notifyItemChanged rebinds a row without a change animation.
        recyclerView.setItemAnimator(null)
        recyclerView.setAdapter(mAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops like events from reaching this fragment after it is destroyed.
        RxBus.unregister(subscribe)
    }

    fun initRxBus() {
        // Any BeanComment posted on the bus is matched by commentId. Every row with that id takes
        // the event's like flag and support count and is redrawn individually.
        subscribe = RxBus.getInstance().toObservable(BeanComment::class.java)
            .subscribe { beanComment: BeanComment ->
                val items = mAdapter.getItems()
                items?.forEachIndexed { i, comment ->
                    if (comment.commentId == beanComment.commentId) {
                        comment.isLike = beanComment.isLike
                        comment.supportCount = beanComment.supportCount
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
    }
}
