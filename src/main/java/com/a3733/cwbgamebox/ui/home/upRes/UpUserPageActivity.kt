/*
 * Shows a user's profile page as a collapsing header over swipeable tabs, with one layout for the
 * signed-in user's own page and another for anyone else's. onCreate starts loadUserInfo. Each
 * successful load replaces mData, empties the tab adapter and the three style lists, and fills
 * them again through bindSelfUser or bindOtherUser. Only after that does it call setupTabs,
 * because updateTabStyle reads two entries from each style list. initRxBus then subscribes again:
 * a user change triggers a reload and a sticky TabSwitchEvent jumps to the second tab. onDestroy
 * disposes both subscriptions.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import cn.melsavio.libraries.util.CommonPopupWindowUtils

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanUserIndexInfo
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityUpUserPageBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.up.tab.UpDynamicFragment
import com.a3733.gamebox.ui.up.tab.UpPublishFragment
import com.fxwff.yxh02.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.TabSwitchEvent
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpUserPageActivity : BaseVBTabActivity<ActivityUpUserPageBinding>() {

    /**
     * Read from the "id" extra in initView2 and passed to every API call and tab fragment; stays
     * null if the extra is missing.
     */
    var userId: String? = null
    /**
     * The last profile data that loaded; its is_focus is 1 when the viewer follows this user and 0
     * when not.
     */
    var mData: BeanUserIndexInfo.DataBean? = null
    var popWindow: CommonPopupWindowUtils? = null
    /**
     * Subscription to user-change events; lateinit, so every dispose is guarded by isInitialized.
     */
    lateinit var mDisposable: Disposable
    /**
     * Sticky subscription to TabSwitchEvent, handled the same way as mDisposable.
     */
    lateinit var mDisposable1: Disposable

    // Tab styles: index 0 is unselected, index 1 is selected
    var tabTextColor = ArrayList<String>()
    var tabTextSize = ArrayList<Float>()
    var tabTextBold = ArrayList<Boolean>()

    companion object {
        // The extra key "id" must match the key that initView2 reads.
        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, UpUserPageActivity::class.java).apply {
                putExtra("id", userId)
            })
        }

        // The cast requires an Activity context; any other Context throws ClassCastException.
        fun startForResult(context: Context, userId: String, requestCode: Int) {
            (context as Activity).startActivityForResult(Intent(context, UpUserPageActivity::class.java).apply {
                putExtra("id", userId)
            }, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_user_page
    }

    override fun initView2() {
        userId = intent?.getStringExtra("id")
    }

    /**
     * Before this runs, the style lists must hold exactly the unselected and selected entries. On
     * the first pass tab 0 gets the selected style and all others the unselected one.
     */
    override fun setupTabs() {
        viewPager.setAdapter(adapter)
        // Drops listeners left by an earlier load so a reload does not stack a second styling
        // listener.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until adapter.getCount()) {
            tabLayout.getTabAt(i)?.let {
                updateTabStyle(it, i == 0)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun blockUser() {
        // Sends "1" as the block flag. On success it shows the server message and closes the page;
        // failures are ignored.
        GameBoxApi.getInstance().blockUser(this, userId, 1.toString(), object : HttpCallback<JBeanBase>() {
                override fun onFailure(code: Int, errMsg: String) {
                }

                override fun onSuccess(bean: JBeanBase) {
                    ToastUtil.show(activity, bean.msg)
                    finish()
                }
            })
    }

    private fun toggleFollow() {
        // Asks for the opposite of the current state: is_focus 0 sends "1" (follow), anything else
        // sends "0". If mData is null, the comparison is false and "0" is sent.
        GameBoxApi.getInstance().focusUser(this, userId, if (mData?.is_focus == 0) 1.toString() else 0.toString(),
            object : HttpCallback<JBeanBase>() {
                override fun onFailure(code: Int, errMsg: String) {
                }

                override fun onSuccess(bean: JBeanBase) {
                    if (mData != null) {
                        // Flips the local flag only after the server accepts, so 0 becomes 1 and
                        // the button turns to the followed text and selected state.
                        mData?.is_focus = if (mData?.is_focus == 0) 1 else 0
                        binding.tvFocus.setText(if (mData?.is_focus == 1) R.string.followed else R.string.up_follow)
                        binding.tvFocus.isSelected = mData?.is_focus == 1
                        // Broadcasts the updated data so other subscribers can refresh their
                        // follow state.
                        RxBus.getDefault().post(mData)
                    }

                    ToastUtil.show(activity, bean.msg)
                }
            })
    }

    private fun initRxBus() {
        // loadUserInfo calls this after every successful load, so the old subscriptions are
        // disposed before new ones replace them.
        if (::mDisposable.isInitialized) {
            RxBus.dispose(mDisposable)
        }
        if (::mDisposable1.isInitialized) {
            RxBus.dispose(mDisposable1)
        }
        mDisposable = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent::class.java).subscribe {
            loadUserInfo()
        }
        // Being sticky, an event posted before this subscription still arrives, and the page
        // switches to index 1.
        mDisposable1 = RxBus.getDefault().toObservableSticky(TabSwitchEvent::class.java).subscribe {
            if (adapter != null && adapter.count > 0 && viewPager != null) {
                viewPager.setCurrentItem(1)
            }
        }
    }

    private fun loadUserInfo() {
        GameBoxApi.getInstance().getUserIndexInfo(this, userId, object : HttpCallback<BeanUserIndexInfo>() {
                override fun onSuccess(bean: BeanUserIndexInfo?) {
                    // Data and its up part must both be present; otherwise the page keeps its
                    // current content. Failures are ignored as well.
                    if (bean != null && bean.getData() != null && bean.getData().getUp() != null) {
                        this@UpUserPageActivity.mData = bean.getData()
                        val upBean: BeanUserIndexInfo.UpBean = bean.getData().getUp()
                        // A reload after a login or user change replaces the tabs and their styles.
                        adapter.clear()
                        tabTextColor.clear()
                        tabTextSize.clear()
                        tabTextBold.clear()
                        // The server's self flag, not the id comparison in onCreate, decides which
                        // layout is bound.
                        if (bean.getData().isIs_self()) {
                            bindSelfUser(upBean)
                        } else {
                            bindOtherUser(upBean)
                        }
                        setupTabs()
                        initRxBus()
                    }
                }

                override fun onFailure(code: Int, errMsg: String) {
                }
            })
    }

    /**
     * Builds three tabs. Unselected tabs are #333333 at 15 and not bold; the selected tab is
     * #111111 at 18 and bold.
     */
    private fun bindOtherUser(bean: BeanUserIndexInfo.UpBean) {
        simpleToolbar?.setRightTitleDrawable(R.drawable.ic_up_user_page_right)
        binding.appBarLayout.setBackgroundResource(R.drawable.ic_up_other_user_page)
        binding.clOther.visibility = View.VISIBLE
        binding.tvOtherNickname.setText(bean.nickname)
        // The counts are put into the string resource and parsed as HTML, so markup in the
        // resource is rendered.
        binding.tvFollows.text = Html.fromHtml(String.format(getString(R.string.up_res_details_user_follows), bean.focus_count))
        binding.tvFans.text = Html.fromHtml(String.format(getString(R.string.up_res_details_user_fans), bean.fans_count))
        binding.tvFocus.setText(if (mData?.is_focus == 1) R.string.followed else R.string.up_follow)
        binding.tvFocus.isSelected = mData?.is_focus == 1
        ImageLoader.loadImage(activity, bean.getAvatar(), binding.ivOtherAvatar)
        // throttleFirst ignores further taps within 500 ms of the first. A signed-out viewer is
        // sent to login instead of toggling.
        RxView.clicks(binding.tvFocus)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity)
                } else {
                    toggleFollow()
                }
            }
        adapter!!.addItem(UpDynamicFragment.newInstance(userId), getString(R.string.tab_dynamic))
        adapter!!.addItem(UpUserGameFragment.newInstance(userId), getString(R.string.game))
        adapter!!.addItem(UpPublishFragment.newInstance(userId), getString(R.string.up_resource))
        tabTextColor.add("#333333")
        tabTextColor.add("#111111")
        tabTextSize.add(15f)
        tabTextSize.add(18f)
        tabTextBold.add(false)
        tabTextBold.add(true)
    }

    /**
     * Hides the more-actions icon and builds two tabs. Both states are 20 and bold, so only the
     * colour (#666666 vs #111111) marks the selection.
     */
    private fun bindSelfUser(bean: BeanUserIndexInfo.UpBean) {
        if (simpleToolbar?.iv_right != null) {
            simpleToolbar.iv_right!!.visibility = View.GONE
        }
        binding.appBarLayout.setBackgroundResource(R.drawable.ic_up_self_user_page)
        binding.clSelf.visibility = View.VISIBLE
        binding.tvSelfNickname.setText(bean.nickname)
        binding.tvIp.text = String.format(getString(R.string.ip_territory), bean.ip_region)
        ImageLoader.loadImage(activity, bean.getAvatar(), binding.ivSelfAvatar)
        adapter!!.addItem(UpDynamicFragment.newInstance(userId), getString(R.string.tab_dynamic))
        adapter!!.addItem(UpPublishFragment.newInstance(userId), getString(R.string.up_publish))
        tabTextColor.add("#666666")
        tabTextColor.add("#111111")
        tabTextSize.add(20f)
        tabTextSize.add(20f)
        tabTextBold.add(true)
        tabTextBold.add(true)
    }

    /**
     * Inflates the custom tab view once and restyles it later. Index 1 of each list is the
     * selected style and index 0 the unselected one; for example, selecting a tab on another
     * user's page gives #111111, 18, bold.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, select: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        val textView: TextView? = tab.customView?.findViewById(android.R.id.text1)
        textView?.setTextColor(Color.parseColor(if (select) tabTextColor[1] else tabTextColor[0]))
        textView?.textSize = if (select) tabTextSize[1] else tabTextSize[0]
        textView?.paint?.isFakeBoldText = if (select) tabTextBold[1] else tabTextBold[0]
    }

    private fun showMorePopup() {
        // The popup is built on first use and reused afterwards, so the block-button click handler
        // is attached only once.
        if (popWindow == null) {
            popWindow = CommonPopupWindowUtils.Builder(this)
                .setContentLayoutId(R.layout.popup_up_user_page_action)
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackgroundAlpha(1f)
                .setOnViewInflatedListener { contentView: View, layoutResId: Int ->
                    val tvBlockUser: TextView? = contentView.findViewById(R.id.tvBlockUser)
                    tvBlockUser?.let {
                        RxView.clicks(it)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                if (!UserManager2.getInstance().isLoggedIn()) {
                                    LoginActivity.startForResult(activity)
                                } else {
                                    blockUser()
                                }
                            }
                    }
                }
                .setFocusable(true)
                .build()
        }
        if (simpleToolbar != null && popWindow != null) {
            // The popup opens as a dropdown under the toolbar's right icon.
            popWindow!!.showAsDropDown(simpleToolbar!!.iv_right)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        // The toolbar is transparent with a white back icon, drawn over the header background.
        simpleToolbar?.apply {
            // Push the toolbar below the status bar
            ViewHelper.setMargins(this, 0, DensityUtil.getStatusBarHeight(this@UpUserPageActivity.resources), 0, 0)
            setBackgroundColor(this@UpUserPageActivity.resources.getColor(R.color.transparent))
            setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white)
            // Sets the right icon to 18 dp.
            ViewHelper.setSize(iv_right, DensityUtil2.dp2px(18f))
            RxView.clicks(iv_right)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { showMorePopup() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collapsed height is 69 dp plus the status bar, so collapsing stops just under the
        // toolbar. The listener below sets alpha to 1 minus the fraction scrolled: an offset of
        // half the total scroll range gives 0.5, and full collapse gives 0.
        binding.ctb.minimumHeight = DensityUtil2.dp2px(69f) + DensityUtil.getStatusBarHeight(resources)
        // Fade the collapsing area out as the app bar scrolls up
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int -> binding.ctb.alpha = 1 - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange })
        // Picks a background by comparing ids before any data arrives; bindSelfUser or
        // bindOtherUser sets it again after loading.
        binding.appBarLayout.setBackgroundResource(if (userId == UserManager2.getInstance().getUserId()) R.drawable.ic_up_self_user_page else R.drawable.ic_up_other_user_page)
        tabTextColor.clear()
        tabTextSize.clear()
        tabTextBold.clear()
        // The page stays mostly empty until this request succeeds.
        loadUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the sticky event so a later instance of this page does not receive a stale tab
        // switch.
        RxBus.getDefault()
            .removeStickyEvent(TabSwitchEvent::class.java)
        if (::mDisposable.isInitialized) {
            RxBus.dispose(mDisposable)
        }
        if (::mDisposable1.isInitialized) {
            RxBus.dispose(mDisposable1)
        }
    }
}
