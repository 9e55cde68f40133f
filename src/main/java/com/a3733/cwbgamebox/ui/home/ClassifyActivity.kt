/*
 * Shows a paged list of games filtered by category. The companion starters put key, value,
 * extraId, cateId, typeId and title into the intent, and initView2 copies them into fields. init
 * fetches the category tree, and addHeader turns it into a MultiFilterView header. The header's
 * listeners fill params, add the category id to "ids" and call onRefresh, which sets pageSize to 1
 * and calls loadGames. onLoadMore calls loadGames again for the next page. onCreate sets
 * skipInitialRefresh, and within this class the first onRefresh comes from the header's inflate
 * listener.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.MultiFilterView
import com.a3733.gamebox.databinding.ActivityUpClassifyBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.CacheStore
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class ClassifyActivity : BaseVBRecyclerActivity<ActivityUpClassifyBinding>() {

    companion object {
        /**
         * Opens the list with a preset filter key and value, which are handed to the filter
         * header. No extraId is set, so the toolbar keeps the generic classify title.
         */
        fun start(activity: Activity, key: String?, value: String?, title: String?) {
            activity.startActivity(Intent(activity, ClassifyActivity::class.java).also {
                it.putExtra("key", key)
                it.putExtra("value", value)
                it.putExtra("title", title)
            })
        }

        fun startByCate(activity: Activity, extraId: String?, cateId: String?, title: String?, i: Int) {
            activity.startActivity(Intent(activity, ClassifyActivity::class.java).also {
                it.putExtra("extraId", extraId)
                it.putExtra("cateId", cateId)
                it.putExtra("title", title)
            })
        }

        /**
         * Without typeId this matches startByCate. With a typeId, typeId also becomes the preset
         * key and extraId the preset value, so the header starts with that filter and the inflate
         * listener appends extraId to ids.
         */
        fun startByType(
            activity: Activity,
            extraId: String?,
            cateId: String?,
            typeId: String?,
            title: String?,
            i: Int
        ) {
            activity.startActivity(Intent(activity, ClassifyActivity::class.java).also {
                if (typeId == null) {
                    it.putExtra("extraId", extraId)
                    it.putExtra("cateId", cateId)
                    it.putExtra("title", title)
                } else {
                    it.putExtra("extraId", extraId)
                    it.putExtra("cateId", cateId)
                    it.putExtra("title", title)
                    it.putExtra("typeId", typeId)
                    it.putExtra("key", typeId)
                    it.putExtra("value", extraId)
                }
            })
        }

        fun startDefault(context: Context) {
            context.startActivity(Intent(context, ClassifyActivity::class.java))
        }
    }

    var key: String? = null
    var value: String? = null
    var from: String? = null
    var cateId: String? = null
    var title: String? = null
    var typeId: String? = null

    lateinit var adapter: UpGameListAdapter
    /**
     * Request parameters for getCateGames. Each filter callback replaces the map with the one the
     * filter view delivers and then adds the category ids.
     */
    var params: HashMap<String, String> = HashMap()

    override fun shouldSwipeBack() = false

    override fun getLayoutId() = R.layout.activity_up_classify

    override fun initView2() {
        key = intent.getStringExtra("key")
        value = intent.getStringExtra("value")
        from = intent.getStringExtra("extraId")
        cateId = intent.getStringExtra("cateId")
        title = intent.getStringExtra("title")
        typeId = intent.getStringExtra("typeId")
    }

    fun loadGames() {
        // pageSize is the page being requested. It is 1 right after onRefresh and goes up by one
        // after every successful page.
        GameBoxApi.getInstance().getCateGames(this, params, pageSize, object : HttpCallback<BeanClassifyCateGames>(){
            override fun onFailure(code: Int, msg: String?) {
                recyclerView.onNg(code, msg)
            }

            override fun onSuccess(bean: BeanClassifyCateGames?) {
                bean?.let { CacheStore.put(it) }

                val items = bean?.data?.list
                // An empty first page shows the no-data tip, and later pages show the no-more-data
                // tip.
                if (pageSize == 1) {
                    adapter.setNoMoreTip(getString(R.string.no_data))
                } else {
                    adapter.setNoMoreTip(getString(R.string.no_more_data))
                }
                adapter.addItems(items, pageSize == 1)

                recyclerView.onOk(!items.isNullOrEmpty(), null)
                pageSize++
            }

        })
    }

    /**
     * Builds the filter header from the category tree and installs it on the adapter. Its two
     * listeners are the only places in this class that fill params and call onRefresh.
     */
    fun addHeader(bean: BeanClassifyCateAll?) {
        val filterView = MultiFilterView(this)
        filterView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        filterView.key = key
        filterView.value = value
        filterView.onFinishInflateListener = {
            swipeRefreshLayout.isRefreshing = true
            params = it

            var cateId2 = cateId
            if (cateId2 != null) {
                // Example: cateId "5" with key null gives ids "5". With a key set and value "9",
                // the next block turns it into "5,9".
                params["ids"] = cateId2
            }
            // with a preset key the preset value is appended to the category ids
            if (key != null && cateId != null) {
                cateId2 = params["ids"]
                params["ids"] = "$cateId2,$value"
            }
            onRefresh()
        }
        // The listeners are assigned before dataBean, so they are already in place when the view
        // receives its data.
        filterView.dataBean = bean
        filterView.setPadding(DensityUtil.dp(18f), 0, DensityUtil.dp(18f), 0)

        filterView.onSelectListener = {
            swipeRefreshLayout.isRefreshing = true
            params = it

            val cateId2 = cateId
            if (cateId2 != null) {
                // Filter ids come first and the fixed category last: ids "3" with cateId "5"
                // becomes "3,5", and no selection gives just "5".
                val ids2 = params["ids"]
                if (ids2.isNullOrEmpty()) {
                    params["ids"] = cateId2
                } else {
                    params["ids"] = "$ids2,$cateId2"
                }
            }
            onRefresh()
        }

        adapter.setHeaderViewHolder(ClassifyHeaderHolder(filterView))
    }

    override fun init() {
        super.init()
        GameBoxApi.getInstance().getAllCate(this, from, cateId, object : HttpCallback<BeanClassifyCateAll>() {
            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onSuccess(bean: BeanClassifyCateAll?) {
                bean?.let { CacheStore.put(it) }
                addHeader(bean)
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        // A passed title is shown only when extraId is also non-empty. start() never sets extraId,
        // so its title is replaced by the classify string.
        simpleToolbar?.setTextTitle(if (title == null || from.isNullOrEmpty())
            getString(R.string.classify) else title)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate. In this class the first load is started by the filter
        // header's inflate listener instead.
        skipInitialRefresh = true
        super.onCreate(savedInstanceState)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // adapter is lateinit, and addHeader and loadGames both need this assignment to have run
        // first.
        adapter = UpGameListAdapter(this)
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
    }

    override fun onLoadMore() {
        loadGames()
    }

    override fun onRefresh() {
        pageSize = 1
        loadGames()
    }
}
