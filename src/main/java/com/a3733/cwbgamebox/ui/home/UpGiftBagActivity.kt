/*
 * Shows a two-page gift bag screen. onCreate fills the pager adapter with two list fragments, of
 * types "1" and "2", and then calls setupTabs, which attaches that adapter to the pager. setupTabs
 * builds one custom tab per page and links pager and tabs in both directions. Swiping moves the
 * tab indicator and selects the matching tab, and selecting a tab restyles the titles and moves
 * the pager. The toolbar's right-hand title opens the user's own gift list, with rapid clicks
 * throttled.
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
import com.a3733.gamebox.bean.BeanMySelfFunction
import com.a3733.gamebox.databinding.ActivityUpGiftBagBinding
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.ActionRouter
import java.util.concurrent.TimeUnit

class UpGiftBagActivity : BaseVBTabActivity<ActivityUpGiftBagBinding>() {

    companion object {
        /**
         * Launches this screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UpGiftBagActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_up_gift_bag

    override fun initView2() {

    }

    /**
     * The adapter must already be filled, because the tab loop runs adapter.count times; with no
     * items, no tabs are created.
     */
    override fun setupTabs() {
        viewPager.adapter = adapter
        // 创建TabLayout样式
        // 页签个数
        for (i in 0 until adapter.count) {
            // Each tab gets a custom view holding a tvTitle text view. The safe calls mean a
            // missing view or id only leaves that title unset.
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_up_bt))
            val inflate: View? = tabLayout.getTabAt(i)?.customView
            val textView: TextView? = inflate?.findViewById(R.id.tvTitle)
            textView?.text = adapter.getPageTitle(i)
            // Only the first tab gets the selected style here, which matches the pager starting on
            // page 0.
            if (i == 0) {
                textView?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Keeps the tab indicator following the swipe offset while a page is being
                // dragged.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position with no tab; selection is then skipped.
                val tabAt: TabLayout.Tab? = tabLayout.getTabAt(position)
                if (tabAt != null) {
                    tabAt.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs built in setupTabs already have a custom view, so these fallback layouts
                // apply only to a tab without one.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val inflate: View? = tab.customView
                val textView: TextView? = inflate?.findViewById(R.id.tvTitle)
                textView?.setTextAppearance(
                    mActivity,
                    R.style.tab_up_select_style_collection
                )

                // Keeps the pager in step when the user taps a tab, mirroring onPageSelected in
                // the other direction.
                viewPager.setCurrentItem(tab.getPosition(), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Unselected tabs switch to the normal style, so only the current tab shows the
                // selected style.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_up_collection)
                }
                val inflate: View? = tab.customView
                val textView: TextView? = inflate?.findViewById(R.id.tvTitle)
                textView?.setTextAppearance(
                    mActivity,
                    R.style.tab_up_normal_style_rank
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()

        simpleToolbar?.setTextTitle(getString(R.string.tab_gift))

        simpleToolbar?.setTextRightTitle(getString(R.string.my_gift_bag))
        // Colors the right-hand title with the app's primary color.
        simpleToolbar?.tv_right_title?.setTextColor(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        simpleToolbar?.tv_right_title?.let {
            // throttleFirst lets only the first click in each 500 ms window through, so a double
            // tap opens the gift list once.
            RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // 跳转我的礼包
                    ActionRouter.handleMySelfFunction(
                        this@UpGiftBagActivity,
                        BeanMySelfFunction(4)
                    )
                }
        }
    }

    /**
     * The order matters: the adapter is created and filled before setupTabs reads its count. The
     * "have played" page (type "1") comes first, and the "privilege package" page (type "2") comes
     * second.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        // 已玩游戏
        // 特权礼包
        adapter = HMFragmentPagerAdapter(supportFragmentManager)
        adapter.addItem(UpGiftBagListFragment.newInstance("1"), getString(R.string.have_played))
        adapter.addItem(
            UpGiftBagListFragment.newInstance("2"),
            getString(R.string.privilege_package)
        )

        setupTabs()
    }
}
