/*
 * Shows a tabbed ranking screen whose pages are UpRankListFragment instances, picked by an action
 * code read from the launching intent. onCreate creates the pager adapter and then branches on
 * that code. Code 5 adds two fixed pages right away. Code 1047 fetches the tab list from the
 * server and builds the pages in the success callback. Any other code leaves the pager empty. Once
 * pages exist, setupTabs binds them to the tab strip and initRxBus subscribes to PageSwitchEvent,
 * so switch requests are checked against pages that are already there.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.melsavio.libraries.base.HMFragmentPagerAdapter

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanUpRankingTab
import com.a3733.gamebox.databinding.ActivityUpRankBinding
import com.a3733.gamebox.widget.NoScrollViewPager
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout

import io.reactivex.disposables.Disposable

import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.PageSwitchEvent
import lu.torrarix.foza.SleepyFox.RxBus

class UpRankActivity : BaseVBTabActivity<ActivityUpRankBinding>() {

    var title: String? = null
    /**
     * Stays 0 when the intent has no "action" extra. Then onCreate builds no pages, and
     * initToolbar sets no title unless a title was passed.
     */
    var actionCode = 0 // 区分接口类型，支持 5 和 1047
    /**
     * Assigned only in initRxBus, which runs only after pages are built, so onDestroy has to check
     * isInitialized before unsubscribing.
     */
    lateinit var mDisposable: Disposable

    override fun getLayoutId(): Int {
        return R.layout.activity_up_rank
    }

    override fun initView2() {
        intent
        title = intent.getStringExtra("title")
        // These keys match the ones written by start in the companion object.
        actionCode = intent.getIntExtra("action", 0)
    }

    override fun initToolbar() {
        super.initToolbar()
        // A non-empty intent title always wins. Otherwise the title comes from the action code,
        // and for any other code the base toolbar title is left as is.
        if (title.isNullOrEmpty()) {
            if (actionCode == 1047) {
                simpleToolbar?.setTextTitle(getString(R.string.up_bt_rank))
            }
            else if (actionCode == 5) {
                simpleToolbar?.setTextTitle(getString(R.string.up_online_rank))
            }
        } else {
            simpleToolbar?.setTextTitle(title)
        }
    }

    /**
     * Must run after the adapter holds its pages, because it adds exactly one tab per page and
     * reads each page title from the adapter.
     */
    override fun setupTabs() {
        viewPager.adapter = mPagerAdapter
        for (i in 0 until mPagerAdapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_up_bt))
            val title = tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTitle)
            title?.text = mPagerAdapter.getPageTitle(i)
            // The first tab is styled as selected here because the tab-selected listener below is
            // not attached yet.
            if (i == 0) {
                title?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
            }
        }
        // The two listeners keep each other in step: a swipe moves the indicator and selects the
        // matching tab, and selecting a tab moves the pager to its page.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs made in this method already have a custom view, so this fallback layout
                // only applies to a tab that has none.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val title = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                if (title != null) {
                    title.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
                }
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_up_collection)
                }
                val title = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                if (title != null) {
                    title.setTextAppearance(mActivity, R.style.tab_up_normal_style_rank)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Guards the empty case, for example a 1047 tab list that came back with no entries.
        if (mPagerAdapter.count > 0) {
            viewPager.setCurrentItem(0)
        }
    }

    private fun initRxBus() {
        // Events with a null position, or one outside 0 until count, are ignored. With two pages,
        // positions 2 and -1 do nothing.
        mDisposable = RxBus.getDefault().toObservable(PageSwitchEvent::class.java)
            .subscribe {
                val position = it.position
                if (position != null) {
                    val pos = position.toInt()
                    if (mPagerAdapter.count > pos && pos >= 0) {
                        viewPager?.currentItem = pos
                    }
                }
            }
    }

    /**
     * Used only for action code 1047.
     */
    private fun loadRankingTabs() {
        GameBoxApi.getInstance()
            .getTabUpRanking(mActivity, object : HttpCallback<BeanUpRankingTab?>() {
                override fun onSuccess(bean: BeanUpRankingTab?) {
                    // On a null bean, a null tab list, or a failure, no tabs are set up and no
                    // subscription is made, so the screen stays empty.
                    if (bean == null) return
                    val datas =
                        bean.data?.tabList
                    if (datas != null) {
                        // With six or more tabs the strip becomes scrollable; five or fewer keep
                        // the layout's own mode.
                        if (datas.size > 5) {
                            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        }
                        for (data in datas) {
                            // Each server tab becomes one page, and its order value is passed
                            // through to the fragment's list request.
                            mPagerAdapter.addItem(
                                UpRankListFragment.newInstance(actionCode, data.order),
                                data.title
                            )
                        }
                        setupTabs()
                        initRxBus()
                    }
                }

                override fun onFailure(code: Int, msg: String) {

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        val vpRecyle = viewPager
        if (vpRecyle is NoScrollViewPager) {
            vpRecyle.setNoScroll(false)
        }
        // The adapter must exist before either branch below adds pages to it.
        mPagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        when (actionCode) {
            1047 -> loadRankingTabs()
            5 -> {
                // Code 5 uses fixed order values "1" and "2" instead of a server tab list.
                mPagerAdapter.addItem(UpRankListFragment.newInstance(actionCode, "1"), getString(R.string.new_tour_list))
                mPagerAdapter.addItem(UpRankListFragment.newInstance(actionCode, "2"), getString(R.string.rank_popular))
                setupTabs()
                initRxBus()
            }
        }
    }

    override fun onDestroy() {
        // Clears the stored sticky switch event. It then unsubscribes only if initRxBus ever ran.
        RxBus.getDefault().removeStickyEvent(PageSwitchEvent::class.java)
        if (::mDisposable.isInitialized) {
            RxBus.unsubscribe(mDisposable)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The title may be null. initToolbar then falls back to a title chosen by actionCode.
         */
        fun start(context: Context, actionCode: Int, title: String?) {
            val starter = Intent(context, UpRankActivity::class.java)
            starter.putExtra("action", actionCode)
            starter.putExtra("title", title)
            context.startActivity(starter)
        }
    }



}
