/*
 * Shows one page of ranked games as a paged list, set up by the action code and order string that
 * newInstance puts in its arguments. The action code picks which of two GameBoxApi list requests
 * loadData sends, and whether the adapter is given the "rank" type. Both requests share
 * listCallback, which passes results to the adapter, reports to the recycler view and advances
 * mPage. onRefresh resets mPage to 1 before loading, while onLoadMore continues from the current
 * page.
 */
package com.a3733.cwbgamebox.ui.home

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

class UpRankListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var type: String? = null
    /**
     * Any value other than 5 or 1047 makes loadData send no request.
     */
    var actionCode: Int? = 0
    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is missing.
            actionCode = bundle.getInt("action")
            type = bundle.getString("order")
        }
        refreshLayout.setBackgroundResource(R.color.transparent)
        // Must come after the arguments are read, because initAdapter checks actionCode.
        initAdapter()
    }

    private fun loadData() {
        when (actionCode) {
            5 -> GameBoxApi.getInstance().getBtRankList(mActivity, type, mPage, listCallback)
            1047 -> GameBoxApi.getInstance().getUpRankGameList(mActivity, type, mPage, listCallback)
        }
    }

    private fun initAdapter() {
        mAdapter = UpGameListAdapter(mActivity)
        if (actionCode == 5) {
            mAdapter.type = "rank"
        }
        recyclerView.adapter = mAdapter
    }

    private val listCallback: HttpCallback<BeanGameList?> = object : HttpCallback<BeanGameList?>() {
        override fun onSuccess(bean: BeanGameList?) {
            if (bean == null) {
                // A null bean is reported as error code 0 with an empty message.
                recyclerView.onNg(0, "")
                return
            }

            // mPage == 1 is true only for the first page after a refresh.
            mAdapter.addItems(bean.data?.gameList, mPage == 1)
            // Passes true only when the page held at least one game, so an empty page reports
            // false.
            recyclerView.onOk(!(bean.data?.gameList).isNullOrEmpty(), null)
            // The page advances only on success, so a failed load is retried with the same page
            // number.
            mPage++
        }

        override fun onFailure(code: Int, msg: String) {
            recyclerView.onNg(code, msg)
        }
    }

    override fun onRefresh() {
        mPage = 1 // 顶部刷新 清空页码重新加载数据
        loadData()
    }

    override fun onLoadMore() {
        loadData()
    }


    companion object {
        fun newInstance(actionCode: Int, type: String): UpRankListFragment {
            val fragment = UpRankListFragment()
            val bundle = Bundle()
            bundle.putString("order", type)
            bundle.putInt("action", actionCode)
            fragment.arguments = bundle
            return fragment
        }
    }


}
