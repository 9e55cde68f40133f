/*
 * Shows the sandbox apps found by SandboxMagic as grid cells that carry an icon and a name. While
 * folded with more than eight apps, only eight cells are shown and the eighth becomes an unfold
 * entry. Tapping an app opens the sandbox splash screen. A long press opens a popup whose pin and
 * delete actions change both the adapter list and SandboxMagic's own records. The isUnfold flag is
 * read by getItemCount and getItemViewType, and every toggle is reported through unFoldListener so
 * the host can react.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.ItemSandboxBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.AppLoader
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.SandboxApp
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpSandBoxAdapter(activity: Activity) : BaseVBAdapter<SandboxApp>(activity) {

    /**
     * Holds the most recently built edit popup, so the pin and delete handlers can dismiss it
     * before they change the list.
     */
    var popup: CommonPopupWindowUtils? = null

    /**
     * Fold state; false caps the grid at eight cells whenever more than eight apps exist.
     */
    var isUnfold: Boolean = false

    /**
     * Receives the new fold state from setIsUnfold and from the unfold cell.
     */
    var unFoldListener: ((Boolean) -> Unit)? = null

    private val packageManager: PackageManager = activity.packageManager

    init {
        // Loads the list at construction, so the first layout already has items.
        refresh()
    }

    // 折叠状态下应用超过8个时，第8个位置显示“展开”入口
    override fun getItemViewType(position: Int, item: SandboxApp?): Int =
        if (!isUnfold && items.size > 8 && position == 7) 1 else 0

    /**
     * With 12 apps folded there are 8 rows: positions 0 to 6 are apps and 7 is the unfold cell.
     * Unfolded, all 12 rows come from the base count. With exactly 8 apps, all eight show as apps.
     */
    override fun getItemCount(): Int =
        if (items.size > 8 && !isUnfold) 8 else super.getItemCount()

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            // Both view types inflate the same layout and differ only in how the holder binds it.
            1 -> UnfoldHolder(getBinding(parent, R.layout.item_sandbox))
            else -> AppHolder(getBinding(parent, R.layout.item_sandbox))
        }
    }

    fun refresh() {
        // Rebuilds the items from the package list SandboxMagic reports, resolved through the
        // package manager into SandboxApp entries.
        addItems(AppLoader.load(packageManager, SandboxMagic.sandboxPackages()), true)
    }

    /**
     * Sets the flag and tells the listener; the row count changes only when the adapter is next
     * redrawn.
     */
    fun setIsUnfold(unfold: Boolean) {
        this.isUnfold = unfold
        unFoldListener?.invoke(unfold)
    }

    inner class AppHolder(val binding: ItemSandboxBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val info = getItem(position)
            binding.ivIcon.setImageDrawable(info.icon)
            binding.tvName.text = info.appName

            // throttleFirst keeps the first tap in each one-second window, so a quick double tap
            // starts a single splash screen.
            RxView.clicks(binding.root).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { launchSandbox(info, it) }

            // Returning true from showEditPopup consumes the long press, so no click follows it.
            binding.clContent.setOnLongClickListener {
                showEditPopup(this, info, it)
            }
        }

        private fun launchSandbox(info: SandboxApp, o: Any) =
            SandBoxSplashActivity.start(mActivity, info.packageName, info.appName)

        private fun showEditPopup(holder: AppHolder, info: SandboxApp, v: View): Boolean {
            // Rapid repeat long presses build no second popup but are still consumed.
            if (!ViewHelper.isFastClick()) {
                popup = CommonPopupWindowUtils.Builder(mActivity)
                        .setContentLayoutId(R.layout.popup_up_sandbox_app_edit)
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackgroundAlpha(1.0f)
                        .setAnimationStyle(R.style.AnimDown)
                        .setOnViewInflatedListener { view, layoutResId -> bindButtons(holder, info, view, layoutResId) }
                        .setFocusable(true)
                        .build()

                // The popup drops below the content area and is shifted up 8dp so it overlaps the
                // cell's lower edge.
                popup?.showAsDropDown(holder.binding.clContent, 0, -DensityUtil2.dp(8f))
            }
            return true
        }

        /**
         * Buttons are looked up after inflation; a missing id just leaves that action unbound.
         */
        private fun bindButtons(holder: AppHolder, info: SandboxApp, view: View, layoutResId: Int) {
            val tvTop = view.findViewById<TextView>(R.id.tvTop)
            tvTop?.let {
                RxView.clicks(tvTop).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            pinToTop(info, it)
                        }
            }
            val tvDel = view.findViewById<TextView>(R.id.tvDel)
            tvDel?.let {
                RxView.clicks(tvDel).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        deleteApp(info, holder, it)
                    }
            }
        }

        /**
         * Every position shifts when the app moves to index 0, so the whole range is rebound.
         * SandboxMagic.moveToTop then saves the new order.
         */
        private fun pinToTop(info: SandboxApp, o: Any) {
            popup?.dismiss()
            removeItem(info)
            items.add(0, info)
            notifyItemRangeChanged(0, items.size)

            SandboxMagic.moveToTop(info.packageName)
        }

        private fun deleteApp(info: SandboxApp, holder: AppHolder, o: Any) {
            popup?.dismiss()
            val result = SandboxMagic.removeApp(info)

            // Only the exact reply "OK." counts as success; any other reply keeps the item and
            // shows a failure toast.
            if (result == "OK.") {
                removeItem(info)
                // Folded over eight apps the row count stays at eight and the unfold entry moves
                // on, so every row is rebound instead of one removal being announced.
                if (!isUnfold && items.size >= 8) notifyDataSetChanged() else notifyItemRemoved(holder.adapterPosition)
            } else {
                ToastUtil.show(mActivity, info.appName + " 删除失败")
            }
        }
    }

    inner class UnfoldHolder(val binding: ItemSandboxBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            // Reuses the app cell layout with a fixed icon and label instead of app data.
            binding.ivIcon.setImageResource(R.drawable.ic_my_app_unfold)
            binding.tvName.text = mActivity.getString(R.string.unfold_more)
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Flips the fold state and reloads the items, so getItemCount recalculates
                        // the row count, then reports the new state.
                        isUnfold = !isUnfold
                        refresh()
                        unFoldListener?.invoke(isUnfold)
                    }
        }
    }
}
