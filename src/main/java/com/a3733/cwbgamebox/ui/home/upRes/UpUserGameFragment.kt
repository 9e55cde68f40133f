/*
 * Hosts a two-tab pager for one user: a played-games list built with type 1, and the user's
 * collections. Both tabs get the userId read from the arguments. initViews first builds the
 * adapter, then setupTabs attaches it and styles the tabs, and then initRxBus subscribes to
 * TabSwitchEvent so it can jump to the second tab. The subscription lasts until onDestroy, which
 * unregisters the event type and disposes it.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.databinding.FragmentUpUserGameBinding
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.TabSwitchEvent

class UpUserGameFragment : BaseVBTabFragment<FragmentUpUserGameBinding>() {

    var userId: String? = null
    /**
     * Assigned in initRxBus, which initViews calls, and read in onDestroy.
     */
    lateinit var mDisposable: Disposable

    companion object {
        fun newInstance(userId: String?): UpUserGameFragment {
            val fragment = UpUserGameFragment()
            val args = Bundle()
            args.putString("id", userId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_user_game
    }

    /**
     * userId has to be set here, before initViews passes it to both child fragments.
     */
    override fun init2() {
        userId = arguments?.getString("id")
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        mPagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        mPagerAdapter.addItem(UpUserGameListFragment.newInstance(1, userId), getString(R.string.up_have_played))
        mPagerAdapter.addItem(UpUserCollectionFragment.newInstance(userId), getString(R.string.tab_collection))
        setupTabs()
        initRxBus()
    }

    override fun setupTabs() {
        viewPager.adapter = mPagerAdapter
        tabLayout.setupWithViewPager(viewPager)

        // The selection listener fires only on later changes, so each tab gets its style once
        // here. Index 0 gets the selected style to match the pager's starting page.
        for (i in 0 until mPagerAdapter.count) {
            tabLayout.getTabAt(i)?.let { styleTab(it, i == 0) }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
                viewPager.setCurrentItem(tab.position, true)
            }
        })
    }

    fun initRxBus() {
        // Switch to the second tab whenever the event is posted
        mDisposable = RxBus.getDefault().toObservable(TabSwitchEvent::class.java).subscribe { o ->
            if (mPagerAdapter?.count ?: 0 > 0) {
                // The guard only checks that the adapter exists and has at least one page. The
                // elvis binds first, so the test is (count ?: 0) > 0.
                viewPager?.setCurrentItem(1)
            }
        }
    }

    fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        // The custom layout is inflated only on the first call. Later selection changes recolour
        // the same TextView, found by android.R.id.text1.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        val tvTitle = tab.customView?.findViewById<TextView>(android.R.id.text1)
        tvTitle?.setTextColor(Color.parseColor(if (selected) "#32B768" else "#666666"))
        tvTitle?.textSize = 15f
        tvTitle?.paint?.isFakeBoldText = true
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(TabSwitchEvent::class.java)
        RxBus.dispose(mDisposable)
    }
}
