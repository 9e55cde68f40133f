/*
 * Lists installed apps with multi-selection, where one type value picks the row layout for every
 * item. Type 1 uses the manage layout and any other value the plain sandbox layout. Both holders
 * fill rows through the shared bindItem and toggle selection through selectManager on a throttled
 * tap. In type 0 a tap that would select one more app is refused once selectCount is 5, and
 * nothing in this class updates selectCount.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemSandboxBinding
import com.a3733.gamebox.databinding.ItemSandboxManageBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.AppInfo
import lu.torrarix.foza.SleepyFox.SelectManager
import lu.torrarix.foza.SleepyFox.ToastUtil

class UpLocalAppSelectAdapter(activity: Activity) :
    SelectAdapter<AppInfo>(activity) {
    /**
     * Returned as the view type of every row; only the value 0 applies the five-app cap.
     */
    var type: Int = 0
    var isEdit: Boolean = false
    var mPackageManager: PackageManager = activity.packageManager
    var selectCount: Int = 0

    init {
        // Multi mode lets several rows stay selected at once instead of one replacing another.
        selectManager.setSelectMode(SelectManager.SelectMode.MULTI)
    }

    /**
     * Every position gets the same type, so a layout switch means changing type and rebinding the
     * rows.
     */
    override fun getItemViewType(position: Int, item: AppInfo?): Int {
        return type
    }

    /**
     * Views are looked up by id so one method serves both binding classes, and a view missing from
     * a layout is skipped. The select marker shows only while isEdit is true, and its selected
     * state follows the item.
     */
    fun bindItem(binding: ViewDataBinding, item: AppInfo) {
        val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
        val tvName = binding.root.findViewById<TextView>(R.id.tvName)
        val ivSelect = binding.root.findViewById<ImageView>(R.id.ivSelect)
        if (ivIcon != null) {
            ivIcon.setImageDrawable(item.icon)
        }
        if (tvName != null) {
            tvName.text = item.appName
        }
        if (ivSelect != null) {
            ivSelect.visibility = if (isEdit) View.VISIBLE else View.GONE
        }
        if (ivSelect != null) {
            ivSelect.isSelected = item.isSelected
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // ViewType 1 inflates the manage layout; every other value, including the default 0,
        // inflates the plain sandbox layout.
        return if (viewType == 1) {
            ManageHolder(
                DataBindingUtil.inflate(
                    mActivity.layoutInflater, R.layout.item_sandbox_manage, parent, false
                )
            )
        } else {
            AppHolder(
                DataBindingUtil.inflate(
                    mActivity.layoutInflater, R.layout.item_sandbox, parent, false
                )
            )
        }
    }

    inner class AppHolder(val binding: ItemSandboxBinding) :
        HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            bindItem(binding, bean)
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any? ->
                    if (selectCount == 5 && !bean.isSelected && type == 0) {
                        ToastUtil.show(mActivity, "一次性最多导入5款应用哦~")
                        return@subscribe
                    }
                    // Flips the row to the opposite of the item's selected state as read at tap
                    // time.
                    selectManager.setSelected(position, !bean.isSelected)
                }
        }
    }

    inner class ManageHolder(val binding: ItemSandboxManageBinding) :
        HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            bindItem(binding, bean)
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any? -> selectManager.setSelected(position, !bean.isSelected) }
        }
    }
}
