package com.a3733.cwbgamebox.ui.rank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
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
 * 排行 tab: one ranking list per tab the server gives, as the ranking screen of action 1047.
 */
class MainUpHomeRankFragment : BaseVBFragment<FragmentUpRankBinding>() {

    companion object {
        fun newInstance(): MainUpHomeRankFragment = MainUpHomeRankFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_rank

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, DensityUtil.getStatusBarHeight(resources), 0, 0)
        RxView.clicks(binding.searchView.llSearch)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                SearchActivity.start(mActivity, binding.searchView.llSearch)
            }
        loadRankingTabs()
    }

    /**
     * Failures leave the tab without pages, as on the ranking screen.
     */
    private fun loadRankingTabs() {
        GameBoxApi.getInstance().getTabUpRanking(mActivity, object : HttpCallback<BeanUpRankingTab?>() {
            override fun onSuccess(bean: BeanUpRankingTab?) {
                val datas = bean?.data?.tabList ?: return
                val adapter = HMFragmentPagerAdapter(childFragmentManager)
                for (data in datas) {
                    adapter.addItem(UpRankListFragment.newInstance(1047, data.order), data.title)
                }
                if (datas.size > 5) {
                    binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                }
                binding.viewPager.adapter = adapter
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }
}
