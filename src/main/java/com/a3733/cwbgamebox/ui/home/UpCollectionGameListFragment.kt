/*
 * Loads the games of one collection page by page into the inherited refreshable list. newInstance
 * puts the collection id in the arguments, init2 reads it back, and initViews attaches the game
 * adapter. Refresh sets the inherited pageSize counter to 1, load more reuses its current value,
 * and each successful reply advances it.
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

class UpCollectionGameListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    lateinit var mAdapter: UpGameListAdapter
    private var collectionId: String? = null

    companion object {
        fun newInstance(id: String?): UpCollectionGameListFragment {
            val fragment = UpCollectionGameListFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_up_recycler


    override fun init2() {
        collectionId = arguments?.getString("id")
    }

    override fun initViews(view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, parent, savedInstanceState)

        refreshLayout.setBackgroundResource(R.color.transparent)

        mAdapter = UpGameListAdapter(mActivity)
        recyclerView.adapter = mAdapter
    }


    fun getGameList() {
        GameBoxApi.getInstance().getCollectGameList(
            mActivity, collectionId, pageSize,
            object : HttpCallback<BeanGameList>() {
                // Failures go to the list's error state with the server's code and message.
                override fun onFailure(code: Int, message: String?) {
                    recyclerView.onNg(code, message)
                }

                override fun onSuccess(list: BeanGameList?) {
                    // A null reply is treated as a failure with code 0.
                    if (list == null) {
                        recyclerView.onNg(0, "")
                        return
                    }

                    val newData = list.data?.list
                    // The second argument is true only for the first page, so a refresh is told
                    // apart from a load more.
                    mAdapter.addItems(newData, pageSize == 1)
                    // The first argument is true only when the page returned at least one game.
                    recyclerView.onOk(!newData.isNullOrEmpty(), null)

                    // The counter advances even after an empty page, so the next load more asks
                    // for the following page.
                    pageSize++
                }
            }
        )
    }


    override fun onRefresh() {
        pageSize = 1
        getGameList()
    }

    override fun onLoadMore() {
        getGameList()
    }
}
