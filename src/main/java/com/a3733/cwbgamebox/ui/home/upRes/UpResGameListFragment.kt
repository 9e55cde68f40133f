/*
 * Pages through the upload game list for one tab. The tab id comes from the "id" argument that
 * newInstance stores and init2 reads. The id also picks the adapter's display type once, when the
 * adapter is built. Each success adds rec.data?.gameList to mAdapter, replacing the list on page
 * 1, and advances mPage.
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

class UpResGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var tabId: String? = null

    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler

    }

    override fun init2() {
        tabId = arguments?.getString("id")
    }

    override fun initViews(view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, parent, savedInstanceState)
        refreshLayout.setBackgroundResource(R.color.transparent)
        initRecycler()
    }

    fun initRecycler() {
        refreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        // Maps the tab id to a type: "3" gives rank, "10" gives resource_details, and anything
        // else, null included, gives normal.
        val type: String = when (tabId) {
            "3" -> "rank"
            "10" -> "resource_details"
            else -> {
                "normal"
            }
        }
        mAdapter.type = type
        recyclerView.setAdapter(mAdapter)
    }

    fun getGameList() {
        GameBoxApi.getInstance().getUpGameList(mActivity, tabId, mPage, object : HttpCallback<BeanGameList?>() {
                override fun onFailure(code: Int, msg: String) {
                    recyclerView.onNg(code, msg)
                }

                override fun onSuccess(rec: BeanGameList?) {
                    if (null == rec) {
                        // A null body is reported as a failure with code 0, and mPage stays put.
                        recyclerView.onNg(0, "")
                        return
                    }
                    val lists = rec.data?.gameList
                    mAdapter.addItems(lists, mPage == 1)
                    // Reports more pages only when this page held items, so an empty or missing
                    // list ends loading.
                    recyclerView.onOk(null != lists && lists.isNotEmpty(), null)
                    mPage++
                }
            })
    }

    override fun onLoadMore() {
        getGameList()
    }

    override fun onRefresh() {
        // Restarting at 1 makes the next success replace the list, and that success moves mPage to
        // 2.
        mPage = 1
        getGameList()
    }

    companion object {
        fun newInstance(tabId: String?): UpResGameListFragment {
            val fragment = UpResGameListFragment()
            val args = Bundle()
            args.putString("id", tabId)
            fragment.arguments = args
            return fragment
        }
    }
}
