/*
 * Shows a header of up to two thumbnails and an order-switching tab bar above a paged game list
 * for one resource collection, whose id arrives in the "id" argument. On start, loadGames fetches
 * a summary. showGameList then fills the header, adds one tab per returned order type and makes
 * the first order current, which starts getGameList. The order field and the inherited pageSize
 * are shared state. Choosing a tab sets order and refreshes, onRefresh resets pageSize to 1, and
 * each successful page load advances it, so load-more asks for the following page.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.FragmentUpResSelectBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageLoader

class UpResSelectFragment : BaseVBRecyclerFragment<FragmentUpResSelectBinding>() {

    lateinit var mAdapter: UpGameListAdapter
    /**
     * Read from arguments in init2 and passed to getUpGameList; it stays null if the fragment was
     * created without newInstance.
     */
    var extraId: String? = null
    /**
     * -1 means no order type has been chosen yet, and onRefresh then refetches the summary instead
     * of a game list.
     */
    var order = -1

    override fun getLayoutId(): Int = R.layout.fragment_up_res_select

    override fun init2() {
        // The key matches the one newInstance writes.
        extraId = arguments?.getString("id")
    }

    override fun initViews(
        view: View?,
        collectionContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, collectionContainer, savedInstanceState)
        setupRecyclerView()
        setupTabs()
        // The first load is started here rather than by the base class, because
        // isAutoRefreshFirstTime returns false.
        loadGames()
    }

    fun setupRecyclerView() {
        refreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity).apply {
            type = "resource"
        }
        recyclerView.setAdapter(mAdapter)
    }

    fun loadGames() {
        // The summary request passes the current pageSize, which onRefresh has just reset to 1
        // when it takes this path.
        GameBoxApi.getInstance().getUpList(
            mActivity,  "2", pageSize,
            object : HttpCallback<BeanGameList?>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }

                override fun onSuccess(body: BeanGameList?) {
                    if (body == null) {
                        // A null body is reported as an error with code 0, so the list still
                        // leaves its loading state.
                        recyclerView.onNg(0, "")
                        return
                    }
                    showGameList(body)
                }
            })
    }

    fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                // The first tab is selected while showGameList adds it, before its tag is set;
                // showGameList loads that list itself, so only a tagged tab reloads.
                if (tab.tag == null) return
                // The tab tag holds the order type of the list
                tab.tag?.let {
                    // The tag holds the Int orderType set in showGameList, so converting it to a
                    // string and back gives the same number.
                    order = it.toString().toInt()
                }
                refreshLayout.setRefreshing(true)
                // onRefresh resets pageSize to 1 and, since order is no longer -1, reloads only
                // the game list for the new order.
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    fun showGameList(body: BeanGameList) {
        val gameList = body.data?.gameList
        val collectList = body.data?.collectList
        // The header block is hidden only when both lists are null or empty.
        binding.clTop.visibility = if (gameList.isNullOrEmpty() && collectList.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Only the first two items fill the header images
        binding.ivImage1.visibility = View.INVISIBLE
        binding.ivImage2.visibility = View.INVISIBLE
        // Game thumbnails take priority, and collection banners are used only when the game list
        // is empty. For example, one game and three collections show one game image and leave
        // ivImage2 invisible.
        if (!gameList.isNullOrEmpty()) {
            for (i in gameList.indices) {
                if (i == 0 || i == 1) {
                    showGameImage(i, gameList[i])
                } else {
                    break
                }
            }
        } else if (!collectList.isNullOrEmpty()) {
            for (i in collectList.indices) {
                if (i == 0 || i == 1) {
                    showCollectImage(i, collectList[i])
                } else {
                    break
                }
            }
        }

        val orders = body.data?.order
        // A single order needs no switching, so the tab bar is shown only when there are two or
        // more orders.
        binding.tabLayout.visibility =
            if (orders.isNullOrEmpty() || orders.size == 1) View.GONE else View.VISIBLE
        if (!orders.isNullOrEmpty()) {
            order = orders[0].orderType
            // The first order becomes current and its first page is requested.
            getGameList()
        } else {
            // With no orders there is no list to fetch, so the list is closed out with no more
            // data.
            recyclerView.onOk(false, "")
        }

        orders?.forEachIndexed { index, orderItem ->
            val tab = binding.tabLayout.newTab()
            // Adding a tab with selected true, or selecting it, can fire onTabSelected. Tag and
            // text are set only after addTab, so that first callback sees no tag yet and neither
            // updates order nor starts a refresh. Tabs are never cleared, so calling this again
            // appends duplicates.
            binding.tabLayout.addTab(tab, index == 0)
            tab.text = orderItem.title
            tab.tag = orderItem.orderType
            updateTabStyle(tab, index == 0)
        }
    }

    fun showGameImage(i: Int, game: BeanGame) {
        val imageView = if (i == 0) binding.ivImage1 else binding.ivImage2
        ImageLoader.loadRoundedImage(
            mActivity,
            game.videoThumb,
            imageView,
            8F,
            R.drawable.shape_place_holder
        )
        imageView.visibility = View.VISIBLE
        // Taps within 500 ms of a handled tap are dropped, so one press opens one detail page.
        RxView.clicks(imageView).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openGameDetail(game, it) }
    }

    fun showCollectImage(i: Int, collect: BeanHomeCollect) {
        val imageView = if (i == 0) binding.ivImage1 else binding.ivImage2
        ImageLoader.loadRoundedImage(
            mActivity,
            collect.listBanner,
            imageView,
            8F,
            R.drawable.shape_place_holder
        )
        imageView.visibility = View.VISIBLE
        RxView.clicks(imageView).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openCollectionDetails(collect, it) }
    }

    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // The custom text view is inflated once per tab and reused on later style changes.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.let {
            it.setTextColor(Color.parseColor(if (selected) "#333333" else "#666666"))
            it.paint.isFakeBoldText = selected
        }
    }

    private fun openGameDetail(game: BeanGame, v: Any?) {
        GameDetailActivity.start(mActivity, game)
    }

    private fun openCollectionDetails(collect: BeanHomeCollect, v: Any?) {
        UpCollectionDetailsActivity.start(mActivity, collect.id, collect.title)
    }

    /**
     * Returns false so the base class does not start its own first refresh, since initViews
     * already calls loadGames.
     */
    override fun isAutoRefreshFirstTime(): Boolean = false

    override fun onLoadMore() {
        // Load-more reuses the current order and pageSize, which the last successful load already
        // advanced.
        getGameList()
    }

    override fun onRefresh() {
        // Page numbering restarts at 1, so the next success is treated as the first page.
        pageSize = 1
        if (order != -1) {
            getGameList()
        } else {
            loadGames()
        }
    }

    fun getGameList() {
        GameBoxApi.getInstance().getUpGameList(
            mActivity,
            extraId,
            order,
            pageSize,
            object : HttpCallback<JBeanGameList?>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }

                override fun onSuccess(body: JBeanGameList?) {
                    if (body == null) {
                        recyclerView.onNg(0, "")
                        return
                    }

                    val list = body.data?.list
                    // The second argument is true only for the first page, either on the first
                    // load or after a refresh.
                    mAdapter.addItems(list, pageSize == 1)
                    // More pages are expected as long as a page comes back non-empty; an empty or
                    // missing list ends load-more.
                    recyclerView.onOk(!(list == null || list.isEmpty()), null)
                    if (pageSize == 1) {
                        scrollToTop()
                    }
                    // The page number is advanced only after a successful response, so a failed
                    // page is requested again with the same number.
                    pageSize++
                }
            })
    }

    companion object {
        /**
         * Stores extraId under "id", the key that init2 reads back.
         */
        fun newInstance(extraId: String) = UpResSelectFragment().apply {
            arguments = Bundle().apply {
                putString("id", extraId)
            }
        }
    }
}
