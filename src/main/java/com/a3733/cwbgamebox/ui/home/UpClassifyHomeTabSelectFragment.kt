/*
 * Shows a two-pane category browser: a left list of categories, a second list of shortcut entries,
 * and a two-column grid of items for the chosen category. After the views are built, one
 * getCateClass request fills both lists and picks the first category. getCateList then loads the
 * grid page by page, with pageSize used as the next page number. Choosing a category, pulling to
 * refresh and scrolling to the end all go through getCateList and share cateId and pageSize.
 * Tapping a grid item opens a collection detail when cateId is "0" and the category screen
 * otherwise.
 */
package com.a3733.cwbgamebox.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.a3733.cwbgamebox.adapter.GiftClassifyAdapter
import com.a3733.cwbgamebox.adapter.UpCateItemAdapter
import com.a3733.cwbgamebox.bean.BeanClassify
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.UpFragmentClassifyTabBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.ActionRouter
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.Logger

class UpClassifyHomeTabSelectFragment : BaseVBRecyclerFragment<UpFragmentClassifyTabBinding>() {

    /**
     * Id of the chosen category. It stays null until the first category list arrives, and
     * getCateList does nothing while it is null.
     */
    var cateId: String? = null
    lateinit var classifyAdapter: GiftClassifyAdapter
    lateinit var classifyAdapter2: GiftClassifyAdapter

    lateinit var upCateItemAdapter: UpCateItemAdapter
     override fun getLayoutId(): Int = R.layout.up_fragment_classify_tab

    override fun initViews(view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, parent, savedInstanceState)
        // Gives the data-binding layout a reference to this fragment so its expressions can reach
        // it.
        binding.setFragment(this)
        val dividerH = DensityUtil2.dpToPx(18F)
        val dividerW = DensityUtil2.dpToPx(20F)
        val decoration = RecycleViewItemDecoration(dividerH, dividerW, false)
        recyclerView.addItemDecoration(decoration)
        // Two columns, laid out top to bottom; card heights may differ per column.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        upCateItemAdapter = UpCateItemAdapter(mActivity)
        // The adapter passes a String id. With cateId "0" it opens collection details for that id;
        // any other category opens ClassifyActivity with both ids. Clicks before cateId is set do
        // nothing.
        upCateItemAdapter.onItemClickListener = { position: String-> // 打开合集详情或分类界面
            cateId?.let {
                Logger.i(this,"$position-----------------$it")
                if (it == "0"){
                    UpCollectionDetailsActivity.Companion.start(mActivity, position, "")
                }else{
                    ClassifyActivity.Companion.start(mActivity, it, position, null)
                }
            }
        }
        recyclerView.adapter = upCateItemAdapter
        refreshLayout.setBackgroundColor(Color.WHITE)

        binding.rvClassify.layoutManager = LinearLayoutManager(activity)
        classifyAdapter = GiftClassifyAdapter(mActivity)
        binding.rvClassify.adapter = classifyAdapter
        // Selecting a category shows the refresh spinner, restarts at page 1 and reloads the grid,
        // replacing its items.
        classifyAdapter.listener = object : GiftClassifyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                refreshLayout.isRefreshing = true
                cateId = bean.id
                pageSize = 1
                getCateList(cateId, true)
            }
        }
        binding.rvClassify2.layoutManager = LinearLayoutManager(activity)
        classifyAdapter2 = GiftClassifyAdapter(mActivity)
        // The second list shows no selected state; its items jump elsewhere through ActionRouter
        // instead of filtering the grid.
        classifyAdapter2.showSelect = false
        binding.rvClassify2.adapter = classifyAdapter2
        classifyAdapter2.listener = object : GiftClassifyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                val action = BeanAction()
                // A null action_code throws here because of the non-null assertion.
                action.actionCode = bean.action_code!!
                action.text1 = bean.name
                action.extraId = bean.extra_id
                action.cateId = bean.cate_id
                ActionRouter.routeAction(activity, action)
            }
        }
        Logger.i(this,"UpClassifyHomeTabSelectFragment initView")
        // Group 0 of the response fills the category list and group 1 fills the shortcut list. The
        // first item of group 0 becomes the initial category, and page 1 of its items is
        // requested. onFailure does nothing, so both lists stay empty.
        GameBoxApi.getInstance().getCateClass(activity, 1, object : HttpCallback<BeanClassify?>() {
            override fun onFailure(code: Int, msg: String?) {}
            override fun onSuccess(data: BeanClassify?) {
                data?.data?.let { itemData ->
                    Logger.logData(itemData)
                    classifyAdapter.setData(itemData.list[0].list)
                    classifyAdapter2.setData(itemData.list[1].list)
                    cateId = itemData.list[0].list[0].id
                    pageSize = 1
                    getCateList(cateId, true)
                }
            }
        })
    }

    /**
     * With cateId "0" this opens the full collection screen; otherwise it opens the category
     * screen for the current cateId.
     */
    fun clickMore(view: View) {
        if (cateId=="0"){
            UpCollectionActivity.start(mActivity)
        }else{
            ClassifyActivity.Companion.start(mActivity, cateId, null, null)
        }

    }
    /**
     * Requests page pageSize for category id. isRefresh tells the adapter to replace its items
     * rather than append, and a null id sends no request.
     */
    fun getCateList(id: String?, isRefresh: Boolean = true) {
        id?.let { it ->
            GameBoxApi.getInstance().getCateList(activity, it, pageSize, object : HttpCallback<BeanClassifyCate?>() {
                override fun onFailure(code: Int, msg: String?) {
                    recyclerView.onNg(code, msg)
                }

                override fun onSuccess(data: BeanClassifyCate?) {
                    data?.let {
                        Logger.logData(it)
                        // Only the first page scrolls the grid back to the top.
                        if (pageSize==1) scrollToTop()
                        upCateItemAdapter.addItems( it.data.list, isRefresh);
                        // An empty or null page tells the list there is no more data to load.
                        recyclerView.onOk(!(it.data.list.isNullOrEmpty()), null);
                        // The page number advances only on success. For example, after page 1
                        // loads, pageSize is 2, and the next onLoadMore asks for page 2 and
                        // appends it.
                        pageSize++
                    }
                }
            })

        }
    }

    override fun onLoadMore() {
        // Uses the current pageSize without resetting it, so it fetches the page after the last
        // one that loaded.
        getCateList(cateId, false)

    }
    override fun onRefresh() { /* 请求分类数据 */
        pageSize = 1
        getCateList(cateId)
    }

    companion object{
        /**
         * Stores "is_full_screen" as false and the given height in the fragment arguments.
         */
        fun newInstance(height: Int): UpClassifyHomeTabSelectFragment {
            val fragment = UpClassifyHomeTabSelectFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_full_screen", false)
            bundle.putInt("height", height)
            fragment.arguments = bundle
            return fragment
        }
    }

}
