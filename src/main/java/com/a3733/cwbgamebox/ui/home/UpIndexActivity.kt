/*
 * Shows a paged home list whose API request is picked by the integer "action" extra, plus a second
 * paging mode that appends more cards to the last gift-bag module. onRefresh restarts at page 1
 * with the action request, and onLoadMore sends each load either to that request or to
 * requestGameList, depending on changeMode. The adapter's changeMoreListener turns that mode on
 * with a key. Action paging counts with mPage in selectListener, key paging with nextPage, and an
 * empty or failed key page falls back to action paging. Login changes and logout events on RxBus
 * trigger a refresh.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.BeanMySelfFunction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.ActivityUpRecycleBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ActionRouter
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.ToastUtils2
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.ViewHelper

/**
 * 功能描述：首页列表页，按传入的 action 类型加载对应列表
 */
class UpIndexActivity : BaseVBRecyclerActivity<ActivityUpRecycleBinding>() {

    override fun getLayoutId() = R.layout.activity_up_recycle

    /**
     * Picks the API in requestByAction and whether toolbar or header extras are added; a missing
     * extra gives 0, which only shows the "type error" toast.
     */
    private var actionType = 0
    private var title: String? = null
    private var moreKey:String? = null
    /**
     * Page number for the key-based request: it starts at 2, rises after each non-empty result and
     * goes back to 2 whenever the mode starts or ends.
     */
    private var nextPage = 2
    // 为 true 时加载更多走 moreKey 对应的游戏列表
    private var changeMode = false

    /**
     * initToolbar and addHeader read actionType and title, so they are only correct once these
     * extras are read.
     */
    override fun initView2() {
        actionType = intent.getIntExtra("action", 0)
        title = intent.getStringExtra("title")
    }

    private lateinit var mAdapter: UpIndexItemAdapter
    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setTextTitle(title)
        // Only action 10 gets the right-hand title, which opens the gift-bag entry.
        if(actionType == 10){
            simpleToolbar?.setTextRightTitle(getString(R.string.my_gift_bag))
            simpleToolbar?.tv_right_title?.setTextColor(resources.getColor(R.color.colorPrimary))
            simpleToolbar?.setRightTitleClickListener { onRightTitleClick(it) }
        }
    }

    private fun onRightTitleClick(view: View) {
        // isFastClick drops rapid repeat taps so the function is not opened twice.
        if (!ViewHelper.isFastClick()) {
            ActionRouter.handleMySelfFunction(
                mActivity,
                BeanMySelfFunction(4)
            )
        }
    }

    companion object {
        /**
         * @param type 列表类型，作为 intent 的 action 传入
         * @param title 标题
         */
        fun start(context: Context, type:Int, title: String){
            context.startActivity(Intent(context,UpIndexActivity::class.java)
                .apply {
                    putExtra("action", type)
                    putExtra("title", title)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRxBus()
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        // When the adapter reports a key, the next onLoadMore goes to requestGameList with that
        // key, starting from page 2.
        mAdapter = UpIndexItemAdapter(mActivity).apply {
            changeMoreListener = {
                changeMode = true
                moreKey = it
                nextPage = 2
            }
        }
        // Keeps item views from taking focus themselves.
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = mAdapter
        addHeader()
    }

    private fun addHeader() {
        if(actionType == 1){

            @SuppressLint("InflateParams") val headerView = View.inflate(mActivity, R.layout.view_up_online_search, null)
            headerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
                override fun bind(position: Int) {
                    // Subscribes each time the header is bound; throttleFirst ignores further
                    // clicks for 500 ms after one is taken.
                    RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { SearchActivity.start(mActivity, headerView, "401") }
                }
            })
        }
    }

    private val selectListener: HttpCallback<UpHomeSelectIndex> =
        object : HttpCallback<UpHomeSelectIndex>() {
            override fun onFailure(code: Int, errMsg: String) {
                recyclerView.onNg(code, errMsg)
            }

            override fun onSuccess(data: UpHomeSelectIndex?) {
                if (data == null) {
                    recyclerView.onNg(0, "")
                    return
                }
                // Passes whether this is the first page, so a refreshed page is handled apart from
                // an appended one.
                mAdapter.addItems(data.data, mPage == 1)
                recyclerView.onOk(!data.data.isNullOrEmpty(), null)
                // mPage only advances on a non-null success, so a failed page is requested again
                // on the next load.
                mPage++
            }
        }

    private fun requestGameList(){
        GameBoxApi.getInstance().getItemSp(mActivity, moreKey, nextPage, object : HttpCallback<BeanGameList?>() {
            override fun onSuccess(bean: BeanGameList?) {
                if (bean != null && bean.data != null && !bean.data.list.isNullOrEmpty()) {
                    val giftBagTitles = mAdapter.items
                    // The extra cards are added only when the adapter's last item is a module with
                    // extractId "2001" and viewType 31. They go into both its cardList and its
                    // nested adapter, so the stored data and the shown cards stay in step.
                    val lastModuleData: UpHomeSelectIndex.DataBean? =
                        mAdapter.getItem(giftBagTitles.size - 1) as UpHomeSelectIndex.DataBean?
                    if ("2001" == lastModuleData?.extractId) {
                        // 更多礼包的数据
                        if (lastModuleData.viewType == 31) {
                            lastModuleData.cardList?.addAll(bean.data.list)
                            mAdapter.mGiftBagMoreAdapter?.addItems(bean.data.list, false)
                        }
                    }
                    recyclerView?.onOk(true, null)
                    nextPage++
                } else {
                    // An empty page ends key mode. For example, with mPage at 3, resetPaging
                    // clears changeMode and onLoadMore then at once asks for action page 3.
                    resetPaging()
                    onLoadMore()
                }
            }

            override fun onFailure(code: Int, errMsg: String) {
                // A failure is handled like an empty page: paging falls back to the action
                // request.
                resetPaging()
                onLoadMore()
            }
        })
    }

    private fun requestByAction(){
        when (actionType) {
            1 -> GameBoxApi.getInstance().getOnlineIndex(this, mPage, selectListener)
            10 -> GameBoxApi.getInstance().getOnlineCard(this, mPage, selectListener)
            1042 -> GameBoxApi.getInstance().getSpecialList(this, mPage, selectListener)
            1043 -> GameBoxApi.getInstance()
                .getPlayerRecommendIndex(this, mPage, selectListener)
            else -> {
                // Unknown types make no request, so the list gets no onOk or onNg call.
                ToastUtils2.showToast(mActivity, "类型错误")
            }
        }
    }

    override fun onLoadMore() {
        if (changeMode) {
            requestGameList()
        } else{
            requestByAction()
        }
    }

    override fun onRefresh() {
        // mPage is set to 1 before the request so selectListener treats the result as the first
        // page, and resetPaging leaves any key mode.
        mPage = 1
        resetPaging()
        requestByAction()
    }

    private fun resetPaging() {
        changeMode = false
        nextPage = 2
        moreKey = null
    }

    private fun initRxBus() {
        userChangedSubscription = RxBus.getDefault().observe(UserManager2.UserChangedEvent::class.java)
            .subscribe{onRefresh()}
        logoutSubscription = RxBus.getDefault().observe(LogoutEvent::class.java)
            .subscribe{onRefresh()}
    }

    /**
     * Assigned in initRxBus during onCreate and released in onDestroy.
     */
    lateinit var userChangedSubscription: Disposable
    lateinit var logoutSubscription: Disposable

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unsubscribe(userChangedSubscription)
        RxBus.unsubscribe(logoutSubscription)
    }
}
