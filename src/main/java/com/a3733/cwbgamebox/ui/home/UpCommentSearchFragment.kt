/*
 * Lists comment search results for one class and source, with the search text taken from the
 * parent SearchActivity's search box. Arguments from newInstance are read in init2, and initViews
 * then subscribes to two RxBus streams and builds the adapter. A search-query message reloads page
 * 1, or, while the fragment is hidden, sets pendingRefresh so that onShownChanged loads it later.
 * A BeanComment message patches the like state of matching rows in place. mPage is shared by
 * refresh, load-more and both event paths: it is reset to 1 before a fresh search and advances
 * only after a successful response.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.fxwff.yxh02.R
import io.reactivex.disposables.Disposable
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus

class UpCommentSearchFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    var classId = 0
    var sourceId: String? = null

    lateinit var mAdapter: UpCommentAdapter
    var mParent: SearchActivity? = null

    lateinit var mDisposable: Disposable
    lateinit var commentDisposable: Disposable

    // Set when a search event arrives while the fragment is not visible
    private var pendingRefresh = false

    companion object {
        /**
         * Stores both values in the arguments Bundle; init2 reads them back with the same
         * "class_id" and "id" keys.
         */
        fun newInstance(classId: Int, sourceId: String?): UpCommentSearchFragment {
            val fragment = UpCommentSearchFragment()
            val args = Bundle()
            args.putInt("class_id", classId)
            args.putString("id", sourceId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun init2() {
        // mParent stays null when the host is not a SearchActivity, and loadComments then has no
        // search box to read from.
        if (mActivity is SearchActivity) {
            mParent = mActivity as SearchActivity
        }

        arguments?.let {
            classId = it.getInt("class_id")
            sourceId = it.getString("id")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        initRxBus()
        setupAdapter()
    }

    private fun setupAdapter() {
        refreshLayout.setBackgroundResource(R.color.transparent)
        // The adapter is created with classId, so init2 must have filled classId before initViews
        // runs.
        mAdapter = UpCommentAdapter(mActivity, classId)
        // Animations are turned off, so notifyItemChanged updates from like events redraw a row
        // without a change animation.
        recyclerView.itemAnimator = null
        recyclerView.setAdapter(mAdapter)
    }

    private fun loadComments() {
        // The query is read when each request is made, so a load-more always uses whatever text is
        // in the box at that moment.
        val query = mParent?.etSearch?.text.toString()
        GameBoxApi.getInstance()
            .getCommentsByText(mActivity, classId, sourceId, query, mPage, object : HttpCallback<JBeanCommentList?>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }

                override fun onSuccess(bean: JBeanCommentList?) {
                    val data = bean?.data
                    if (data != null) {
                        val list = data.comments
                        // The flag is true only when mPage is 1, which marks a new search or
                        // refresh rather than an appended page.
                        mAdapter.addItems(list, mPage == 1)
                        recyclerView?.onOk(!list.isNullOrEmpty(), getString(R.string.no_data))
                        // The page advances only on success, so after a failure the next load-more
                        // asks for the same page again.
                        mPage++
                    } else {
                        // A response with no data block is reported as a failure with code 0 and
                        // an empty message.
                        recyclerView?.onNg(0, "")
                    }
                }
            })
    }

    private fun initRxBus() {
        mDisposable = RxBus.getInstance().toObservable(SearchActivity.SearchQueryMessage::class.java)
            .subscribe { message ->
                dispatchSearchEvent(message)
            }

        // Like events published elsewhere as BeanComment objects keep this list in step without a
        // reload.
        commentDisposable = RxBus.getInstance().toObservable(BeanComment::class.java)
            .subscribe { comment ->
                dispatchCommentEvent(comment)
            }
    }

    private fun dispatchSearchEvent(message: SearchActivity.SearchQueryMessage) {
        // Hidden fragments only set pendingRefresh instead of issuing a request; onShownChanged
        // loads the search when the fragment is shown.
        if (isShown) {
            mPage = 1
            loadComments()
        } else {
            pendingRefresh = true
        }
    }


    private fun dispatchCommentEvent(event: BeanComment) {
        // The whole list is scanned and every row with the same commentId is updated, so
        // duplicates each get refreshed.
        mAdapter.items?.forEachIndexed { index, item ->
            if (item.commentId == event.commentId) {
                item.isLike = event.isLike
                item.supportCount = event.supportCount
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun isAutoRefreshFirstTime(): Boolean {
        // The list stays empty until a search event, a pull-to-refresh or a deferred search loads
        // it.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both disposables are lateinit and are set in initRxBus, so initViews must have run
        // before the fragment is destroyed.
        RxBus.unregister(mDisposable)
        RxBus.unregister(commentDisposable)
    }

    override fun onShownChanged(isVisible: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isVisible, isFirstShown)
        // Only a search that arrived while the fragment was hidden triggers a load, so switching
        // tabs back and forth does not repeat requests.
        if (isVisible && pendingRefresh) {
            pendingRefresh = false
            mPage = 1
            loadComments()
        }
    }

    override fun onRefresh() {
        mPage = 1
        loadComments()
    }

    override fun onLoadMore() {
        loadComments()
    }
}
