/*
 * Renders the welfare center index as sections keyed by each DataBean's viewType. Type 35 is a
 * header with a banner, a user panel and sign-in. Types 36 to 39 and 24 are cards that each host a
 * nested RecyclerView, and any other type becomes a hidden empty view. For each card, ItemHolder
 * chooses the padding, layout manager, spacing, background and inner adapter by type, then fills
 * that adapter with the type's list, while bindTitle sets the heading icon and the "more" link.
 * The header reads the current user when it is bound, so it shows a login change only after a
 * rebind.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.ItemUpWelfareCenterIndexTopBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterListBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ActionRouter
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.ScreenUtil
import lu.torrarix.foza.SleepyFox.UserManager2
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpWelfareCenterIndexAdapter(activity: Activity) : BaseVBAdapter<BeanWelfareCenter.DataBean>(activity) {

    /**
     * The bean's own viewType picks the holder in onCreate and the styling in ItemHolder.
     */
    override fun getItemViewType(position: Int, item: BeanWelfareCenter.DataBean): Int = item.viewType

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            // Header section with the banner and the user panel.
            35
            -> TopHolder(getBinding(parent, R.layout.item_up_welfare_center_index_top))

            // All card sections share one layout, and ItemHolder branches on the type.
            36,
            37,
            39,
            38,
            24
            -> ItemHolder(getBinding(parent, R.layout.item_up_welfare_center_list))

            else -> object : HMBaseViewHolder(View(mActivity)) {
                // Unknown types get a bare View that is set to GONE, so they take no space.
                override fun bind(position: Int) {
                    itemView.visibility = View.GONE
                }
            }
        }
    }

    inner class TopHolder(private val binding: ItemUpWelfareCenterIndexTopBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            // With no bgInfo, nothing is bound and the holder keeps any earlier content.
            val bgInfo = getItem(position).bgInfo
            if (bgInfo != null) {
                // Without a banner image, the top padding equals the status bar height so the
                // panel clears it. With an image, the padding is 0 and the banner runs under the
                // status bar.
                binding.root.setPadding(0, if (bgInfo.bg_img.isNullOrEmpty())
                    DensityUtil.getStatusBarHeight(mActivity.resources) else 0, 0, 0)
                binding.clUser.visibility = if (bgInfo.isShowUser) View.VISIBLE else View.GONE

                // The banner height comes from the width-to-height proportion. For example, a 1080
                // px screen with proportion 2.0 gives a height of 540 px.
                binding.ivTopBanner.layoutParams.height = if (bgInfo.bg_img.isNullOrEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT else {
                    (ScreenUtil.getScreenWidth() / bgInfo.proportion).toInt()
                }
                ImageLoader.load(mActivity, bgInfo.bg_img, binding.ivTopBanner)

                // The user read here is captured by both click handlers, so they act on the login
                // state at bind time.
                val user: BeanUser? = UserManager2.getInstance().currentUser
                if (user == null) {
                    binding.tvNickname.setText(R.string.login_register)
                    binding.tvAccount.visibility = View.GONE
                    binding.ivAvatar.setImageResource(R.mipmap.img_user_default)

                    // isSelected drives the button's selected look, which stays off while logged
                    // out.
                    binding.tvSign.isSelected = false
                    binding.tvSign.text = mActivity.getString(R.string.sign_in)
                } else {
                    binding.tvNickname.text = user.nickname
                    // An empty username hides the row, but the text is still set.
                    binding.tvAccount.visibility = if (user.username.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvAccount.text = mActivity.getString(R.string.account_number) + user.username
                    ImageLoader.loadAvatar(mActivity, user.avatar, binding.ivAvatar)

                    binding.tvSign.isSelected = user.clockedIn
                    binding.tvSign.text = if (user.clockedIn)
                        mActivity.getString(R.string.signed_in) else mActivity.getString(R.string.sign_in)
                }

                // Tapping the user panel does something only when logged out, and then opens
                // login.
                RxView.clicks(binding.clUser).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (user == null) {
                                LoginActivity.start(mActivity)
                            }
                        }
                RxView.clicks(binding.tvSign).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (user == null) {
                                LoginActivity.start(mActivity)
                            } else {
                                val action = BeanAction()
                                // A signed-in user's tap is routed as a fixed action code through
                                // ActionRouter.
                                action.actionCode = 1014
                                ActionRouter.routeAction(mActivity, action)
                            }
                        }
            }
        }
    }

    /**
     * Sets the card heading icon and the "more" link. It also clears spacing left by an earlier
     * bind of this recycled view.
     */
    fun bindTitle(bean: BeanWelfareCenter.DataBean, binding: ItemUpWelfareCenterListBinding) {
        // Types without an icon, such as 24, get 0, which clears the image.
        binding.ivTop.setImageResource(when (bean.viewType) {
            36 ->
                R.drawable.ic_welface_center_ptfl
            37 ->
                R.drawable.ic_welface_center_jbjyz
            38 ->
                R.drawable.ic_welface_center_0ysc
            39 ->
                R.drawable.ic_welface_center_rmhd
            else -> 0
        })

        // ItemHolder adds at most one decoration per bind. Removing index 0 first stops spacing
        // from piling up when a recycled view is bound again.
        if (binding.rv.itemDecorationCount > 0) {
            binding.rv.removeItemDecorationAt(0)
        }
        // An actionCode of 0 means there is no target, so the link is hidden.
        binding.tvMore.visibility = if (bean.actionCode == 0) View.GONE else View.VISIBLE
        RxView.clicks(binding.tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val action = BeanAction()
                    action.actionCode = bean.actionCode
                    // The bean's extractId is passed on as the action's extraId.
                    action.extraId = bean.extractId
                    ActionRouter.routeAction(mActivity, action)
                }
    }

    inner class ItemHolder(private val binding: ItemUpWelfareCenterListBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            bindTitle(bean, binding)
            // Paddings are reset before the type-specific ones are applied, so a recycled view
            // does not keep another type's insets.
            ViewHelper.setPadding(binding.rv, 0, 0, 0, 0)
            ViewHelper.setPadding(binding.clContent, DensityUtil2.dp(2f), 0, DensityUtil2.dp(2f), 0)

            var layoutManager: LinearLayoutManager? = null

            val context = mActivity
            // The default inner adapter is told the section type; type 38 replaces it with a game
            // list adapter.
            var adapter: BaseVBAdapter<*> = UpWelfareCenterListAdapter(context, bean.viewType)

            var tabActionList: List<Any?>? = null

            // Default card background; type 24 sets it to 0, which removes it.
            var bgRes = R.drawable.ic_welfare_center_list_bg
            when (bean.viewType) {
                36 -> {
                    // Two-column grid with 14dp horizontal and 11dp vertical spacing.
                    ViewHelper.setPadding(binding.rv, DensityUtil2.dp(14f), DensityUtil2.dp(6f), DensityUtil2.dp(14f), DensityUtil2.dp(20f))
                    layoutManager = GridLayoutManager(mActivity, 2)
                    tabActionList = bean.tabActionList
                    // 添加间距
                    binding.rv.addItemDecoration(RecycleViewItemDecoration(DensityUtil2.dp(14f), DensityUtil2.dp(11f), false))
                }
                37 -> {
                    // A negative top padding pulls the list up by 5dp under the heading.
                    ViewHelper.setPadding(binding.rv, 0, -DensityUtil2.dp(5f), 0, 0)
                    layoutManager = LinearLayoutManager(mActivity)
                    tabActionList = bean.tabActionList
                }
                39 -> {
                    layoutManager = LinearLayoutManager(mActivity)
                    ViewHelper.setPadding(binding.rv, 0, DensityUtil2.dp(2f), 0, DensityUtil2.dp(8f))
                    tabActionList = bean.hotAct
                }
                38 -> {
                    // A horizontal strip of games whose adapter type is set to "zero_charge".
                    adapter = UpGameListAdapter(context)
                    adapter.type = "zero_charge"
                    ViewHelper.setPadding(binding.rv, DensityUtil2.dp(2f), 0, DensityUtil2.dp(2f), 0)
                    layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                    tabActionList = bean.gameList
                    // 添加间距
                    binding.rv.addItemDecoration(RecycleViewItemDecoration(DensityUtil2.dp(17f), DensityUtil2.dp(10f), true))
                }
                24 -> {
                    bgRes = 0
                    binding.ivTop.visibility = View.GONE
                    binding.tvMore.visibility = View.GONE
                    binding.clContent.setBackgroundResource(bgRes)

                    // The column count follows the entries: 3 entries fill 3 columns, while 5 use
                    // 4 columns and wrap the fifth to a second row.
                    val spanCount = if (bean.tabActionList.size == 3) 3 else 4
                    layoutManager = GridLayoutManager(mActivity, spanCount)
                    tabActionList = bean.tabActionList
                    ViewHelper.setPadding(binding.clContent, DensityUtil2.dp(4f), 0, DensityUtil2.dp(4f), 0)
                }
            }
            binding.clContent.setBackgroundResource(bgRes)

            // layoutManager stays null only for types outside the when, which keeps the view's
            // existing manager.
            if (layoutManager != null) {
                binding.rv.layoutManager = layoutManager
            }

            // Turning off nested scrolling keeps the inner list from taking scroll gestures from
            // the outer list.
            binding.rv.isNestedScrollingEnabled = false

            binding.rv.adapter = adapter
            // No footer for inner lists. The following cast to Any? is what lets addItems take a
            // list whose element type differs by section.
            adapter.setEnableFooter(false)

            (adapter as BaseVBAdapter<Any?>).addItems(tabActionList, true)
        }
    }
}
