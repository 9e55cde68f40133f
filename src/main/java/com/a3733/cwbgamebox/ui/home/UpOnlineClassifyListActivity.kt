/*
 * Shows a paged list of games for one class, filtered by either a nav id or a category id
 * depending on the type extra. The companion start method packs the class id, id, title and type
 * into the intent, and initView2 reads them back. The recycler's refresh and load-more callbacks
 * both drive loadGameList, and the page counter mPage is the state they share. onRefresh resets
 * mPage to 1, each successful page increments it, and the page-1 check tells the adapter to
 * replace the list rather than append to it.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

/**
 * @des：游戏列表
 */
class UpOnlineClassifyListActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    var classId: String? = null

    var id: String? = null
    var title: String? = null
    /**
     * type decides which filter receives id: 1 sends it as nav, 2 sends it as category, and any
     * other value sends neither.
     */
    var type: Int? = 0

    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_up_recycle
    }

    override fun initView2() {
        val intent = intent
        if (intent != null) {
            classId = intent.getStringExtra("class_id")
            id = intent.getStringExtra("id")
            title = intent.getStringExtra("title")
            // A missing type extra defaults to 0, so neither nav nor category is set.
            type = intent.getIntExtra("type", 0)
        }
    }

    private fun loadGameList() {
        // Example: type 1 with id "7" gives nav "7" and category ""; type 2 gives nav "" and
        // category "7".
        val nav = if (type != null && type == 1) id else ""
        val category = if (type == 2) id else ""

        GameBoxApi.getInstance().getGameIndexV1(
            classId, nav, category, mPage, "", this,
            object : HttpCallback<JBeanGameList?>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }

                override fun onSuccess(bean: JBeanGameList?) {
                    if (bean == null) {
                        // A null response is reported through onNg with code 0.
                        recyclerView.onNg(0, "")
                        return
                    }
                    val data = bean.data
                    val list = data?.list
                    // On page 1 the list is replaced; on later pages the items are appended.
                    mAdapter.addItems(list, mPage == 1)
                    val dataBean = bean.data
                    val list1 = dataBean?.list
                    // An empty or missing page marks the end of the list.
                    val hasMore = !list1.isNullOrEmpty()
                    recyclerView.onOk(hasMore, null)

                    // The counter advances only on success, so after a failed load the next
                    // load-more asks for the same page again.
                    mPage++
                }
            }
        )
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

        // onCreate sends no request itself; loading starts only from onRefresh or onLoadMore.
        mAdapter = UpGameListAdapter(mActivity)
        recyclerView.setAdapter(mAdapter)
    }

    override fun onLoadMore() {
        loadGameList()
    }

    override fun onRefresh() {
        mPage = 1
        loadGameList()
    }

    companion object {
        /**
         * @param classId 分类id
         */
        fun start(context: Context, classId: String?, id: String?, title: String?, type: Int) {
            // These keys must match the ones initView2 reads: "class_id", "id", "title" and
            // "type".
            val intent = Intent(context, UpOnlineClassifyListActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
