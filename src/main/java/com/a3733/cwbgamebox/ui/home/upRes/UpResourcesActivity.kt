/*
 * Hosts the resource section: a search bar, a button that opens another page, and a view pager
 * whose tabs come from the server. In onCreate, loadTabs fetches the tab list and adds one
 * fragment per known tab id to the inherited adapter. setupViewPager then binds the pager to the
 * tab bar and applies the server's preselected tab. updateTabStyle colours the tab text and, for
 * the selected tab, shows ivUp only when the tab id read from its tag is "2" or "4".
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanUpTab
import com.a3733.gamebox.databinding.ActivityUpResourcesBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.up.GoToUpActivity
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ActivityNavigator
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback

class UpResourcesActivity : BaseVBTabActivity<ActivityUpResourcesBinding>() {

    override fun getLayoutId() = R.layout.activity_up_resources

    override fun initView2() = Unit

    /**
     * Left empty because the tabs are built in setupViewPager, once the server response arrives.
     */
    override fun setupTabs() = Unit

    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.let {
            it.setTextColor(Color.parseColor(if (selected) "#000000" else "#666666"))
            it.paint.isFakeBoldText = selected
        }

        // Visibility changes only on selection; the unselect call leaves ivUp as it is, and the
        // newly selected tab decides.
        if (selected) {
            // The tag holds the tabId set in setupViewPager; a missing tag becomes "null", which
            // hides the button.
            val id = tab.tag.toString()
            if ("2" == id || "4" == id) {
                binding.ivUp.visibility = View.VISIBLE
            } else {
                binding.ivUp.visibility = View.GONE
            }
        }
    }

    fun loadTabs() {
        GameBoxApi.getInstance().getUpTabList(activity, object : HttpCallback<BeanUpTab?>() {
            // Failures are ignored, so the pager is left without pages.
            override fun onFailure(code: Int, errMsg: String) {}

            override fun onSuccess(body: BeanUpTab?) {
                body ?: return
                body.data?.let { tabs ->
                    if (tabs.size >= 5) {
                        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    }

                    tabs.forEach {
                        // Ids "1" and "3" both use the game list fragment, keyed by their id, and
                        // "2" gets the select fragment with the tab's extra value. Ids other than
                        // "1" to "4" get no page.
                        when (it.tabId) {
                            "1" -> {
                                adapter.addItem(UpResGameListFragment.newInstance(it.tabId), it.title)
                            }
                            "2" -> {
                                adapter.addItem(UpResSelectFragment.newInstance(it.extra), it.title)
                            }
                            "3" -> {
                                adapter.addItem(UpResGameListFragment.newInstance(it.tabId), it.title)
                            }
                            "4" -> {
                                adapter.addItem(UpResClassifyFragment.newInstance(), it.title)
                            }
                        }
                    }

                    // The pager is bound only after all fragments are added, so the tab bar sees
                    // every page.
                    setupViewPager(tabs)
                }
            }
        })
    }

    fun initListener() {
        RxView.clicks(binding.llSearch).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe{ openSearch(it) }
        RxView.clicks(binding.ivUp).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe{ openGoToUp(it) }
    }

    private fun openSearch(v: Any?) {
        SearchActivity.start(activity, binding.llSearch)
    }

    private fun openGoToUp(v: Any?) {
        ActivityNavigator.startActivity(activity, GoToUpActivity::class.java)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.up_res))
        initToolbarMenu()
        setToolbarLineViewVisibility(View.GONE)
    }

    /**
     * Rebuilds the toolbar menu, so onCreateOptionsMenu registers the download entry when the menu
     * has one.
     */
    private fun initToolbarMenu() = invalidateOptionsMenu()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before the tab request, so search and the button already work
        // while the tabs load.
        initListener()
        loadTabs()
    }

    fun setupViewPager(tabs: List<BeanUpTab.BeanUpConfigTab>) {
        viewPager.adapter = adapter
        // The tab bar is rebuilt with one tab per adapter page, which getTabAt then reaches by the
        // same index as the tabs list.
        tabLayout.setupWithViewPager(viewPager)
        tabs.forEachIndexed { index, tab ->
            tabLayout.getTabAt(index)?.let {
                // The tag must be set before updateTabStyle, which reads it to decide whether to
                // show ivUp.
                it.tag = tab.tabId
                // A tab with isSelect equal to 1 is selected here, before the listener below
                // exists, so its styling is applied directly on the next line.
                if (tab.isSelect == 1) {
                    it.select()
                }
                updateTabStyle(it, tab.isSelect == 1)
            }
        }

        // Registered after the initial setup, so the preselection above does not pass through this
        // listener.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                // Moves the pager to the chosen tab's page with a smooth scroll.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpResourcesActivity::class.java))
        }
    }
}
