/*
 * Shows one collection's details: a header with title, click count, description, collect count and
 * owner avatar and name, then two tabs for the collection's games and its comments. The static
 * start entry sends logged-out users to login and otherwise passes the id and title as extras,
 * which initView2 reads back. onCreate wires throttled click streams and requests the detail;
 * onSuccess stores the collection, binds the header and then builds the tabs. The collect toggle
 * changes that same stored object after the server accepts it and posts it on the bus.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ActivityUpCollectionDetailsBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.TabSwitchEvent
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.UserManager2

class UpCollectionDetailsActivity : BaseVBTabActivity<ActivityUpCollectionDetailsBinding>() {

    companion object {
        /**
         * A logged-out user is sent to the login screen instead; that path casts context to
         * Activity, so calling it with a non-Activity context throws ClassCastException.
         */
        fun start(context: Context, id: String?, title: String?) {
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(context as Activity)
                return
            }
            val intent = Intent(context, UpCollectionDetailsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * May become null when the extra is missing; the same value is sent with the detail request,
     * the game list fragment and the collect request.
     */
    var id: String? = ""
    var collectionTitle: String? = ""
    /**
     * Null until requestDetail succeeds; every click handler goes through collection?.let, so taps
     * before loading do nothing.
     */
    var collection: BeanHomeCollect? = null

    override fun getLayoutId(): Int = R.layout.activity_up_collection_details

    override fun initView2() {
        intent?.let {
            id = it.getStringExtra("id")
            collectionTitle = it.getStringExtra("title")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLineViewVisibility(View.GONE)
        initListener()
        requestDetail()
    }

    override fun initToolbar() {
        super.initToolbar()
        // A null or empty title from the extras falls back to the generic collection details
        // string.
        simpleToolbar?.setLeftTitle(if (collectionTitle.isNullOrEmpty()) getString(R.string.collection_details) else collectionTitle)
        simpleToolbar?.tv_left_title?.setTextColor(resources.getColor(R.color.color_111111))
        simpleToolbar?.tv_left_title?.paint?.isFakeBoldText = true
        simpleToolbar?.tv_left_title?.setTextSize(18f)
        // Back does not just close this screen: it opens the collection list and then finishes.
        simpleToolbar?.setNavigationOnClickListener {
            backToCollectionList(it)
        }
    }

    fun backToCollectionList(view: View) {
        UpCollectionActivity.start(mActivity)
        this.finish()
    }


    override fun setupTabs() {
        adapter.addItem(UpCollectionGameListFragment.newInstance(id), getString(R.string.game))
        // The comment tab gets 105 and the loaded collection; because setupTabs is called from
        // onSuccess after collection is assigned, it is non-null here on that path.
        adapter.addItem(UpCommentFragment.createWithClass(105, collection), getString(R.string.comment))
        viewPager.adapter = adapter

        // Each page gets a tab using the custom layout; tab 0 shows the game count and tab 1 the
        // comment count.
        for (i in 0 until adapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_up_collection_details))
            when (i) {
                0 -> updateTabText(i, collection?.gameCountStr)
                1 -> updateTabText(i, collection?.commentCountStr)
            }
        }

        // The tabs are added by hand and not linked to the pager, so these two listeners keep them
        // in step: dragging the pager moves the indicator, a settled page selects its tab, and
        // selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Text size is set back to 14 after each style is applied, so the number stays the
            // same size whether the tab is selected or not.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up_collection_details)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                val tvNumber = tab.customView?.findViewById<TextView>(R.id.tvNumber)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection_details)
                tvNumber?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection_details)
                tvNumber?.textSize = 14f
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up_collection_details)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                val tvNumber = tab.customView?.findViewById<TextView>(R.id.tvNumber)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_up_normal_style_collection_details)
                tvNumber?.setTextAppearance(mActivity, R.style.tab_up_normal_style_collection_details)
                tvNumber?.textSize = 14f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        if (adapter.count > 0) viewPager.currentItem = 0
    }

    /**
     * On failure only a toast is shown and the header and tabs stay empty; a success whose data or
     * info is null also leaves the screen empty.
     */
    fun requestDetail() {
        GameBoxApi.getInstance().getUpCollectInfo(this, id, object : HttpCallback<BeanHomeCollectIndex>() {
            override fun onFailure(code: Int, errMsg: String) {
                ToastUtil.show(mActivity, errMsg)
            }

            override fun onSuccess(bean: BeanHomeCollectIndex) {
                collection = bean.data?.info
                collection?.let {
                    bindCollection(it)
                    setupTabs()
                }
            }
        })
    }

    /**
     * Click and collect counts are numbers shown as text, and the collect view's selected state
     * mirrors whether the user has collected this collection. Avatar and nickname are set only
     * when upInfo is present, with the nickname formatted into the collector string.
     */
    fun bindCollection(collect: BeanHomeCollect) {
        val upInfo = collect.upInfo
        binding.tvTitle.text = collect.title
        binding.tvHot.text = collect.clicks.toString()
        binding.tvContent.text = collect.desc
        binding.tvCollect.text = collect.collects.toString()
        binding.tvCollect.isSelected = collect.collect
        if (upInfo != null) {
            ImageLoader.load(this, upInfo.avatar, binding.ivAvatar)
            binding.tvNickname.text = String.format(getString(R.string.collector), upInfo.nickname)
        }
    }

    /**
     * throttleFirst passes the first tap and drops any others within 500 ms, so a quick double tap
     * on collect sends one request.
     */
    fun initListener() {
        RxView.clicks(binding.tvCollect)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCollectClick(it) }
        RxView.clicks(binding.ivAvatar)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openUpPage(it) }
        RxView.clicks(binding.tvAllCollection)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onAllCollectionClick(it) }
    }



    fun openUpPage(o: Any?) {
        collection?.let {
            val upId = it.upId
            UpUserPageActivity.start(mActivity, upId)
        }
    }

    fun onCollectClick(o: Any?) {
        toggleCollect()
    }

    /**
     * Opens the owner's page like the avatar does, and also posts a TabSwitchEvent on the bus for
     * whatever subscriber handles it.
     */
    fun onAllCollectionClick(o: Any?) {
        collection?.let {
            val upId = it.upId
            UpUserPageActivity.start(mActivity, upId)
            RxBus.getInstance().postEvent(TabSwitchEvent())
        }
    }

    /**
     * The flag sent is the opposite of the current state: collected sends 0, not collected sends
     * 1.
     */
    fun toggleCollect() {
        collection?.let {
            val currentStatus = it.collect

            // 1 collects the collection, 0 cancels it
            val collectFlag = if (currentStatus) 0 else 1

            LoadingDialog.show(this)
            GameBoxApi.getInstance().collectGame(this, id, collectFlag, object : HttpCallback<JBeanBase>() {
                override fun onFailure(code: Int, errMsg: String) {
                    LoadingDialog.dismiss()
                }

                override fun onSuccess(base: JBeanBase?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(mActivity, base?.msg)

                    // State changes only after the server accepts: the flag flips and the count
                    // moves by one, clamped at zero. Example: 3 and not collected becomes 4 and
                    // collected; 0 and collected would drop to -1 and is set to 0.
                    it.collect = !it.collect
                    it.collects = if (it.collect) it.collects + 1 else it.collects - 1
                    if (it.collects < 0) it.collects = 0

                    binding.tvCollect.isSelected = it.collect
                    // Posts the same changed object, so subscribers see the new flag and count.
                    RxBus.getInstance().post(collection)
                }
            })
        }
    }

    /**
     * The number is hidden when null, empty or "0" (for example "12" shows, "0" hides), and the
     * title comes from the adapter's page title.
     */
    fun updateTabText(position: Int, newText: String?) {
        val tab = tabLayout.getTabAt(position)
        val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tvTitle)
        val tvNumber = tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tvNumber)
        tvTitle?.text = adapter.getPageTitle(position)
        tvNumber?.textSize = 14f
        tvNumber?.text = newText
        tvNumber?.visibility = if (newText.isNullOrEmpty() || newText == "0") View.GONE else View.VISIBLE
        // The first tab is selected when it is added, before the selection listener exists, so its
        // selected style is applied here.
        if (position == 0) {
            tvTitle?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection_details)
            tvNumber?.setTextAppearance(mActivity, R.style.tab_up_select_style_collection_details)
        }
    }
}
