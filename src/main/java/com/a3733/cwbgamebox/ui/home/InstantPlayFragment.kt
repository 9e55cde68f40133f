/*
 * Shows the signed-in user's downloaded games in a four-column grid, fetched page by page through
 * getDownloadedGamesPaged. initViews sets up the grid, the empty view and the listeners. onRefresh
 * sets pageSize to 1, and onLoadMore keeps the current value; both then call getData. A
 * user-change event on RxBus triggers onRefresh, and that subscription is released in onDestroy.
 * The top row llTop is shown only while the adapter holds items.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.adapter.InstantPlayAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.FragmentInstantPlayBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ActionRouter
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.UserManager2

class InstantPlayFragment : BaseVBRecyclerFragment<FragmentInstantPlayBinding>() {

    private lateinit var mAdapter: InstantPlayAdapter
    /**
     * Assigned in initListener during initViews. onDestroy reads it, so it depends on initViews
     * having run.
     */
    lateinit var subscribe: Disposable

    companion object {
        fun newInstance() = InstantPlayFragment()
    }

    override fun getLayoutId() = R.layout.fragment_instant_play

    override fun initViews(rootView: View?, rootGroup: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(rootView, rootGroup, savedInstanceState)
        setupRecyclerView()
        initListener()
    }

    fun initListener() {
        // Any user change, including logout, reloads from page 1. For a logged-out user, getData
        // then clears the list.
        subscribe = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent::class.java)
            .subscribe { onRefresh() }

        // throttleFirst lets the first click through and drops further clicks for 500 ms. The
        // empty view's button opens the same action.
        RxView.clicks(binding.tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val action = BeanAction().apply {
                    text1 = "在线玩"
                    actionCode = 1
                }
                ActionRouter.routeAction(mActivity, action)
            }
    }

    fun setupRecyclerView() {
        val emptyView = View.inflate(mActivity, R.layout.layout_instant_play_empty, null)
        val goBtn = emptyView.findViewById<TextView>(R.id.goBtn)
        RxView.clicks(goBtn!!).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val action = BeanAction().apply {
                    text1 = "在线玩"
                    actionCode = 1
                }
                ActionRouter.routeAction(mActivity, action)
            }

        emptyLayout.setEmptyView(emptyView)
        refreshLayout.setBackgroundResource(R.color.white)
        mAdapter = InstantPlayAdapter(mActivity)
        mAdapter.setNoMoreTip("")

        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.adapter = mAdapter
    }

    fun getData() {
        // Logged-out users are sent to login, the previous user's games and top row are cleared
        // and the list is marked done, so no request is made and loading stops.
        if (!UserManager2.getInstance().isLoggedIn) {
            LoginActivity.startForResult(mActivity)
            mAdapter.clear()
            binding.llTop.visibility = View.GONE
            recyclerView?.onOk(false, "请先登录")
            return
        }

        // pageSize is the page to fetch and is 1 after onRefresh. The other arguments are the same
        // on every call.
        GameBoxApi.getInstance().getDownloadedGamesPaged(pageSize, mActivity, true, "", 12, false,
            object : HttpCallback<JBeanGameList>(){
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView?.onNg(code, errMsg)
                }

                // On success the items are added with a first-page flag, and the page number is
                // advanced before onOk. onOk then reports whether this page had any items.
                override fun onSuccess(obj: JBeanGameList) {
                    val items = obj.data.list
                    mAdapter.addItems(items, pageSize == 1)
                    pageSize++
                    recyclerView?.onOk(items.size > 0, obj.msg)
                    // This checks the adapter's whole list, not just this page, so an empty later
                    // page keeps the top row visible.
                    binding.llTop.visibility = if (mAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxBus subscription so user changes no longer trigger a refresh on the
        // destroyed fragment.
        RxBus.unsubscribe(subscribe)
    }

    override fun onLoadMore() {
        getData()
    }

    override fun onRefresh() {
        pageSize = 1
        getData()
    }

}
