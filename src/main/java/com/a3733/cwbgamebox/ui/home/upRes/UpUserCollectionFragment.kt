/*
 * Loads one user's collections page by page into the list that UpCollectionListFragment provides.
 * newInstance stores the user id under "id", and init2 reads it back. getCollections sends that id
 * with the current mPage, appends a successful page to mAdapter and then advances the page.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import com.a3733.cwbgamebox.ui.home.UpCollectionListFragment
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpUserCollectionFragment : UpCollectionListFragment() {
    var userId: String? = null

    companion object {
        fun newInstance(userId: String?): UpUserCollectionFragment {
            val fragment = UpUserCollectionFragment()
            val args = Bundle()
            args.putString("id", userId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun init2() {
        super.init2()
        // Runs after super.init2(), so userId is set before any request. If there are no arguments
        // it stays null, and null is what gets sent.
        userId = arguments?.getString("id")
    }

    override fun getCollections() {
        GameBoxApi.getInstance().getUpCollectListByUp(
            mActivity, userId, mPage,
            object : HttpCallback<BeanHomeCollectIndex>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView?.onNg(code, errMsg)
                }

                override fun onSuccess(bean: BeanHomeCollectIndex?) {
                    if (bean == null) {
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val list: List<BeanHomeCollect>? = bean.data?.list
                    // The second argument is true only for page 1. For example, page 1 passes
                    // true, mPage then becomes 2, and the next load passes false.
                    mAdapter.addItems(list, mPage == 1)
                    recyclerView?.onOk(!list.isNullOrEmpty(), null)
                    // Advanced only after a non-null response, so a failed request asks for the
                    // same page again.
                    mPage++
                }
            })
    }
}
