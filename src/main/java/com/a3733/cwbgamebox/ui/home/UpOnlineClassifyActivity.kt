/*
 * Shows the theme categories of one class in a two-column grid, fetched in a single request with
 * no paging. The companion start method packs the class id and title into the intent, initView2
 * reads them back and initToolbar puts the title on the toolbar. onCreate builds the grid, issues
 * the first load and wires the search box. Each pull-to-refresh repeats the same request and
 * replaces the whole list.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.adapter.UpOnlineClassifyAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.JBeanGameCateNav
import com.a3733.gamebox.databinding.ActivityUpOnlineClassifyBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ClickUtils2
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpOnlineClassifyActivity : BaseVBRecyclerActivity<ActivityUpOnlineClassifyBinding>() {

    companion object {
        /**
         * Extras go under the keys "id" and "title", the same keys initView2 reads; either value
         * may be null.
         */
        fun start(context: Context, id: String?, title: String?) {
            val intent = Intent(context, UpOnlineClassifyActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    lateinit var mAdapter: UpOnlineClassifyAdapter
    var classId: String? = null
    var title: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_up_online_classify
    }

    override fun initView2() {
        classId = intent?.getStringExtra("id")
        title = intent?.getStringExtra("title")
    }

    /**
     * Passes the search text view and a fixed code to SearchActivity when the throttled click
     * stream fires.
     */
    private val onSearchClick: (Any?) -> Unit = {
        SearchActivity.start(mActivity, binding.tvSearch, "401")
    }

    private fun loadClassList() {
        GameBoxApi.getInstance().getCateTheme(
            classId,
            mActivity,
            object : HttpCallback<JBeanGameCateNav?>() {
                override fun onSuccess(bean: JBeanGameCateNav?) {
                    if (bean == null) {
                        // A null response is reported through onNg with code 0, so the list shows
                        // its error state instead of staying empty.
                        recyclerView.onNg(0, "")
                        return
                    }
                    // Items go in only when bean.data is present; the true flag replaces the
                    // current list on each refresh.
                    bean.data?.let { mAdapter.addItems(it.cateThemeList, true) }
                    val data = bean.data
                    val list = data?.cateThemeList
                    // hasMore is true only when a non-empty theme list came back: three themes
                    // give true, while a null data or an empty list gives false.
                    val hasMore = !list.isNullOrEmpty()
                    recyclerView.onOk(hasMore, null)
                }

                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }
            }
        )
    }

    private fun setupRecyclerView() {
        mAdapter = UpOnlineClassifyAdapter(this)
        // The adapter gets its own copy of classId here, so it holds whatever initView2 had stored
        // when this runs.
        mAdapter.classId = classId
        // getCateTheme takes no page argument, so the full list arrives in one response and no
        // further pages are requested.
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Sets 13dp and 9dp spacing between the grid cells.
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(DensityUtil2.dp2px(13f), DensityUtil2.dp2px(9f), true)
        )
        // Adds 16dp of padding on the left and right and none on the top or bottom.
        ClickUtils2.setPadding(recyclerView, DensityUtil2.dp2px(16f), 0, DensityUtil2.dp2px(16f), 0)
        recyclerView.setAdapter(mAdapter)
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
        setupRecyclerView()
        loadClassList()

        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // opens search once.
        RxView.clicks(binding.tvSearch)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(onSearchClick)
    }

    /**
     * Reruns the same single request; the true flag in addItems then swaps out the old items.
     */
    override fun onRefresh() {
        loadClassList()
    }

    override fun onLoadMore() {

    }

}
