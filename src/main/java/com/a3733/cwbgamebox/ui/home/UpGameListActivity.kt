/*
 * Shows a paged game list whose request is chosen by the intent's action code (3, 4, 101 or 1049)
 * under a title given by the caller. onRefresh and onLoadMore both go through loadData, which
 * picks the GameBoxApi call for the code, and all four calls report to the shared dataCallback.
 * dataCallback takes the games from the response field that code uses, hands them to the adapter
 * and advances mPage.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpGameListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    var title: String? = null
    var id: String? = null
    var actionCode: Int = 0
    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int = R.layout.activity_up_recycle

    override fun initView2() {
        getIntent()?.let {
            id = it.getStringExtra("id")
            title = it.getStringExtra("title")
            // A missing action extra falls back to 3, the same code startDefault sends.
            actionCode = it.getIntExtra("action", 3)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setTextTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        // Code 101 alone sets the adapter type to "resource".
        if (actionCode == 101) {
            mAdapter.type = "resource"
        }
        recyclerView.setAdapter(mAdapter)
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the next successful response replace the list rather than
        // append.
        mPage = 1
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }

    fun loadData() {
        // Any other code sends no request, so the list receives neither onOk nor onNg.
        when (actionCode) {
            3 -> {
                GameBoxApi.getInstance()
                        .getCollectGameList(mActivity, id, mPage, dataCallback)
            }
            4 -> {
                GameBoxApi.getInstance().getUpGameList(mActivity, null, mPage, dataCallback)
            }
            101 -> {
                GameBoxApi.getInstance().getSameNameGame(mActivity, id, mPage, dataCallback)
            }
            1049 -> {
                GameBoxApi.getInstance().getUpList(mActivity, id, mPage, dataCallback)
            }
        }
    }

    /**
     * One callback object serves every request code; it reads actionCode again when a response
     * arrives to find the list.
     */
    private val dataCallback = object : HttpCallback<BeanGameList>() {
        override fun onFailure(code: Int, errMsg: String) {
            recyclerView.onNg(code, errMsg)
        }

        override fun onSuccess(bean: BeanGameList?) {
            if (bean == null) {
                recyclerView.onNg(0, "")
                return
            }
            // Action 3 returns its games in gameList, the other actions in list
            val list: List<BeanGame>?
            when (actionCode) {
                4, 101, 1049 -> {
                    list = bean.data?.list
                }
                3 -> {
                    list = bean.data?.gameList
                }
                else -> list = null
            }
            // The first page replaces the adapter's items and later pages append; an unmatched
            // code passes a null list.
            mAdapter.addItems(list, mPage == 1)
            // The first argument is true only when this page returned at least one game, so an
            // empty page passes false.
            recyclerView.onOk(list != null && !list.isEmpty(), null)
            // mPage advances after every success, so after a refresh loads page 1 the next
            // onLoadMore asks for page 2.
            mPage++
        }
    }

    companion object {

        fun startDefault(context: Context, listId: String?, title: String?) {
            start(context, 3, listId, title)
        }

        fun start(context: Context, code: Int, listId: String?, title: String?) {
            val intent = Intent(context, UpGameListActivity::class.java)
            intent.putExtra("action", code)
            intent.putExtra("id", listId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
