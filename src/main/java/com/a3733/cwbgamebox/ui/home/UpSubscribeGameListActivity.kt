/*
 * Shows the user's subscribed games as a paged list under a fixed toolbar title. onCreate attaches
 * an UpGameListAdapter to the recycler view. Refresh and load-more both call loadSubscribeGames
 * with the current mPage, and refresh resets it to 1 first. A successful response passes the
 * page's list to the adapter, reports whether the page had items, and moves to the next page. A
 * null bean or a failure goes to onNg.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.fxwff.yxh02.R

import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpSubscribeGameListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    override fun initView2() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_up_recycle
    }

    /**
     * Assigned in onCreate after super.onCreate, and used by the load callback.
     */
    lateinit var mAdapter: UpGameListAdapter

    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setTextTitle(getString(R.string.subscribe_game))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    private fun loadSubscribeGames() {
        GameBoxApi.getInstance().getOnlineSubscribeGames(mActivity, mPage,
            object : HttpCallback<BeanGameList?>() {
                override fun onSuccess(bean: BeanGameList?) {
                    if (bean == null) {
                        recyclerView.onNg(0, "")
                        return
                    }
                    // This response keeps its games under data.list, unlike the ranking lists,
                    // which use data.gameList.
                    mAdapter.addItems(bean.data?.list, mPage == 1)
                    // The flag is false when the list is null or empty.
                    recyclerView.onOk(!(bean.data?.list).isNullOrEmpty(), null)
                    // mPage is incremented only on success, so a failed page is requested again on
                    // the next load.
                    mPage++
                }

                override fun onFailure(code: Int, msg: String) {
                    recyclerView.onNg(code, msg)
                }
            })
    }

    override fun onLoadMore() {
        loadSubscribeGames()
    }

    override fun onRefresh() {
        mPage = 1
        loadSubscribeGames()
    }

    companion object {
        /**
         * No extras are passed, because this screen's title and request do not depend on any
         * input.
         */
        fun start(context: Context) {
            val starter = Intent(context, UpSubscribeGameListActivity::class.java)
            context.startActivity(starter)
        }
    }

}
