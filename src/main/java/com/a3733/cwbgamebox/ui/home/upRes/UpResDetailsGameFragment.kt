/*
 * Pages through the games tied to one resource id and shows them with an adapter of type
 * resource_details. newInstance puts the id in the arguments under "id", init2 reads it into
 * resourceId, and every request sends it with mPage. Each successful page is added to mAdapter,
 * replacing the list on page 1. A static header is attached the first time page 1 comes back
 * non-empty.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R

import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpResDetailsGameFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var headerView: View? = null
    /**
     * Java callers see this setter as setId, while Kotlin code still assigns resourceId directly.
     */
    @set:JvmName("setId")
    var resourceId: String? = null

    lateinit var mAdapter: UpGameListAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler

    }

    override fun init2() {
        resourceId = arguments?.getString("id")
    }

    override fun initViews(view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, parent, savedInstanceState)
        initRecycler()
    }

    fun addHeaderView() {
        // Once inflated, the header is kept, so later page-1 loads, such as after a refresh,
        // attach no second one.
        if (null != headerView) {
            return
        }
        headerView = View.inflate(mActivity, R.layout.view_up_res_details_res_header, null)
        headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // bind does nothing, so the header shows only what its layout holds.
        mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView!!) {
            override fun bind(position: Int) {
            }
        })
    }


    fun initRecycler() {
        refreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        mAdapter.type = "resource_details"
        recyclerView.setAdapter(mAdapter)
    }

    fun getGameList() {
        GameBoxApi.getInstance().getUpOwnerGame(mActivity, resourceId, mPage, object : HttpCallback<BeanGameList?>() {
                override fun onFailure(code: Int, msg: String) {
                    recyclerView.onNg(code, msg)
                }

                override fun onSuccess(rec: BeanGameList?) {
                    if (null == rec) {
                        // A null body is reported as a failure with code 0.
                        recyclerView.onNg(0, "")
                        return
                    }
                    val lists = rec.data?.list
                    mAdapter.addItems(lists, mPage == 1)
                    if (mPage == 1) {
                        if (null != lists && lists.isNotEmpty()) {
                            addHeaderView()
                        }
                    }
                    recyclerView.onOk(null != lists && lists.isNotEmpty(), null)
                    // Advanced only after a success: a refresh sets 1, its success moves to 2, and
                    // the next load-more asks for page 2, while a failure retries the same page.
                    mPage++
                }
            })
    }

    override fun onLoadMore() {
        getGameList()
    }

    override fun onRefresh() {
        mPage = 1
        getGameList()
    }

    companion object {
        fun newInstance(id: String): UpResDetailsGameFragment {
            val fragment = UpResDetailsGameFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }
}
