/*
 * Shows a time-ordered list of new games, paged by timestamps rather than page numbers. The first
 * refresh passes 0, replaces the list and stores the server's nowTime in mFirstTime. Later
 * refreshes ask for games newer than the first item's newsTimeStamp and prepend them. Load-more
 * asks for games older than the last item's timestamp and appends them. A header row sits on top
 * until a prepending refresh finishes and removes it. User-change and logout events reset
 * everything and reload, and both subscriptions are disposed in onDestroyView.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGameBinding
import com.fxwff.yxh02.R
import io.reactivex.disposables.Disposable
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.UserManager2

class UpHomeTabNewGameFragment : BaseVBRecyclerFragment<FragmentUpHomeTabNewGameBinding>() {

    companion object {
        fun newInstance(height: Int): UpHomeTabNewGameFragment {
            val fragment = UpHomeTabNewGameFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_full_screen", false)
            bundle.putInt("height", height)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_up_home_tab_new_game

    lateinit var mAdapter: UpGameListAdapter
    var headerView: View? = null

    /**
     * The refresh anchor timestamp; 0 means load from the current time and replace the list.
     */
    var mFirstTime = 0L
    lateinit var userChangedSubscription: Disposable
    lateinit var logoutSubscription: Disposable

    override fun initViews(view: View?, group: ViewGroup?, bundle: Bundle?) {
        super.initViews(view, group, bundle)
        refreshLayout.setBackgroundResource(R.color.transparent)

        initRxBus()

        setupAdapter()
    }

    private fun setupAdapter() {
        mAdapter = UpGameListAdapter(mActivity)
        mAdapter.type = "new"
        // Stops item children from taking focus.
        recyclerView.descendantFocusability = (ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        recyclerView.adapter = mAdapter

        addHeaderView()
    }

    private fun addHeaderView() {
        // A header is inflated only when none exists, so repeated calls do not stack headers.
        // removeHeaderView clears headerView so that a new one can be added later.
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.view_new_game_refresh_header, null)
            headerView?.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mAdapter.setHeaderViewHolder(HeaderViewHolder(headerView!!))
        }
    }

    override fun onRefresh() {
        // With items present, the header is hidden and the anchor becomes the newest item's time.
        // With an empty list, mFirstTime keeps its value: 0 after a reload, or a stored nowTime
        // after an empty first load.
        if (!mAdapter.items.isNullOrEmpty()) {
            headerView?.visibility = View.INVISIBLE
            mFirstTime = mAdapter.items[0].newsTimeStamp
        }
        getGameList(true, mFirstTime, 0L)
    }

    override fun onLoadMore() {
        var timeStamp = 0L
        if (!mAdapter.items.isNullOrEmpty()) {
            // For example, items stamped 500, 400 and 300 give endTime 300, and the request is
            // sent with timeStamp 0.
            timeStamp = mAdapter.items[mAdapter.items.size - 1].newsTimeStamp
        }
        getGameList(false, 0L, timeStamp)
    }

    private fun initRxBus() {
        userChangedSubscription = RxBus.getInstance().toObservable(
            UserManager2.UserChangedEvent::class.java
        )
            .subscribe(
                { event: UserManager2.UserChangedEvent? -> reloadData() }
            )
        logoutSubscription = RxBus.getInstance().toObservable(
            LogoutEvent::class.java
        )
            .subscribe(
                { logoutEvent: LogoutEvent? -> reloadData() }
            )
    }

    fun getGameList(refresh: Boolean, timeStamp: Long, endTime: Long) {
        GameBoxApi.getInstance().getNewGameListByTime(
            mActivity, timeStamp, endTime,
            object : HttpCallback<BeanGameList?>() {
                override fun onSuccess(data: BeanGameList?) {
                    // A missing body or missing data is treated as an error with code 0.
                    if (data == null || data.data == null) {
                        recyclerView.onNg(0, "")
                        return
                    }
                    // A refresh with timeStamp 0 replaces the list, a refresh with a nonzero
                    // timeStamp prepends newer games, and a load-more appends older ones.
                    if (refresh) {
                        if (timeStamp == 0L) {
                            addNowTimeData(data.data.list)
                            mFirstTime = data.data.nowTime
                        } else {
                            addLastTimeData(data.data.list)
                        }
                    } else {
                        addNextTimeData(data.data.list)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    recyclerView.onNg(code, msg)
                }
            })
    }

    private fun reloadData() {
        // Zeroing the anchor and clearing the adapter makes onRefresh request a fresh load from
        // now. The header is removed and then re-added, so a new one replaces any existing header.
        mFirstTime = 0L
        mAdapter.clear()
        removeHeaderView()
        addHeaderView()
        onRefresh()
    }

    fun addLastTimeData(list: List<BeanGame>) {
        if (list.isEmpty()) {
            // An empty result means there are no newer games, so pull-to-refresh is disabled and a
            // toast says so.
            setRefreshEnable(false)
            ToastUtil.show(mActivity, getString(R.string.no_more_last_new_game))
        } else {
            // New items go in at index 0, and only that inserted range is notified.
            mAdapter.items.addAll(0, list)
            mAdapter.notifyItemRangeInserted(0, list.size)
        }
        // Ends the loading state without a message, then drops the header after the first
        // prepending refresh.
        recyclerView.stopLoading(false, "")
        removeHeaderView()
    }

    private fun removeHeaderView() {
        if (headerView != null) {
            mAdapter.setHeaderViewHolder(null)
            // Notifies the removal of the single row at position 0, where the header sat.
            mAdapter.notifyItemRangeRemoved(0, 1)
            headerView = null
        }
    }

    fun addNextTimeData(list: List<BeanGame>) {
        mAdapter.addItems(list, false)
        recyclerView.onOk(list.isNotEmpty(), null)
    }

    fun addNowTimeData(list: List<BeanGame>) {
        mAdapter.addItems(list, true)
        recyclerView.onOk(list.isNotEmpty(), null)
    }

    override fun onDestroyView() {
        // Disposes both RxBus subscriptions, so events stop reloading a fragment whose view is
        // gone.
        super.onDestroyView()
        RxBus.dispose(userChangedSubscription)
        RxBus.dispose(logoutSubscription)
    }

}
