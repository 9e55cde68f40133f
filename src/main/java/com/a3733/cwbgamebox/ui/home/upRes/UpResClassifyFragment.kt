/*
 * Loads the upload-resource categories from GameBoxApi and shows them in a two-column grid inside
 * the base refreshable recycler. Refresh resets mPage to 1 and load-more sends the same request.
 * Each success hands the list to mAdapter, replacing its contents while mPage is 1. Tapping a
 * category posts two RxBus messages for other screens to act on.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpResCateItemAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.JBeanUpCate
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R

import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus

/**
 * 游戏上传资源分类
 */
class UpResClassifyFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    lateinit var mAdapter: UpResCateItemAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler

    }


    override fun initViews(view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, parent, savedInstanceState)
        refreshLayout.setBackgroundResource(R.color.transparent)
        initRecycler()
    }
    fun loadCategories(){
        GameBoxApi.getInstance().getUpCate(activity, object : HttpCallback<JBeanUpCate?>() {
            override fun onFailure(code: Int, msg: String?) {
                recyclerView.onNg(code, msg)
            }

            override fun onSuccess(category : JBeanUpCate?) {
                // A null result adds nothing and reports neither success nor failure to
                // recyclerView.
                if (null != category){
                    mAdapter.addItems(category.data.list, mPage == 1)
                    // Passes false as the first argument, unlike the game list fragments in this
                    // package, which pass whether the page returned any items.
                    recyclerView.onOk(false, null)
                }
            }
        })
    }
    fun initRecycler() {
        refreshLayout.setBackgroundResource(R.color.transparent)
        // mAdapter is lateinit, so loadCategories throws if it runs before this line.
        mAdapter = UpResCateItemAdapter (mActivity)
        mAdapter.setNoMoreTip("")
        // it is the clicked category; the classify message goes out first, then the base message
        // with code 10004 carrying that item.
        mAdapter.onItemClickListener = {
            RxBus.getInstance().post(RxBusClassifyMessage("40"))
            RxBus.getInstance().post(RxBusBaseMessage(10004, it))
        }

        recyclerView.layoutManager = GridLayoutManager(mActivity,2)

        val dp20 = DensityUtil.dp(20f)
        val dp18 = DensityUtil.dp(18f)
        recyclerView.addItemDecoration(
           RecycleViewItemDecoration(
                    dp20,
                    dp18,
                    true
                )
            )
        recyclerView.setAdapter(mAdapter)
    }

    override fun onLoadMore() {
        loadCategories()
    }

    override fun onRefresh() {
        // Back to page 1 so the next successful load replaces the grid instead of appending to it.
        mPage = 1
        loadCategories()
    }

    companion object {
        fun newInstance(): UpResClassifyFragment {
            return UpResClassifyFragment()
        }
    }
}
