/*
 * A home-tab list screen that picks one of four paged index requests from its "type" argument and
 * feeds the results into UpIndexItemAdapter. It can also switch to a second paging mode for a
 * keyed game list. Refresh resets the counters and reloads page 1. Load-more either continues
 * index paging or, after the adapter's change-more callback, fetches keyed game pages, falling
 * back to index paging when that source fails or runs dry. RxBus subscriptions made in initViews
 * are released in onDestroyView, and the scroll offset is turned into an alpha for a header
 * listener.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R

import io.reactivex.disposables.Disposable

import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.MainTabPage
import lu.torrarix.foza.SleepyFox.RefreshItemEvent
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.SandBoxEvent
import lu.torrarix.foza.SleepyFox.ScrollListener
import lu.torrarix.foza.SleepyFox.UserManager2

class UpIndexFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>(), MainTabPage {

    companion object {

        /**
         * 创建 fragment
         *
         * @param type 类型
         */
        fun newInstance(type: String): UpIndexFragment {
            return newInstanceWithArgs(type, false, 0)
        }

        /**
         * 创建 fragment
         *
         * @param type         类型
         * @param isFullScreen 是否全屏沉浸
         * @param height       顶部高度
         */
        fun newInstanceWithArgs(type: String, isFullScreen: Boolean, height: Int): UpIndexFragment {
            // Arguments are stored under the keys "type", "is_full_screen" and "height"; only
            // "type" is read in this class, in init2.
            val fragment = UpIndexFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("is_full_screen", isFullScreen)
            args.putInt("height", height)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copied into the adapter once in initRecyclerView, so it must be assigned before initViews
     * runs; later assignments do not reach the adapter.
     */
    var getSearchList: ((List<String>) -> Unit)? = null
    private var fragmentType: String? = null
    private lateinit var mAdapter: UpIndexItemAdapter
    /**
     * Key for the change-more source; set by the adapter callback and cleared by resetLoadState.
     */
    private var nextPageKey: String? = null
    /**
     * Chooses the loader in onLoadMore: true routes to loadMoreGames, false to loadByType.
     */
    private var isChangeMore = false
    var sandBoxItemIsUnfold = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    /**
     * loadByType calls this again while fragmentType is null, so it may run more than once.
     */
    override fun init2() {

        arguments?.let {
            fragmentType = it.getString("type")
        }
    }

    override fun initViews(view: View?, id: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, id, savedInstanceState)

        initRecyclerView()
        initRxBus()
    }

    private fun initRecyclerView() {

        refreshLayout.setBackgroundResource(R.color.transparent)

        mAdapter = UpIndexItemAdapter(mActivity)
        mAdapter.setIsHomeTab(true)

        // After the change-more action, the next onLoadMore requests page 2 for the given key
        // instead of the next index page.
        mAdapter.changeMoreListener = { nextPageKey1 ->
            isChangeMore = true
            nextPageKey = nextPageKey1
            nextPage = 2
        }

        // Unfolding locks scrolling and scrolls to the item; folding restores nested scrolling and
        // pull-to-refresh.
        mAdapter.sandBoxUnfoldListener = { isUnfold, position ->
            val isClosed = !isUnfold
            recyclerView.setNotScroll(isUnfold)  // 沙盒展开时禁止列表滑动
            if (isUnfold) {
                recyclerView.scrollToPosition(position)
            }
            // 沙盒展开时关闭嵌套滑动和下拉刷新
            recyclerView.setNestedScrollingEnabled(isClosed)
            recyclerView.requestLayout()
            refreshLayout.setNestedScrollingEnabled(isClosed)
            recyclerView.setRefreshEnabled(isClosed)
        }

        mAdapter.getSearchList = getSearchList

        recyclerView.setItemAnimator(null)
        // 阻止子项获取焦点
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        recyclerView.setAdapter(mAdapter)
        mAdapter.topHeight = height
        mAdapter.isFullScreen = isFullScreen

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // lastScrollY sums every dy, so it is the net offset; scrolling down 300 then up
                // 100 leaves 200.
                lastScrollY += dy
                setMainHeaderViewAlpha() // 设置 MainHeaderView 透明度
            }
        })

    }

    lateinit var userChangedSubscription: Disposable
    lateinit var logoutSubscription: Disposable
    lateinit var refreshItemSubscription: Disposable
    lateinit var sandBoxSubscription: Disposable

    /**
     * Each subscription is kept in a lateinit field so onDestroyView can dispose it.
     */
    private fun initRxBus() {
        userChangedSubscription = RxBus.getInstance().toObservable(UserManager2.UserChangedEvent::class.java)
                .subscribe { onRefresh() }
        logoutSubscription = RxBus.getInstance().toObservable(LogoutEvent::class.java)
                .subscribe { onRefresh() }

        // Re-binds the items whose viewType is 34 or 17.
        refreshItemSubscription = RxBus.getInstance().toObservable(RefreshItemEvent::class.java).subscribe {
            refreshItemByViewType(34)
            refreshItemByViewType(17)
        }

        // Because the subscription is sticky, a SandBoxEvent posted before this view existed still
        // unfolds the item; onDestroyView removes the sticky event so a recreated view starts
        // folded.
        sandBoxSubscription = RxBus.getInstance().toObservableSticky(SandBoxEvent::class.java)
                .subscribe {
                    sandBoxItemIsUnfold = true
                    mAdapter.sandBoxIsUnfold = true
                    // A result of -1 means no item of viewType 34 is loaded, so no scroll is done.
                    val position = refreshItemByViewType(34)
                    if (position >= 0) {
                        recyclerView.scrollToPosition(position)
                    }
                }

    }

    /**
     * Returns to index paging; nextPage goes back to 2, the same start value the change-more
     * callback sets.
     */
    private fun resetLoadState() {
        isChangeMore = false
        nextPage = 2
        nextPageKey = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.dispose(userChangedSubscription)
        RxBus.dispose(logoutSubscription)
        RxBus.dispose(refreshItemSubscription)
        RxBus.dispose(sandBoxSubscription)
        RxBus.getInstance().removeStickyEvent(SandBoxEvent::class.java)
    }

    override fun onShownChanged(shown: Boolean, first: Boolean) {
        super.onShownChanged(shown, first)

        // Runs only on a re-show: type "100" re-binds viewType 34, type "0" re-binds viewType 17,
        // and other types do nothing.
        if (shown && !first) {
            if (fragmentType == "100") {
                refreshItemByViewType(34)
            } else if (fragmentType == "0") {
                refreshItemByViewType(17)
            }
        }
    }

    override fun onLoadMore() {
        if (isChangeMore) {
            loadMoreGames()
        } else {
            loadByType()
        }
    }

    /**
     * Re-enables nested scrolling that an unfolded sandbox may have turned off, then restarts
     * index paging from page 1.
     */
    override fun onRefresh() {
        recyclerView?.setNestedScrollingEnabled(true)
        refreshLayout?.setNestedScrollingEnabled(true)
        mPage = 1
        resetLoadState()
        loadByType()
    }

    private fun refreshItemByViewType(viewType: Int): Int {
        // Every item is cast to DataBean; find returns the first match, so with duplicate view
        // types only the first one is re-bound.
        val foundBean = mAdapter.items.find {
            (it as UpHomeSelectIndex.DataBean).viewType == viewType
        } as UpHomeSelectIndex.DataBean?
        val index = foundBean?.let {
            val index = mAdapter.items.indexOf(it)
            mAdapter.notifyItemChanged(index)
            index
        } ?: -1
        return index
    }

    private val dataListener =
        object : HttpCallback<UpHomeSelectIndex>() {

            override fun onFailure(code: Int, msg: String) {
                recyclerView?.onNg(code, msg)
            }

            // A non-null body appends its data, replacing the list when mPage is 1. onOk is told
            // whether the page had data, and mPage advances even when the page is empty. A null
            // body is reported as an error with code 0.
            override fun onSuccess(index: UpHomeSelectIndex?) {
                index?.let {
                    mAdapter.addItems(index.data, mPage == 1)
                    recyclerView?.onOk(!it.data.isNullOrEmpty(), null)
                    mPage++
                    return
                }

                recyclerView?.onNg(0, "")
            }
        }

    private var nextPage = 2
    /**
     * A type outside the four listed sends no request, so neither onOk nor onNg is called.
     */
    private fun loadByType() {
        if (fragmentType == null) {
            init2()
        }
        fragmentType?.let {
            when (it) {
                "100" -> GameBoxApi.getInstance().getGameLibrary(activity, mPage, dataListener)
                "101" -> GameBoxApi.getInstance().getFeaturedCollect(activity, mPage, dataListener)
                "3" -> GameBoxApi.getInstance().getHomeRecommendThree(activity, mPage, dataListener)
                "0" -> GameBoxApi.getInstance().getHomeIndex(activity, mPage, dataListener)
            }
        }
    }

    private fun loadMoreGames() {
        GameBoxApi.getInstance().getItemSp(
            mActivity, nextPageKey, nextPage,
            object : HttpCallback<BeanGameList>() {
                // On failure the change-more mode is dropped and onLoadMore immediately requests
                // the next index page instead.
                override fun onFailure(code: Int, msg: String) {
                    resetLoadState()
                    onLoadMore()
                }

                override fun onSuccess(beanGameList: BeanGameList?) {
                    // A non-empty game list is wrapped in a single DataBean of viewType 18 so the
                    // adapter can append it like index data.
                    var gameList: MutableList<UpHomeSelectIndex.DataBean>? = null
                    beanGameList?.data?.let { homeTabIndex ->
                        homeTabIndex.gameList?.let {
                            if (it.isNotEmpty()) {
                                gameList = mutableListOf()
                                val dataBean = UpHomeSelectIndex.DataBean(18, homeTabIndex.gameList)
                                gameList!!.add(dataBean)
                            }
                        }
                    }

                    gameList?.let {
                        mAdapter.addItems(it, false)
                        recyclerView?.onOk(true, null)
                        nextPage++ // 加载更多下一页
                        return
                    }

                    // A null body, null data or an empty list ends change-more mode the same way a
                    // failure does.
                    resetLoadState()
                    onLoadMore()
                }
            })
    }

    var lastScrollY = 0
    override fun setMainHeaderViewAlpha() {
        recyclerView ?: return
        if (height == 0) return
        val offset = lastScrollY
        // alpha is offset divided by height, capped at 1; with height 200, an offset of 50 gives
        // 0.25 and 400 gives 1.
        val alpha = minOf(offset * 1f / height, 1f)
        scrollListener?.onScroll(alpha)
    }

    var scrollListener: ScrollListener? = null
    /**
     * The stored listener receives every alpha computed in setMainHeaderViewAlpha; null means
     * alpha updates are dropped.
     */
    override fun setOnScrollListener(onScrollListener: ScrollListener?) {
        scrollListener = onScrollListener
    }

}
