/*
 * Ranking tab fragment: initViews pads the header, wires the search bar and the shared header
 * buttons, makes a fresh pager adapter and requests the ranking tabs. When they arrive, each tab
 * becomes an UpRankListFragment added to mPagerAdapter, and the base class's setupTabs binds
 * adapter, pager and tab strip. The adapter must exist before loadRankingTabs runs, because the
 * callback adds pages to it.
 */
package com.a3733.cwbgamebox.ui.rank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment
import com.a3733.cwbgamebox.ui.home.UpRankListFragment
import com.a3733.gamebox.bean.BeanUpRankingTab
import com.a3733.gamebox.databinding.FragmentUpRankBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import java.util.concurrent.TimeUnit

/**
 *  功能: 排行榜（首页底部标签），每个榜单一页
 */
class MainUpHomeRankFragment : BaseVBTabFragment<FragmentUpRankBinding>() {

    companion object {
        fun newInstance(): MainUpHomeRankFragment = MainUpHomeRankFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_rank

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Top padding equal to the status bar height keeps the search bar below the status bar.
        binding.llTop.setPadding(0, DensityUtil.getStatusBarHeight(resources), 0, 0)
        RxView.clicks(binding.searchView.llSearch)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { SearchActivity.start(mActivity, binding.searchView.llSearch) }
        // The header buttons sit inside the search view's layout, so its root is the view that
        // initHeaderButtons searches.
        MainUpHomeFragment.initHeaderButtons(mActivity, binding.searchView.root)
        binding.viewPager.setNoScroll(false)
        mPagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        loadRankingTabs()
    }

    /**
     * The tabs are the up rankings the server lists (action 1047); failures leave the page empty.
     */
    private fun loadRankingTabs() {
        GameBoxApi.getInstance().getTabUpRanking(mActivity, object : HttpCallback<BeanUpRankingTab?>() {
            override fun onSuccess(bean: BeanUpRankingTab?) {
                // A null bean, data or tabList stops here, so setupTabs is never called.
                val datas = bean?.data?.tabList ?: return
                // More than five rankings switch the strip to scrolling; five or fewer keep the
                // default mode. For example, six tabs scroll and five do not.
                if (datas.size > 5) {
                    tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                }
                for (data in datas) {
                    // Every page gets the same first argument and its tab's order value, so pages
                    // differ only by order.
                    mPagerAdapter.addItem(UpRankListFragment.newInstance(1047, data.order), data.title)
                }
                setupTabs()
            }
        })
    }
}
