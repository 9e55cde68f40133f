/*
 * Shows a paged list of other games from the same developer as a given game, opened through start
 * with a game id and a developer name. initView2 reads the id and name from the intent, onCreate
 * sets up the list and adapter, and init loads the first page through onRefresh. Each page comes
 * from getCpOtherGame, keyed by the game id and mPage. A successful response is cached, replaces
 * or extends the adapter's items and advances mPage, so onLoadMore asks for the page after the
 * last one that arrived.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.ActivityUpClassifyBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.CacheStore
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpCompanyGamesActivity : BaseVBRecyclerActivity<ActivityUpClassifyBinding>() {

    lateinit var adapter: UpGameListAdapter
    var gameId: String? = null
    var cpName: String? = null

    override fun shouldSwipeBack(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_up_cp_games

    override fun initView2() {
        gameId = intent.getStringExtra("gameId")
        cpName = intent.getStringExtra("cpName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class already sees it while it creates the screen;
        // the first load is started explicitly from init instead.
        isSkipInitialRefresh = true
        super.onCreate(savedInstanceState)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = UpGameListAdapter(this)
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
    }

    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setLeftTitle(cpName)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun init() {
        super.init()
        onRefresh()
    }

    override fun onRefresh() {
        mPage = 1
        loadGames()
    }

    override fun onLoadMore() {
        loadGames()
    }

    fun loadGames() {
        GameBoxApi.getInstance().getCpOtherGame(
            this, gameId, mPage, object : HttpCallback<BeanGameList?>() {
                override fun onSuccess(listBeans: BeanGameList?) {
                    if (listBeans != null) {
                        CacheStore.put(listBeans)
                    }
                    // The empty-list tip depends on the page: on page 1 it reads as no data at
                    // all, on later pages as no more data.
                    adapter.setNoMoreTip(if (mPage == 1) getString(R.string.no_data) else getString(R.string.no_more_data))
                    // Page 1 replaces the list and later pages append; for example a refresh loads
                    // page 1, clears the old items and leaves mPage at 2 for the next load more.
                    adapter.addItems(listBeans?.data?.list, mPage == 1)
                    recyclerView.onOk(!listBeans?.data?.list.isNullOrEmpty(), null)
                    mPage++
                }

                override fun onFailure(code: Int, errMsg: String?) {
                    // Ends the load with the error; the same page is retried on the next load.
                    recyclerView.onNg(code, errMsg)
                }
            })
    }

    companion object {
        fun start(activity: Activity, gameId: String, cpName: String) {
            val intent = Intent(activity, UpCompanyGamesActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("cpName", cpName)
            activity.startActivity(intent)
        }
    }
}
