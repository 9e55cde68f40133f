/*
 * Lists game collections for one theme in a fragment, paging through getGameCollectByTheme.
 * newInstance stores the theme and name in the arguments, and initViews reads them back and builds
 * the adapter. onRefresh and onLoadMore both go through getCollections. The pageSize field holds
 * the page number: onRefresh resets it to 1, each successful response advances it, and a failed
 * one leaves it unchanged so the next load asks for the same page.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpCollectionListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.databinding.FragmentUpGameDetailCollectionListBinding
import com.fxwff.yxh02.R
import io.reactivex.disposables.Disposable
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpGameDetailCollectionListFragment :
    BaseVBRecyclerFragment<FragmentUpGameDetailCollectionListBinding>() {

    var theme: String? = null
    var name: String? = null

    lateinit var subscribe: Disposable
    lateinit var subscribe2: Disposable
    lateinit var subscribe1: Disposable

    lateinit var mAdapter: UpCollectionListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_up_game_detail_collection_list

    override fun initViews(
        localView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(localView, container, savedInstanceState)
        val args = arguments
        if (args != null) {
            theme = args.getString("theme")
            name = args.getString("name")
        }
        binding.setFragment(this)

        refreshLayout.setBackgroundResource(R.color.transparent)

        setupAdapter()
    }

    fun setupAdapter() {
        mAdapter = UpCollectionListAdapter(mActivity)
        recyclerView.setAutoScrollToTop(false)
        // Turns off the item animator so replaced or appended rows appear without animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        pageSize = 1
        getCollections()
    }

    override fun onLoadMore() {
        getCollections()
    }

    fun getCollections() {
        GameBoxApi.getInstance().getGameCollectByTheme(
            mActivity,
            pageSize, theme, object : HttpCallback<BeanHomeCollectIndex?>() {
                override fun onSuccess(beanIndex: BeanHomeCollectIndex?) {
                    // A null body is passed to onNg like a failed request, with code 0, and leaves
                    // both the items and the page unchanged.
                    if (beanIndex == null) {
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val listBeans = beanIndex.data?.list
                    // Page 1 replaces the existing items and later pages append; onOk gets true
                    // only when this page had at least one collection.
                    mAdapter.addItems(listBeans, pageSize == 1)
                    recyclerView?.onOk(!listBeans.isNullOrEmpty(), null);
                    pageSize++
                }

                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView?.onNg(code, errMsg)
                }
            })
    }

    companion object {
        fun newInstance(theme: String?, name: String?): UpGameDetailCollectionListFragment {
            val fragment = UpGameDetailCollectionListFragment()
            val bundle = Bundle()
            bundle.putString("theme", theme)
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

}
