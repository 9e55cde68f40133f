/*
 * Welfare centre tab: a recycler whose adapter is filled from one server call per refresh.
 * initViews sets up the list and subscribes to user change events, so every login or logout
 * triggers onRefresh, and onDestroy releases that subscription. A successful reply replaces the
 * adapter's items, and a failure or null bean is reported to the recycler.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpWelfareCenterIndexAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.fxwff.yxh02.R
import io.reactivex.disposables.Disposable
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.UserManager2

/**
 *  功能: 福利中心（首页底部标签）
 */
class UpWelfareCenterFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        fun newInstance(): UpWelfareCenterFragment = UpWelfareCenterFragment()
    }

    lateinit var mAdapter: UpWelfareCenterIndexAdapter
    lateinit var mDisposable: Disposable

    override fun getLayoutId(): Int = R.layout.fragment_up_recycler

    override fun initViews(view: View?, group: ViewGroup?, bundle: Bundle?) {
        super.initViews(view, group, bundle)
        refreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpWelfareCenterIndexAdapter(mActivity)
        // With no item animator, rows are not animated when the whole list is replaced on refresh.
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = mAdapter
        // The top card shows the signed-in user, so a login or logout reloads the page.
        mDisposable = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent::class.java)
            .subscribe { onRefresh() }
    }

    override fun onRefresh() {
        // The whole centre comes in one response, so there is no page to load more.
        GameBoxApi.getInstance().getWelfareCenter(mActivity, object : HttpCallback<BeanWelfareCenter>() {
            override fun onFailure(code: Int, msg: String) {
                // recyclerView is read with ?. because the reply may arrive after the view is
                // gone.
                recyclerView?.onNg(code, msg)
            }

            override fun onSuccess(bean: BeanWelfareCenter?) {
                if (bean == null) {
                    // A null bean counts as a failure with code 0 and an empty message.
                    recyclerView?.onNg(0, "")
                    return
                }
                mAdapter.addItems(bean.data, true)
                recyclerView?.onOk(false, null)
            }
        })
    }

    override fun onLoadMore() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers a fragment destroyed before initViews assigned the
        // subscription, where reading the lateinit would throw.
        if (::mDisposable.isInitialized) {
            RxBus.unsubscribe(mDisposable)
        }
    }
}
