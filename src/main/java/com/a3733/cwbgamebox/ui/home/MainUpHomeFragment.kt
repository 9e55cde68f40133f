/*
 * Home tab fragment: initViews finds the header, search bar and pager, pads and wires them, then
 * loadTabs asks the server for the tab list. On a non-empty reply, setupTabs builds one page per
 * tab, picking the page type from the tab id, binds the TabLayout to the ViewPager and swaps in
 * custom tab views. The header background is shared state: full screen pages set its alpha from
 * scroll progress, and page changes either let such a page restore it or force it opaque. tabs is
 * kept so checkTabById can switch by server id.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.databinding.FragmentMainUpHomeBinding
import com.a3733.gamebox.download.DownloadBadgeView
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.ui.user.MessageCenterActivity
import com.bumptech.glide.Glide
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.ActivityNavigator
import lu.torrarix.foza.SleepyFox.AppInfo
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.MainTabPage
import lu.torrarix.foza.SleepyFox.ScrollListener
import lu.torrarix.foza.SleepyFox.UserManager2
import java.util.concurrent.TimeUnit

/**
 *  功能: 首页（底部第一个标签），顶部搜索栏和服务器下发的分类标签，每个标签一页
 */
class MainUpHomeFragment : BaseVBFragment<FragmentMainUpHomeBinding>() {

    companion object {
        fun newInstance(): MainUpHomeFragment = MainUpHomeFragment()

        /**
         * The header's message centre (signed out: log-in) and download badge (the app manager),
         * as on the Mine tab.
         */
        fun initHeaderButtons(activity: Activity, header: View) {
            // The lookups use !!, so the header must contain ivMessageCenter and downloadBadgeView
            // or this throws; throttleFirst drops taps that come within one second of the last
            // accepted one.
            RxView.clicks(header.findViewById<View>(R.id.ivMessageCenter)!!)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Login state is read at tap time, not when the button is wired, so a sign-in
                    // that happens later changes where the next tap goes.
                    if (!UserManager2.getInstance().isLoggedIn) LoginActivity.startForResult(activity)
                    else MessageCenterActivity.start(activity, true)
                }
            val downloadBadgeView = header.findViewById<DownloadBadgeView>(R.id.downloadBadgeView)!!
            downloadBadgeView.register(activity)
            RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { ActivityNavigator.startActivity(activity, AppManagerActivity::class.java) }
        }
    }

    lateinit var llTop: LinearLayout
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    /**
     * Set by setupTabs and read only by checkTabById to map a server id to a page index.
     */
    var tabs: List<BeanUpHomeTab.ShowInfoBean> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_main_up_home

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        val root = binding.root
        llTop = root.findViewById<LinearLayout>(R.id.llTop)!!
        tabLayout = root.findViewById<TabLayout>(R.id.tabLayout)!!
        viewPager = root.findViewById<ViewPager>(R.id.viewPager)!!
        // Top padding equal to the status bar height keeps the header below the status bar.
        llTop.setPadding(0, DensityUtil.getStatusBarHeight(resources), 0, 0)
        // The header background is faded by full screen pages, so it gets its own drawable state.
        llTop.background?.mutate()
        val llSearch = root.findViewById<View>(R.id.llSearch)!!
        // The search bar shows the hot search that an empty search would look for.
        root.findViewById<TextView>(R.id.vst)!!.hint = AppInfo.getSearchHint(mActivity)
        RxView.clicks(llSearch)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { SearchActivity.start(mActivity, llSearch) }
        initHeaderButtons(mActivity, root)
        // loadTabs is asynchronous; setupTabs later reads llTop.height, which by then includes the
        // status bar padding set above.
        loadTabs()
    }

    private fun loadTabs() {
        GameBoxApi.getInstance().getShowList(mActivity, object : HttpCallback<BeanUpHomeTab>() {
            override fun onSuccess(bean: BeanUpHomeTab?) {
                val list = bean?.data?.showInfo
                // A null bean, missing data or an empty list returns here, so the pager never gets
                // an adapter.
                if (list.isNullOrEmpty()) return
                setupTabs(list)
            }
        })
    }

    /**
     * One page per tab; pages that are not full screen are padded by the header height, full
     * screen pages draw under the header and fade its background in as they scroll.
     */
    fun setupTabs(list: List<BeanUpHomeTab.ShowInfoBean>) {
        tabs = list
        // Header height in pixels, handed to every page; for example, a 150 px header gives each
        // page 150 to pad by.
        val height = llTop.height
        val adapter = HMFragmentPagerAdapter(childFragmentManager)
        for (tab in list) {
            // Ids "1" and "2" get dedicated pages, and every other id gets an UpIndexFragment that
            // also receives the id and the full screen flag; for example, ids ["1","7"] give a
            // new-game page, then an index page for 7.
            val page: HMBaseFragment = when (tab.id) {
                "1" -> UpHomeTabNewGameFragment.newInstance(height)
                "2" -> UpClassifyHomeTabSelectFragment.newInstance(height)
                else -> UpIndexFragment.newInstanceWithArgs(tab.id, tab.isFullScreen, height)
            }
            // Only pages that implement MainTabPage can report scroll, so a full screen tab of
            // another type leaves the header alpha unchanged.
            if (page is MainTabPage && tab.isFullScreen) {
                // Progress is scaled onto 0..255 alpha; 0.5 gives 127 because toInt truncates
                // 127.5.
                page.setOnScrollListener(ScrollListener { progress ->
                    llTop.background?.alpha = (progress * 255).toInt()
                })
            }
            adapter.addItem(page, tab.name)
        }
        viewPager.adapter = adapter
        // Keeps every page's view alive, so switching tabs does not rebuild any of them.
        viewPager.offscreenPageLimit = list.size
        // setupWithViewPager creates the tabs from the adapter titles, so custom views can only be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager)
        for (i in list.indices) {
            // A missing tab or custom view is skipped rather than failing the whole loop.
            val tabView = tabLayout.getTabAt(i) ?: continue
            tabView.setCustomView(R.layout.tablayout_up_home)
            val custom = tabView.customView ?: continue
            val tab = list[i]
            // A tab with an icon shows the picture in place of its name.
            if (tab.icon.isNotEmpty()) {
                val ivIcon = custom.findViewById<ImageView>(R.id.ivIcon)!!
                ivIcon.visibility = View.VISIBLE
                Glide.with(this).asBitmap().load(tab.icon).into(ImageLoadTarget(ivIcon, this, tab.icon))
            } else {
                // tvTitle is looked up with ?., so a layout without it just shows an empty tab.
                custom.findViewById<TextView>(R.id.tvTitle)?.text = tab.name
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // adapter is the local one the pager shows, so position indexes both it and list.
                val page = adapter.getItem(position)
                // A full screen page sets the header alpha from its own state; any other page gets
                // an opaque header, so a faded header never carries over to it.
                if (list[position].isFullScreen && page is MainTabPage) {
                    page.setMainHeaderViewAlpha()
                } else {
                    llTop.background?.alpha = 255
                }
            }
        })
    }

    /**
     * Shows the tab whose server id is the given one; nothing happens before the tabs have loaded
     * or when no tab has that id.
     */
    fun checkTabById(id: String) {
        // Ids compare as strings; if ids repeat, the first matching tab wins.
        val index = tabs.indexOfFirst { it.id == id }
        if (index >= 0) {
            viewPager.currentItem = index
        }
    }
}
