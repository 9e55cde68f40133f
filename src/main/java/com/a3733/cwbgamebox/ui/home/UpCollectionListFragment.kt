/*
 * Shows a paged list of collections from the server, ordered by a sort value taken from the
 * fragment arguments or set later through changeData. initViews reads that order, subscribes to
 * bus events and builds the adapter. onRefresh resets pageSize to 1 and onLoadMore keeps it; both
 * load through getCollections, which replaces the list on page 1, appends on later pages and
 * advances pageSize on success. User-change and logout events trigger a full refresh, while
 * collect events patch matching rows in place. The three subscriptions live from initViews until
 * onDestroyView.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.a3733.cwbgamebox.adapter.UpCollectionListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentUpCollectionListBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.collect.AddCollectionActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.UserManager2

/**
 *  功能: 收藏列表
 */
open class UpCollectionListFragment : BaseVBRecyclerFragment<FragmentUpCollectionListBinding>() {
    lateinit var mAdapter: UpCollectionListAdapter
    /**
     * The "0" default is overwritten in initViews by the "order" argument, which is null when
     * newInstance received null.
     */
    var sortType: String? = "0"
    
    override fun getLayoutId(): Int = R.layout.fragment_up_collection_list
    
    lateinit var userChangedSubscription: Disposable
    lateinit var logoutSubscription: Disposable
    lateinit var collectSubscription: Disposable
    
    override fun initViews(rootView: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(rootView, parent, savedInstanceState)
        arguments?.let {
            sortType = it.getString("order")
        }
        refreshLayout.setBackgroundResource(R.color.transparent)
        // This runs before setupList creates mAdapter; the collect callback reads mAdapter only
        // when an event arrives.
        registerRxBus()
        setupList()
    }
    
    fun setupList() {
        mAdapter = UpCollectionListAdapter(mActivity)
        recyclerView.setAutoScrollToTop(false)
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
        // throttleFirst passes the first tap and drops any taps in the following second, so a
        // double tap opens only one screen.
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!UserManager2.getInstance().isLoggedIn) {
                    LoginActivity.startForResult(mActivity)
                } else {
                    AddCollectionActivity.start(context)
                }
            }
    }
    
    fun registerRxBus() {
        userChangedSubscription = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent::class.java)
            .subscribe { onRefresh() }
        logoutSubscription = RxBus.getDefault().toObservable(LogoutEvent::class.java)
            .subscribe { onRefresh() }
        collectSubscription = RxBus.getDefault().toObservable(BeanHomeCollect::class.java)
            .subscribe {
                // Every loaded row whose id matches the event gets both collect and collects
                // copied, and only that row is redrawn; rows not yet loaded are untouched.
                mAdapter.items?.let { items ->
                    for ((index, collect) in items.withIndex()) {
                        if (collect.id == it.id) {
                            collect.collect = it.collect
                            collect.collects = it.collects
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
    }
    
    fun changeData(sortType: String) {
        this.sortType = sortType
        // The spinner is shown here because this refresh is started by code, not by a pull
        // gesture.
        refreshLayout?.isRefreshing = true
        onRefresh()
    }
    
    open fun getCollections() {
        GameBoxApi.getInstance().getUpCollectList(mActivity, pageSize, sortType,
            object : HttpCallback<BeanHomeCollectIndex>() {
                override fun onFailure(code: Int, msg: String) {
                    recyclerView?.onNg(code, msg)
                }
                override fun onSuccess(beanHomeCollectIndex: BeanHomeCollectIndex?) {
                    if (beanHomeCollectIndex == null) {
                        // A null body is reported like a failure, with code 0 and an empty
                        // message.
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val list = beanHomeCollectIndex.data?.list
                    // pageSize is the page just requested; passing true on page 1 replaces the old
                    // rows instead of appending to them.
                    mAdapter.addItems(list, pageSize == 1)
                    // Reports whether this page had any items, so an empty page 3 tells the list
                    // there is no more data.
                    recyclerView?.onOk(!list.isNullOrEmpty(), null)
                    // pageSize advances only on a non-null success, so a failed load asks for the
                    // same page again.
                    pageSize++
                }
            })
    }
    
    override fun onRefresh() {
        pageSize = 1
        getCollections()
    }
    
    override fun onLoadMore() {
        getCollections()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // These lateinit fields are set in initViews, which must have run before the view is
        // destroyed.
        RxBus.unsubscribe(userChangedSubscription)
        RxBus.unsubscribe(logoutSubscription)
        RxBus.unsubscribe(collectSubscription)
    }
    
    companion object {
        
        /**
         * The order travels in the arguments under the "order" key, which initViews reads back, so
         * it survives when the fragment is recreated.
         */
        fun newInstance(order: String?): UpCollectionListFragment {
            return UpCollectionListFragment().apply {
                arguments = Bundle().apply {
                    putString("order", order)
                }
            }
        }
    }
    
}
