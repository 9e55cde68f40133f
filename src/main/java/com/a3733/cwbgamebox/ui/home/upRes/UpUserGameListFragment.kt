/*
 * Shows a paged list of one user's games, driven by the refresh and load-more hooks of
 * BaseVBRecyclerFragment. onRefresh resets mPage to 1 and onLoadMore keeps it, and both go through
 * loadGames. The shared listener appends the results to mAdapter and advances mPage on success.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpUserGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {


    var tabType = 0
    var userId: String? = null
    lateinit var mAdapter: UpGameListAdapter

    companion object {
        fun newInstance(tabType: Int, userId: String?): UpUserGameListFragment {
            val fragment = UpUserGameListFragment()
            Bundle().apply {
                putInt("type", tabType)
                putString("id", userId)
            }.also { fragment.arguments = it }
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        // With no arguments, tabType stays 0, and loadGames then sends no request.
        arguments?.let {
            tabType = it.getInt("type", 0)
            userId = it.getString("id")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        refreshLayout.setBackgroundResource(R.color.transparent)

        mAdapter = UpGameListAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        mPage = 1
        loadGames()
    }

    override fun onLoadMore() {
        loadGames()
    }

    fun loadGames() {
        // Only tab type 1 has a list to load here
        if (tabType == 1) {
            GameBoxApi.getInstance().getUpGameList(mActivity, userId, mPage, listener)
        }
    }

    /**
     * One callback serves every request. It uses mAdapter, so a response has to arrive after
     * initViews has set it.
     */
    private val listener: HttpCallback<BeanGameList> = object : HttpCallback<BeanGameList>() {
        override fun onFailure(code: Int, errMsg: String) {
            recyclerView?.onNg(code, errMsg)
        }

        override fun onSuccess(beanGameList: BeanGameList?) {
            if (beanGameList == null) {
                recyclerView?.onNg(0, "")
                return
            }
            val list = beanGameList.data?.gameList
            // True only for page 1. For example, a refresh requests page 1 with true, mPage
            // becomes 2, and the next load-more requests page 2 with false.
            mAdapter.addItems(list, mPage == 1)
            // Passes true only when this page holds at least one game. A null gameList counts as
            // empty.
            recyclerView?.onOk(list != null && !list.isEmpty(), null)
            // Advances only after a non-null response, so a failure retries the same page.
            mPage++
        }
    }

}
