/*
 * Hosts three pager tabs of collections: recommended, hot and new. The middle tab doubles as a
 * fold toggle for a sort panel. onCreate creates the pager adapter and the sort panel, then
 * setupTabs adds the pages, custom tab views and a selection listener. isFold and currentSelect
 * are shared between the tab listener, the throttled click on the middle title and the sort
 * callback. A sort choice closes the panel and reloads the hot list with the chosen sort id.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanIdTitle
import com.a3733.gamebox.databinding.ActivityUpCollectionBinding
import com.a3733.gamebox.widget.NoScrollViewPager
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class UpCollectionActivity : BaseVBTabActivity<ActivityUpCollectionBinding>() {

    /**
     * Kept so that a sort choice can reload this list directly.
     */
    lateinit var upHotCollectionFragment: UpCollectionListFragment
    // 是否折叠
    var isFold = true
    // 当前选择的tab位置
    var currentSelect=0

    override fun getLayoutId(): Int = R.layout.activity_up_collection

    /**
     * Left empty; tab setup runs from onCreate.
     */
    override fun initView2() {

    }

    /**
     * Assumes adapter is already assigned, as onCreate does just before calling this.
     */
    public override  fun setupTabs() {
        upHotCollectionFragment = UpCollectionListFragment.Companion.newInstance("1");
        adapter.addItem(UpIndexFragment.Companion.newInstance("101"), getString(R.string.quality_recommendation))
        adapter.addItem(upHotCollectionFragment, getString(R.string.hot_collection))
        adapter.addItem(UpCollectionListFragment.Companion.newInstance("3"), getString(R.string.new_collection))

        viewPager.adapter = adapter
        // Three pages, so every page stays alive while another one is shown.
        viewPager.offscreenPageLimit = 3
        // Swiping the pager selects the matching tab.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        for (i in 0..<adapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_up_collection))
            val selectView = tabLayout.getTabAt(i)?.customView
            val tvTitle = selectView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = adapter.getPageTitle(i)
            // The middle title shows the fold arrow, and only the first click in any 500 ms window
            // is handled.
            if (i == 1) {
                setFoldState(tvTitle, isFold)
                tvTitle?.run {
                    RxView.clicks(tvTitle).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe { o: Any -> onFoldTabClick(tvTitle, o) }
                }
            }
            // Tab 0 is selected when it is added, which is before the listener below exists, so
            // its selected style is applied by hand here.
            if (i == 0) {
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection);
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Recorded before the pager moves so that onFoldTabClick sees the new tab.
                currentSelect=tab.getPosition()
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val tv = tab.getCustomView()?.findViewById<TextView>(R.id.tvTitle)
                tv?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection);
                viewPager.setCurrentItem(tab.getPosition(), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_up_collection)
                }
                val tvTitle = tab.getCustomView()?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_normal_style_collection);
                // Leaving the middle tab always folds it, which hides the sort panel.
                if (tab.getPosition() == 1) {
                    setFoldState(tvTitle, true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    private fun onFoldTabClick(view: TextView?, o: Any) {
        // Only the already-selected middle tab toggles; from another tab the first click just
        // selects it and leaves it folded.
        if (currentSelect == 1) { // 当前是第2个，切换折叠展开状态
            setFoldState(view, !isFold)
        } else {
            tabLayout.getTabAt(1)?.select()
        }
    }

    private fun onSortSelected(index: Int, bean: BeanIdTitle?) {
        // The panel can only be open while the middle tab is selected, so this click goes through
        // onFoldTabClick and folds it again.
        tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tvTitle)?.let {
            it.performClick()
        }
        bean?.let {
            binding.sortType.refreshStatus(it.title)
            // For example, choosing the second entry reloads the hot list with sort id "2".
            upHotCollectionFragment.changeData(it.id)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setTextTitle(getString(R.string.tab_collection))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initSortType2 runs before setupTabs, so the sort panel is already filled when
        // setFoldState first hides it.
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        initSortType2()
        if (viewPager is NoScrollViewPager) (viewPager as NoScrollViewPager).setNoScroll(false)
        adapter = HMFragmentPagerAdapter(supportFragmentManager)
        setupTabs()
    }
    /**
     * 初始化排序方式2
     */
    fun initSortType2() {
        val dataList = listOf(
            BeanIdTitle("1", getString(R.string.up_collection_sort_hot)),
            BeanIdTitle("2", getString(R.string.up_collection_sort_collet))
        )
        binding.sortType.initSortType(dataList) { index: Int, bean: BeanIdTitle? -> onSortSelected(index, bean) }
    }

    /**
     * 设置折叠展开状态
     *
     * @param view   按钮
     * @param folded true - 折叠
     */
    fun setFoldState(view: TextView?, folded: Boolean) {
        // A null view still updates isFold and the panel's visibility; only the arrow icon is
        // skipped.
        val drawable = resources.getDrawable(if (folded) R.drawable.ic_up_collection_fold else R.drawable.ic_up_collection_unfold)
        view?.run {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        isFold = folded

        if (isFold) {
            binding.sortType.hide()
        } else {
            binding.sortType.show()
        }
    }
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UpCollectionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
