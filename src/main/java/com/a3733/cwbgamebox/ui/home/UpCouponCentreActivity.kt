/*
 * Shows a paged list of game coupons under a transparent toolbar with white text. The toolbar's
 * right-hand title opens the user's own coupons, or the login screen when no user is logged in.
 * onCreate sizes the collapsing toolbar and builds the adapter, and pull-to-refresh and load-more
 * then share loadCoupons. That method uses pageSize as the page number: refresh resets it to 1,
 * which tells the adapter to replace its items, and each successful response moves it to the next
 * page.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.melsavio.libraries.widget.SimpleToolbar
import com.a3733.cwbgamebox.adapter.UpCouponAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ActivityUpCouponCenterBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.ActivityNavigator
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpCouponCentreActivity : BaseVBRecyclerActivity<ActivityUpCouponCenterBinding>() {

    lateinit var mAdapter: UpCouponAdapter

    override fun getLayoutId(): Int = R.layout.activity_up_coupon_center

    override fun initView2() {
    }

    private fun setupAdapter() {
        mAdapter = UpCouponAdapter(mActivity)
        recyclerView.setAdapter(mAdapter)
        recyclerView.setPaddingTop(8)
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        // Every toolbar change below is skipped if the base class provided no toolbar.
        val simpleToolbar: SimpleToolbar? = this.simpleToolbar
        if (simpleToolbar != null) {
            simpleToolbar.setTextTitle(getString(R.string.coupon_collection_center))
            simpleToolbar.setTextRightTitle(getString(R.string.my_voucher))
            val rightTitle = simpleToolbar.tv_right_title
            rightTitle?.setTextColor(Color.WHITE)
            simpleToolbar.setBackgroundResource(R.color.transparent)
            val toolbarTitle = simpleToolbar.tv_title
            toolbarTitle?.setTextColor(Color.WHITE)
            simpleToolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white)

            simpleToolbar.setRightTitleClickListener { view: View -> onRightTitleClick(view) }
            // Because the toolbar is transparent and drawn under the status bar, its content is
            // padded down by the status bar height to stay visible.
            ViewHelper.setTopPadding(
                simpleToolbar,
                DensityUtil.getStatusBarHeight(resources)
            )
        }
    }

    private fun onRightTitleClick(view: View) {
        // Quick repeated taps are ignored, so the login or coupon screen does not open twice.
        if (!ViewHelper.isFastClick()) {
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(mActivity)
            } else {
                ActivityNavigator.navigate(mActivity, MyCouponActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The minimum height is 69dp plus the status bar height, matching the padding added to the
        // toolbar in initToolbar.
        binding!!.ctb.minimumHeight =
            DensityUtil2.dp2px(69f) + DensityUtil.getStatusBarHeight(resources)
        swipeRefreshLayout.setBackgroundResource(R.drawable.shape_white_top_co24)
        setupAdapter()
    }

    override fun onRefresh() {
        // Despite its name, pageSize holds the page number: 1 asks for the first page and marks
        // the result as a replacement list.
        pageSize = 1
        loadCoupons()
    }

    override fun onLoadMore() {
        loadCoupons()
    }

    private fun loadCoupons() {
        GameBoxApi.getInstance()
            .getGameCoupons(mActivity, pageSize, object : HttpCallback<JBeanGameList>() {
                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }

                override fun onSuccess(bean: JBeanGameList) {
                    val list = bean.data.list
                    mAdapter.addItems(list, pageSize == 1)
                    // Whether the page contained any coupons is passed on, and no empty-state text
                    // is given.
                    recyclerView.onOk(!list.isNullOrEmpty(), null)
                    // Incremented only on success, so a failed load-more retries the same page.
                    pageSize++
                }
            })
    }

    companion object {

        /**
         * Starts this activity from any Context with no extras, since the screen needs no input.
         */
        fun start(context: Context) {
            val intent = Intent(context, UpCouponCentreActivity::class.java)
            context.startActivity(intent)
        }
    }
}
