/*
 * Shows the device's installed apps in a four-column selectable grid and imports the chosen ones
 * into the sandbox. A refresh first clears the search and the selection. If the preference is off,
 * it asks once for consent. Then getData loads the installed packages off the main thread,
 * converts them, filters them through SandboxMagic and stores them in mPackageInfos. Search and
 * selection share that list: filterApps only changes what the adapter shows, while setSelect
 * writes the selected flag onto the list's items, so selections survive filtering. The import
 * button installs every selected package in the background, reports failed names, posts an event
 * on RxBus and finishes the activity.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.FragmentUpLocalAppBinding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.PackageUtils
import lu.torrarix.foza.SleepyFox.AppPreferences
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.SandboxInstallCallback
import lu.torrarix.foza.SleepyFox.SelectManager
import lu.torrarix.foza.SleepyFox.KeyboardUtil
import lu.torrarix.foza.SleepyFox.LocalAppInfo
import lu.torrarix.foza.SleepyFox.AppInfoConverter

class UpLocalAppFragment : BaseVBRecyclerFragment<FragmentUpLocalAppBinding>() {
    /**
     * Holds the load started by getData so onDestroyView can dispose it.
     */
    private var loadDisposable: Disposable? = null
    lateinit var mAdapter: UpLocalAppSelectAdapter
    lateinit var mPackageManager: PackageManager
    /**
     * The full, unfiltered app list; the selected flag on its items is the only record of what the
     * import button will install.
     */
    var mPackageInfos: ArrayList<LocalAppInfo> = ArrayList()

    // 获取布局ID
    override fun getLayoutId(): Int = R.layout.fragment_up_local_app

    /**
     * 初始化视图
     * @param view 视图
     * @param container 容器
     * @param savedInstanceState 保存的实例状态
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        val packageManager = mActivity.packageManager
        // Kept for getData, which hands it to AppInfoConverter.
        mPackageManager = packageManager

        // The note string takes the app name as its format argument.
        binding.tvNote.text =
            getString(R.string.sandbox_add_app_note).format(getString(R.string.app_name))

        initRecyclerView()
        bindListeners()
    }

    /**
     * 绑定监听器
     */
    fun bindListeners() {
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            /**
             * 文本改变后回调
             * @param s 文本编辑器
             */
            override fun afterTextChanged(s: Editable?) {
                // Filtering runs only while the field has focus, so onRefresh can clear the text
                // after clearFocus without starting a search.
                if (binding.edSearch.isFocused) {
                    filterApps(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // throttleFirst drops further clicks within 500 ms of an accepted one.
        RxView.clicks(binding.ivCloseNote)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.llMsg.visibility = View.GONE
            }

        RxView.clicks(binding.tvCopyApk)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The toggled selected state is passed as the second argument of every installApp
                // call.
                binding.tvCopyApk.isSelected = !binding.tvCopyApk.isSelected
            }

        // This observable is not subscribed here; the click chain below subscribes it once per
        // accepted click, so each run re-reads the current selection. Of the two subscribeOn
        // calls, the one nearest the source decides the thread, so the installs run on the io
        // scheduler.
        Observable.create { emitter: ObservableEmitter<String> ->
            var fail = ""
            val packageInfo: MutableList<LocalAppInfo> =
                mPackageInfos.filter { it.isSelected }.toMutableList()
            if (packageInfo != null && packageInfo.isNotEmpty()) {
                for (oo in packageInfo) {
                    SandboxMagic.installApp(
                        oo.packageName,
                        binding.tvCopyApk.isSelected,
                        object : SandboxInstallCallback {
                            override fun onPackageInfo(strPkgName: PackageInfo) {
                            }

                            // Any result other than 1 counts as a failure, and failed names are
                            // joined with commas, so two failures give "A,B".
                            override fun onResult(i: Int) {
                                SandboxMagic.finishInstall(oo.packageName)
                                if (i != 1) {
                                    fail += if (fail.isEmpty()) oo.appName else "," + oo.appName
                                }
                            }
                        },
                        0
                    )
                }
            }
            // An empty string means no failure was recorded.
            emitter.onNext(fail)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                // Inside apply, this refers to the install observable defined above.
                RxView.clicks(binding.tvLeadInto)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .flatMap {
                        val packageInfo: MutableList<LocalAppInfo> =
                            mPackageInfos.filter { it.isSelected }.toMutableList()
                        if (packageInfo.isEmpty()) {
                            ToastUtil.show(mActivity, "请选择要导入的应用")
                            // This observable never emits, so with nothing selected the subscriber
                            // below never runs and the screen stays open without a loading dialog.
                            return@flatMap Observable.create { it: ObservableEmitter<String> -> }
                        } else {
                            LoadingDialog.show(mActivity, null, "请稍等……", false, false)
                        }
                        // Returning the install observable makes each click start a fresh install
                        // run, whose result reaches subscribe on the main thread.
                        this
                    }
                    .subscribe {
                        LoadingDialog.dismiss()
                        // With a result of "A,B" the message becomes "A,B" followed by the failure
                        // text, and an empty result shows the success text.
                        ToastUtil.show(
                            mActivity,
                            if (it.isNullOrEmpty()) "安装成功" else "\"%s\" 安装失败".format(it)
                        )
                        // An empty LocalAppInfo is posted after every finished import, whatever
                        // the outcome.
                        RxBus.getInstance().post(LocalAppInfo())
                        mActivity.finish()
                    }
            }
    }

    /**
     * 初始化 RecyclerView
     */
    fun initRecyclerView() {
        refreshLayout.setBackgroundColor(Color.WHITE)

        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAutoScrollToTop(false)
        // Four columns, with 30 dp of padding on each side.
        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.setPadding(DensityUtil2.dp2px(30f), 0, DensityUtil2.dp2px(30f), 0)
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        mAdapter.setNoMoreTip("")
        mAdapter.isEdit = true
        // Adapter selection changes are mirrored onto mPackageInfos through setSelect, which also
        // updates the count and the button label.
        mAdapter.getSelectManager().setOnSelectListener(object :
            SelectManager.OnSelectListener<LocalAppInfo> {
            override fun onSelected(position: Int, item: LocalAppInfo?) {
                setSelect(true, item)
            }

            override fun onNormal(position: Int, item: LocalAppInfo?) {
                setSelect(false, item)
            }
        })
        recyclerView.adapter = mAdapter
    }

    /**
     * 判断是否包含子字符串（忽略大小写）
     * @param str 原始字符串
     * @param subString 要包含的子字符串
     * @return 如果包含返回 true，否则返回 false
     */
    fun containsIgnoreCase(str: String?, subString: String): Boolean {

        // Null or empty names never match, even for an empty keyword.
        if (str.isNullOrEmpty()) return false

        // Regex.escape makes the keyword match literally, so "c++" finds "C++ Tools". An empty
        // keyword matches every non-empty name.
        val pattern = Regex(Regex.escape(subString), RegexOption.IGNORE_CASE)

        return pattern.containsMatchIn(str)
    }

    /**
     * 根据应用名筛选应用
     * @param keyword 关键字
     */
    fun filterApps(keyword: String) {
        // A new list is built from the full set on each call, so both narrowing and widening the
        // keyword work.
        val filteredApps: MutableList<LocalAppInfo> = mutableListOf<LocalAppInfo>()
        for (packageInfo in mPackageInfos) {
            val appName = packageInfo.appName
            if (containsIgnoreCase(appName, keyword)) {
                filteredApps.add(packageInfo)
            }
        }

        mAdapter.addItems(filteredApps, true)
        recyclerView.onOk(false, getString(R.string.search_no_app_data))
    }

    /**
     * 获取数据
     */
    fun getData() {
        // Reading and converting the packages runs on the io scheduler, which the nearer
        // subscribeOn selects, and the results arrive on the main thread.
        loadDisposable = Observable.create { emitter: ObservableEmitter<List<LocalAppInfo>> ->
            val packages: List<PackageInfo> =
                PackageUtils.getInstalledPackages(mActivity)
            emitter.onNext(AppInfoConverter.convert(mPackageManager, packages))
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ packageInfos ->
                val apps = SandboxMagic.filterAppInfos(packageInfos)
                // The list is replaced as a whole, so earlier selection flags are lost, and any
                // text still in the search box is applied again to the new list.
                mPackageInfos.clear()
                mPackageInfos.addAll(apps)
                val search = binding.edSearch.text.toString()
                if (search.isNotEmpty()) {
                    filterApps(search)
                } else {
                    mAdapter.addItems(apps, true)
                }

            }, Functions.ERROR_CONSUMER, {
                // On completion the note bar llMsg is shown only when no app passed the sandbox
                // filter.
                recyclerView.onOk(false, getString(R.string.no_installed_packages))
                binding.llMsg.visibility = if (mPackageInfos.size != 0) View.GONE else View.VISIBLE
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a load still in progress when the view is destroyed.
        loadDisposable?.let { RxBus.dispose(it) }
    }

    // 刷新操作
    override fun onRefresh() {
        // Focus is cleared before the text so the watcher does not filter, and setSelect with null
        // then clears every selection.
        binding.edSearch.clearFocus()
        binding.edSearch.setText("")
        setSelect(false, null)
        KeyboardUtil.hideKeyboard(binding.edSearch)

        // When isCheckGameUpdate is on, consent is granted automatically and the dialog is
        // skipped.
        if (AppPreferences.getInstance().isCheckGameUpdate()) {
            AppPreferences.getInstance().setAppManagerGetInstalledApp(true)
        }

        if (AppPreferences.getInstance().isAppManagerGetInstalledApp()) {
            getData()
        } else {
            val dialog = CommonDialog(mActivity, true)
            dialog.setMsg("是否允许获取设备已安装列表")
            dialog.setPositiveBtn(
                getString(R.string.confirm)
            ) {
                // 开启权限 并拉去数据
                AppPreferences.getInstance().setAppManagerGetInstalledApp(true)
                getData()
            }
            // Declining shows an error state and a second dialog, and the preference stays off, so
            // the next refresh asks again.
            dialog.setCancelBtn(getString(R.string.not_required_for_the_time_being)) {
                // 显示缺少权限无法获取列表
                recyclerView.onNg(
                    -1,
                    getString(R.string.failed_to_get_app_list_1)
                )

                val pmsDialog = CommonDialog(mActivity)
                pmsDialog.setMsg(getString(R.string.failed_to_get_app_list_1))
                pmsDialog.setTitle(getString(R.string.insufficient_permissions))
                pmsDialog.setPositiveBtn(getString(R.string.confirm), null)
                pmsDialog.show()
            }
            dialog.show()
        }
    }

    /**
     * 设置选中状态
     * @param isSelect 是否选中
     * @param itemA 项
     */
    fun setSelect(isSelect: Boolean, itemA: LocalAppInfo?) {
        // selectCount covers the whole list, including items hidden by the search filter.
        var selectCount = 0
        for (item in mPackageInfos) {
            // A null item clears all selections and leaves the count at 0.
            if (itemA != null) {
                // Items are matched by package name, so every entry with that name changes
                // together.
                if (item.packageName == itemA.packageName) {
                    item.setSelected(isSelect)
                }
                if (item.isSelected()) {
                    selectCount++
                }
            } else {
                item.setSelected(false)
            }
        }
        mAdapter.selectCount = selectCount
        // Three selected apps, for example, fill the format string with 3, and zero restores the
        // plain label.
        binding.tvLeadInto.text =
            if (selectCount == 0) getString(R.string.lead_into) else getString(R.string.lead_into_format).format(
                selectCount
            )
    }

    // 加载更多操作
    override fun onLoadMore() {
    }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun newInstance(): UpLocalAppFragment {
            return UpLocalAppFragment()
        }
    }
}
