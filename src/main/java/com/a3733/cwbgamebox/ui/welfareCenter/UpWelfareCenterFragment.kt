package com.a3733.cwbgamebox.ui.welfareCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpWelfareCenterIndexAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

/**
 * 福利中心 tab: the server's welfare sections in one list, each drawn by its view type.
 */
class UpWelfareCenterFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        fun newInstance(): UpWelfareCenterFragment = UpWelfareCenterFragment()
    }

    private lateinit var mAdapter: UpWelfareCenterIndexAdapter

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun initViews(view: View?, group: ViewGroup?, bundle: Bundle?) {
        super.initViews(view, group, bundle)
        mAdapter = UpWelfareCenterIndexAdapter(mActivity)
        recyclerView.setAdapter(mAdapter)
    }

    /**
     * The whole page comes in one reply, so there is no further page to load.
     */
    override fun onRefresh() {
        GameBoxApi.getInstance().getWelfareCenter(mActivity, object : HttpCallback<BeanWelfareCenter>() {
            override fun onFailure(code: Int, msg: String) {
                recyclerView.onNg(code, msg)
            }

            override fun onSuccess(bean: BeanWelfareCenter) {
                mAdapter.addItems(bean.data, true)
                recyclerView.onOk(false, null)
            }
        })
    }

    override fun onLoadMore() {}
}
