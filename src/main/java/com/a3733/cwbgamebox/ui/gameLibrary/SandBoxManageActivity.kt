/*
 * Shows the apps that SandboxMagic reports as installed in a five-column selectable grid, and lets
 * the user clear the data of, or uninstall, the selected apps in bulk. onCreate builds the adapter
 * and listeners, and onResume reloads the list through onRefresh each time the screen comes back
 * to the foreground. The select-all toggle is kept in step with the adapter's selection manager,
 * both from item callbacks and after each reload. Both bulk actions go through showConfirmDialog,
 * which checks the selection, asks for confirmation, runs one sandbox operation per app and
 * reports the names of the apps that failed.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.ActivitySandboxManageBinding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import lu.torrarix.foza.SleepyFox.AppInfo
import lu.torrarix.foza.SleepyFox.AppScanner
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.SelectManager
import lu.torrarix.foza.SleepyFox.ToastUtil

class SandBoxManageActivity : BaseVBRecyclerActivity<ActivitySandboxManageBinding>() {
    /**
     * onResume refreshes only once this is true, which is after onCreate has created mAdapter.
     */
    var isInit = false
    lateinit var mAdapter: UpLocalAppSelectAdapter
    lateinit var mPackageManager: PackageManager

    override fun getLayoutId(): Int = R.layout.activity_sandbox_manage

    override fun initView2() {}

    fun initRecyclerView() {
        swipeRefreshLayout.setBackgroundColor(Color.WHITE)
        mAdapter = UpLocalAppSelectAdapter(this).apply {
            type = 1
            isEdit = true
            setNoMoreTip("")
        }
        // Paging is turned off and onLoadMore is empty, because loadApps replaces the whole list
        // in one call.
        recyclerView.layoutManager = GridLayoutManager(this, 5)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
    }

    fun initListener() {
        // Both callbacks recompute select-all from the manager, so the toggle follows every
        // single-item change in either direction.
        mAdapter.selectManager.addListener(object : SelectManager.SelectListener<AppInfo> {
            override fun onNormal(position: Int, item: AppInfo?) {
                binding.tvSelectAll.setSelected(mAdapter.selectManager.isSelectAll())
            }

            override fun onSelected(position: Int, item: AppInfo?) {
                binding.tvSelectAll.setSelected(mAdapter.selectManager.isSelectAll())
            }
        })
        // throttleFirst drops further taps for 500 ms after one gets through, so a quick double
        // tap acts only once.
        RxView.clicks(binding.tvSelectAll)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The state is read before it changes and the toggle is then set to its negation.
                // For example, when all items are selected, unselectAll runs and the toggle
                // becomes unselected.
                val isSelectAll = mAdapter.selectManager.isSelectAll()
                if (isSelectAll) {
                    mAdapter.selectManager.unselectAll()
                } else {
                    mAdapter.selectManager.selectAll()
                }
                binding.tvSelectAll.setSelected(!isSelectAll)
            }
        RxView.clicks(binding.tvClearData)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { showClearDataDialog() }
        RxView.clicks(binding.tvDeleteApp)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { showDeleteAppDialog() }
    }

    override fun initToolbar() {
        super.initToolbar()
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        simpleToolbar?.setTextTitle(getString(R.string.sandbox_game_manage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached here because loadApps uses it on every refresh.
        mPackageManager = packageManager
        initRecyclerView()
        initListener()
        isInit = true
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        loadApps()
    }

    override fun onResume() {
        super.onResume()
        if (isInit) onRefresh()
    }

    fun loadApps() {
        // Runs synchronously on the caller's thread, turning the sandbox's installed packages into
        // AppInfo items for the adapter.
        AppScanner.loadApps(mPackageManager, SandboxMagic.getInstalledPackages()).let {
            mAdapter.addItems(it, true)
        }
        recyclerView.onOk(false, null)
        // A reload can change what is selected, so the toggle is recomputed.
        binding.tvSelectAll.setSelected(mAdapter.selectManager.isSelectAll())
    }

    fun showClearDataDialog() {
        val title = getString(R.string.sandbox_clear_data_title)
        val msg = getString(R.string.sandbox_clear_data_msg)
        val positiveBtn = getString(
            R.string.sandbox_clear_data_positive_btn_str
        )

        // The returned result string is judged by showConfirmDialog, and anything other than "OK."
        // counts as a failure.
        showConfirmDialog(title, msg, positiveBtn, { userName, packageName ->
            SandboxMagic.clearData(userName, packageName)
        }, {
            // An empty err means every selected app succeeded; otherwise the toast names the apps
            // that failed.
            val msg =
                if (it.isEmpty()) "清除成功" else String.format("\"%s\" 清除数据失败", it)
            ToastUtil.show(this, msg)
        })
    }

    fun showDeleteAppDialog() {
        val title = getString(R.string.sandbox_delete_title)
        val msg = getString(R.string.sandbox_delete_msg)
        val positiveBtn = getString(
            R.string.sandbox_delete_positive_btn_str
        )

        showConfirmDialog(title, msg, positiveBtn, { userName, packageName ->
            SandboxMagic.uninstall(userName, packageName)
        }, {
            LoadingDialog.showMessage(this, null, "请稍等……", false, false)
            // After one second the loading message closes and an empty AppInfo is posted on RxBus.
            // onRefresh then reloads the installed list, so uninstalled apps drop out of the grid.
            binding.tvDeleteApp.postDelayed({
                LoadingDialog.dismiss()
                RxBus.getDefault().post(AppInfo())
                onRefresh()
                val msg =
                    if (it.isEmpty()) "卸载成功" else String.format("\"%s\" 卸载失败", it)
                ToastUtil.show(this, msg)
            }, 1000)
        })
    }

    // Runs doNext for every selected app and hands the comma-separated names of the failed ones to onDone
    fun showConfirmDialog(
        title: String, msg: String, positiveBtn: String,
        doNext: (String, String) -> String,
        onDone: ((String) -> Unit)? = null
    ) {
        // With nothing selected, a prompt toast is shown and no dialog opens.
        if (mAdapter.selectManager.selectedItems().size == 0) {
            ToastUtil.show(this, "请先选择应用")
            return
        }
        val dialog = CommonDialog(this, true)
        dialog.setTitle(title)
        dialog.setMsg(msg)
        // Every operation runs in turn inside this click callback, between LoadingDialog.show and
        // dismiss.
        dialog.setPositiveBtn(positiveBtn) { view ->
            dialog.dismiss()

            LoadingDialog.show(this)
            var err = ""
            val selected = mAdapter.selectManager.selectedItems()
            // A null result from selectedItems() is treated as an empty selection.
            for (oo in selected ?: emptyList()) {
                // The sandbox user name comes from the app's data directory, and prepare is called
                // for that user and package before each operation.
                val userName = SandboxMagic.getUserName(oo.packageInfo.applicationInfo?.dataDir)
                val packageName = oo.packageName
                SandboxMagic.prepare(userName, packageName)

                val res = doNext(userName, oo.packageName)
                // Exact string match. For example, if apps A and B both fail, err becomes "A,B";
                // if only B fails, it is "B".
                if (res != "OK.") {
                    err += if (err.isEmpty()) {
                        oo.appName
                    } else {
                        ",${oo.appName}"
                    }
                }
            }
            LoadingDialog.dismiss()
            onDone?.invoke(err)
        }
        dialog.show()
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, SandBoxManageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
