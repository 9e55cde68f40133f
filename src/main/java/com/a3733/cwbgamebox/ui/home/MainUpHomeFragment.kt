package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.databinding.FragmentMainUpHomeBinding
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

/**
 * 首页 tab: the home tabs the server shows (getShowList), each an index list of its id.
 */
class MainUpHomeFragment : BaseVBFragment<FragmentMainUpHomeBinding>() {

    companion object {
        fun newInstance(): MainUpHomeFragment = MainUpHomeFragment()
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private val tabIds = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.fragment_main_up_home

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        binding.root.setPadding(0, DensityUtil.getStatusBarHeight(resources), 0, 0)
        tabLayout = binding.root.findViewById<TabLayout>(R.id.tabLayout)
        viewPager = binding.root.findViewById<ViewPager>(R.id.viewPager)
        loadTabs()
    }

    private fun loadTabs() {
        GameBoxApi.getInstance().getShowList(mActivity, object : HttpCallback<BeanUpHomeTab?>() {
            override fun onSuccess(bean: BeanUpHomeTab?) {
                val tabs = bean?.data?.showInfo ?: return
                val adapter = HMFragmentPagerAdapter(childFragmentManager)
                tabIds.clear()
                for (tab in tabs) {
                    tabIds.add(tab.id)
                    adapter.addItem(UpIndexFragment.newInstanceWithArgs(tab.id, tab.isFullScreen, 0), tab.name)
                }
                viewPager.adapter = adapter
                tabLayout.setupWithViewPager(viewPager)
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    /**
     * Shows the tab with this id; an id not among the tabs (or tabs not loaded yet) changes nothing.
     */
    fun checkTabById(id: String) {
        val index = tabIds.indexOf(id)
        if (index >= 0) {
            viewPager.currentItem = index
        }
    }
}
