/*
 * Loads a paged list of gift cards from one of two sources, picked by the "type" argument. Type
 * "1" loads cards for played games, and type "2" loads the general card list. newInstance stores
 * the type in the arguments, init2 reads it back, and initViews installs the adapter. onRefresh
 * resets the shared pageSize counter to 1, and onLoadMore reuses it. The shared callback replaces
 * or appends items and advances the counter after each non-null result.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGiftBagAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.JBeanCardList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpGiftBagListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        fun newInstance(type: String): UpGiftBagListFragment {
            val fragment = UpGiftBagListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mAdapter: UpGiftBagAdapter
    private var type: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun init2() {
        arguments?.let { type = it.getString("type") }
    }

    override fun initViews(view: View?, group: ViewGroup?, bundle: Bundle?) {
        super.initViews(view, group, bundle)
        refreshLayout.setBackgroundResource(R.color.transparent)

        setupAdapter()
    }

    private fun setupAdapter() {
        mAdapter = UpGiftBagAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        // pageSize serves as the page number here. Resetting it to 1 makes the next successful
        // load replace the list.
        pageSize = 1;
        loadData();
    }

    override fun onLoadMore() {
        loadData();
    }

    private fun loadData() {
        // Any other type, including null when arguments are missing, sends no request.
        when (type) {
            "1" -> {
                // 已玩游戏
                GameBoxApi.getInstance().getPlayedCardList(activity, 1, pageSize, dataCallback)
            }

            "2" -> {
                // 礼包
                GameBoxApi.getInstance()
                    .getCardList(null, null, null, pageSize,"10", mActivity, dataCallback)
            }
        }
    }

    private var dataCallback: HttpCallback<JBeanCardList> = GiftListCallback()

    private inner class GiftListCallback : HttpCallback<JBeanCardList>() {

        override fun onError(code: Int, msg: String) {
            recyclerView?.onNg(code, msg)
        }

        override fun onSuccess(bean: JBeanCardList?) {
            if (null != bean) {

                // Items are replaced only when pageSize is 1. For example, a refresh sets it to 1,
                // the first success replaces the list and sets it to 2, and a load-more then
                // fetches page 2 and appends it.
                mAdapter.addItems(bean.data.list, pageSize == 1)
                // An empty page tells the list that there is no more data to load.
                recyclerView?.onOk(!bean.data.list.isNullOrEmpty(), null)

                pageSize++
            } else {
                // A null body is reported as an error with code 0 and an empty message.
                recyclerView?.onNg(0, "")
            }
        }

    }

}
