/*
 * Lets the user pick APK files found on the device and import them into the sandbox. onRefresh
 * asks for storage permission, and getData then scans for .apk files off the main thread, builds
 * AppItem entries and hands them to a grid adapter; every selection change relabels the import
 * button through setSelect. startInstall wires the button's click stream. Each throttled click
 * either shows a toast when nothing is selected, or shows a loading dialog and subscribes to a
 * source that parses every selected APK and emits a comma-joined string of failed app names.
 * onInstallFinished turns that string into a toast, posts an empty AppItem on RxBus and closes the
 * hosting activity.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.Manifest
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.FragmentUpLocalApkBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.AppItem
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.FileSizeFormatter
import lu.torrarix.foza.SleepyFox.FileUtils
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.PermissionCallback
import lu.torrarix.foza.SleepyFox.PermissionHelper
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.SandboxInstallCallback
import lu.torrarix.foza.SleepyFox.SelectManager
import lu.torrarix.foza.SleepyFox.ToastUtils2

class UpLocalApkFragment : BaseVBRecyclerFragment<FragmentUpLocalApkBinding>() {

    /**
     * Its selectManager is the single record of which APKs are chosen. Both the install path and
     * setSelect read it, so it must be created by initRecyclerView before any click or scan result
     * arrives.
     */
    lateinit var mAdapter: UpLocalAppSelectAdapter
    lateinit var mPackageManager: PackageManager
    /**
     * Holds the scan subscription made in getData.
     */
    private var subscription: Disposable? = null

    companion object {
        fun newInstance(): UpLocalApkFragment {
            return UpLocalApkFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_local_apk
    }

    override fun initViews(view: View?, parent: ViewGroup?, inflater: Bundle?) {
        super.initViews(view, parent, inflater)
        mPackageManager = mActivity.packageManager
        initRecyclerView()
        // Must follow initRecyclerView, because the click pipeline reads mAdapter.selectManager.
        startInstall()
    }

    private fun startInstall() {
        // The source is cold: nothing is parsed until flatMap subscribes to it after a click with
        // a non-empty selection. Each such click reruns the parse over the selection as it is at
        // that moment.
        val sourceObservable = Observable
            .create<String> { emitter -> collectSelectedApkNames(emitter) }
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // 在源 Observable [sourceObservable] 能发出事件之前，先通过 [RxView.clicks] 生成一层事件流，再用普通的 RxJava 操作符把这两层串接起来。
        RxView.clicks(binding.tvLeadInto)
            // 防抖：把短时间内（500ms）的多次点击丢弃，只保留第一次。
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            // 这个操作符把上游发出的每个事件映射成一个 Observable，再把它们展开（merge）成新的单一 Observable。
            .flatMap { checkSelectionBeforeInstall(sourceObservable, it) }
            // 订阅，上游调用 onNext(s) 后，这里的回调就会执行
            .subscribe { s -> onInstallFinished(s) }
    }

    /**
     * Null or empty means every selected APK installed. For example, failures for apps A and B
     * arrive as "A,B" and show the toast "\"A,B\" 安装失败".
     */
    private fun onInstallFinished(failedInput: String?) {
        LoadingDialog.dismiss()
        val tip = if (failedInput.isNullOrEmpty()) {
            "安装成功"
        } else {
            String.format("\"%s\" 安装失败", failedInput)
        }
        ToastUtils2.showToast(mActivity, tip)
        // A fresh, empty AppItem is posted on RxBus before the screen closes.
        RxBus.getDefault().post(AppItem())
        mActivity.finish()
    }

    private fun checkSelectionBeforeInstall(
        sourceObservable: Observable<String>,
        unused: Any
    ): ObservableSource<String> {
        // With no selection, the returned observable emits nothing, so onInstallFinished is not
        // reached, no dialog is shown and the screen stays open.
        if (mAdapter.selectManager.selectedItems.size == 0) {
            ToastUtils2.showToast(mActivity, "请选择要导入的应用")
            return Observable.create { emitter -> completeEmpty(emitter) }
        } else {
            // The loading dialog opened here is dismissed only in onInstallFinished, once the
            // source emits.
            LoadingDialog.show(mActivity, null, "请稍等……", false, false)
            return sourceObservable
        }
    }

    private fun completeEmpty(emitter: ObservableEmitter<String>) {}

    /**
     * Runs on the background scheduler and emits exactly one string, followed by completion.
     */
    private fun collectSelectedApkNames(emitter: ObservableEmitter<String>) {
        var failed = ""
        for (oo in mAdapter.selectManager.selectedItems) {
            SandboxMagic.parsePackage(oo.apkPath, object : SandboxInstallCallback {
                override fun onParsed(info: PackageInfo) {
                }

                // The package is dropped from SandboxMagic's cache on every failure, but code 1 is
                // not added to the failure list. For example, A failing with 2 and B with 1 yields
                // "A".
                override fun onFailed(code: Int) {
                    SandboxMagic.removeFromCache(oo.packageName)
                    if (code != 1) {
                        // Names are joined with commas and no leading separator: "" becomes "A",
                        // then "A,B".
                        failed += if (failed.isEmpty()) oo.appName else "," + oo.appName
                    }
                }
            }, 0)
        }
        emitter.onNext(failed)
        emitter.onComplete()
    }

    private fun initRecyclerView() {
        refreshLayout.setBackgroundColor(Color.WHITE)
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAutoScrollToTop(false)
        // Four columns with 30dp of horizontal padding on each side.
        recyclerView.setLayoutManager(GridLayoutManager(mActivity, 4))
        recyclerView.setPadding(DensityUtil2.dp2px(30f), 0, DensityUtil2.dp2px(30f), 0)
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        mAdapter.setNoMoreTip("");
        mAdapter.isEdit = true
        // Both selecting and deselecting an item recompute the count and the button label.
        mAdapter.selectManager.addListener(object : SelectManager.SelectListener<AppItem> {
            override fun onNormal(position: Int, item: AppItem?) {
                setSelect()
            }

            override fun onSelected(position: Int, item: AppItem?) {
                setSelect()
            }
        })
        recyclerView.setAdapter(mAdapter)
    }

    fun getData() {
        val scanObservable = Observable
            .create<List<AppItem>?> { emitter -> scanApkFiles(emitter) }
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        subscription = scanObservable
            .subscribe({ apps ->
                mAdapter.addItems(apps, true)
                // Relabels the button for whatever selection the adapter holds after the new items
                // are added.
                setSelect()
            }, Functions.ERROR_CONSUMER, {
                showNoData()
            })
    }

    /**
     * Finds paths ending in .apk through FileUtils and reads each one as an uninstalled package
     * archive. Missing paths, non-files and archives the PackageManager cannot parse are skipped.
     * An exception on one file is printed and the loop moves on to the next.
     */
    private fun scanApkFiles(emitter: ObservableEmitter<List<AppItem>?>) {
        val list = ArrayList<AppItem>()
        val paths = FileUtils.queryFilePathsBySuffix(mActivity, arrayOf(".apk"))
        paths?.forEach { path ->
            try {
                val file = File(path)
                if (file.exists() && file.isFile) {
                    val packageInfo =
                        mPackageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
                    // Points the application info at the archive path so that the label and icon
                    // below are loaded from the APK file itself.
                    packageInfo?.applicationInfo?.let {
                        it.sourceDir = path
                        it.publicSourceDir = path
                    }
                    if (packageInfo != null) {
                        val item = AppItem()
                        item.setPackageName(packageInfo.packageName)
                        item.setAppName(
                            mPackageManager.getApplicationLabel(packageInfo.applicationInfo!!)
                                .toString()
                        )
                        val icon = packageInfo.applicationInfo?.loadIcon(mPackageManager)
                        item.setIcon(icon)
                        item.setApkPath(path)
                        item.setSize(FileSizeFormatter.format(file.length()))
                        item.setVersionName(packageInfo.versionName)
                        item.setVersionCode(packageInfo.versionCode)
                        list.add(item)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The collected list goes through SandboxMagic.toDisplayList before it reaches the
        // adapter.
        emitter.onNext(SandboxMagic.toDisplayList(list))
        emitter.onComplete()
    }

    private fun showNoData() {
        recyclerView.onOk(false, getString(R.string.no_data))
    }

    fun setSelect() {
        // For example, 0 selected shows the plain lead_into text, and 3 selected formats
        // lead_into_format with 3.
        val selectCount = mAdapter.selectManager.selectedItems.size
        mAdapter.selectCount = selectCount
        val btnText = if (selectCount == 0) {
            getString(R.string.lead_into)
        } else {
            val format = getString(R.string.lead_into_format)
            String.format(format, selectCount)
        }
        binding.tvLeadInto.text = btnText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.let {
            RxBus.unsubscribe(it)
        }
    }

    override fun onRefresh() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permissions = arrayOf(permission)
        PermissionHelper.requestPermissions(mActivity, permissions, "需要申请存储权限才能使用该功能",
            object : PermissionCallback {
                // Storage permission is requested on every refresh, and a granted request starts a
                // fresh scan.
                override fun onGranted(isAllGranted: Boolean) {
                    getData()
                }

                override fun onDenied() {
                    PermissionHelper.showDialog(mActivity, mActivity.getString(R.string.authorization_denied1), "没有权限无法使用该功能")
                    // Puts the list into its error state with the insufficient-permissions message
                    // instead of loading.
                    recyclerView.onNg(-1, getString(R.string.insufficient_permissions))
                }
            })
    }

    override fun onLoadMore() {

    }
}
