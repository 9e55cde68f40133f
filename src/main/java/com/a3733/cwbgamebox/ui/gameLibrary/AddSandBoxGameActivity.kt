/*
 * Two-tab screen for adding games, one tab for installed apps and one for local APK files, each
 * backed by its own fragment. start() launches it. onCreate fills the pager adapter first and only
 * then calls setupTabs. setupTabs gives every tab a custom text view and registers a listener that
 * keeps the style in step with the selection.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.databinding.ActivityAddSandboxGameBinding
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout

class AddSandBoxGameActivity : BaseVBTabActivity<ActivityAddSandboxGameBinding>() {
    override fun initView2() {

    }

    override fun getLayoutId(): Int = R.layout.activity_add_sandbox_game

    override fun setupTabs() {
        super.setupTabs()

        // Styles the tab at index 0 as selected and every other tab as unselected; with two items,
        // tab 0 gets 20sp bold and tab 1 gets 16sp regular.
        for (i in 0 until adapter.count) {
            updateTabStyle(tabLayout.getTabAt(i), i == 0)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            // Reselecting leaves the style unchanged, since the tab is already styled as selected.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * 更新标签的样式
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // getTabAt returns null for an index with no tab, and such a tab is skipped.
        tab?.let {
            // The custom view is set only once, so repeated calls restyle the same TextView
            // instead of inflating a new one.
            if (it.customView == null) {
                it.setCustomView(R.layout.layout_tab_text)
            }
            val tvTabName = it.customView?.findViewById<TextView>(android.R.id.text1)
            tvTabName?.textSize = if (isSelected) 20f else 16f
            tvTabName?.paint?.isFakeBoldText = isSelected
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setTextTitle("添加游戏")
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items must be added before setupTabs, because it loops over adapter.count.
        adapter.addItem(UpLocalAppFragment.newInstance(), getString(R.string.installed_apps))
        adapter.addItem(UpLocalApkFragment.newInstance(), getString(R.string.local_apk))
        setupTabs()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddSandBoxGameActivity::class.java))
        }
    }
}
