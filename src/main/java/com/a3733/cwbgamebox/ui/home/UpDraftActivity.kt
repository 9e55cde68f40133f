/*
 * Shows the user's saved drafts for one target (class id plus target id) and lets them either
 * reopen a draft in the post editor or switch into a manage mode to select and delete drafts.
 * start() packs the class id, target id, game and collection into the intent, initView2 reads them
 * back, and they are used both to scope the draft requests and to relaunch UpPostCommentActivity.
 * The toolbar's right title flips manage mode through updateSelectStyle, which shows the bottom
 * select-all and delete bar. Deleting builds a comma-separated id string, asks for confirmation
 * and reloads page 1 on success. Each successful load also posts the total draft count on RxBus.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.adapter.UpDraftsAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUpDrafts
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ActivityUpDraftBinding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.DraftCountEvent
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.ViewHelper
import java.util.concurrent.TimeUnit

class UpDraftActivity : BaseVBRecyclerActivity<ActivityUpDraftBinding>() {

    /**
     * These four values come from the intent and are passed on unchanged to the editor and to the
     * draft requests.
     */
    private var targetId: String? = null
    private var classId: Int = 0
    private var game: BeanGame? = null
    private var collection: BeanHomeCollect? = null
    /**
     * Assigned in onCreate after super.onCreate; click handlers registered earlier read it only
     * when a click arrives.
     */
    lateinit var mAdapter: UpDraftsAdapter

    override fun getLayoutId(): Int = R.layout.activity_up_draft

    override fun initView2() {
        // If an extra is absent, classId falls back to 103 and the other fields stay null.
        getIntent()?.let {
            classId = it.getIntExtra("class_id", 103)
            targetId = it.getStringExtra("id")
            game = it.getSerializableExtra("game") as BeanGame?
            collection = it.getSerializableExtra("collection") as BeanHomeCollect?
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        simpleToolbar?.run {
            setLeftTitle(getString(R.string.drafts))
            tv_left_title?.setTextColor(this@UpDraftActivity.getResources().getColor(R.color.color_111111))
            tv_left_title?.paint?.run { isFakeBoldText = true }
            tv_left_title?.textSize = 18f

            tv_right_title?.setTextColor(this@UpDraftActivity.getResources().getColor(R.color.colorPrimary))
            setTextRightTitle(getString(R.string.manage))
            // Each tap flips manage mode relative to the adapter's current flag; rapid repeat taps
            // are dropped by isFastClick.
            setRightTitleClickListener { v ->
                if (!ViewHelper.isFastClick()) {
                    updateSelectStyle(!mAdapter.isSelectStyle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initListener runs before mAdapter is assigned, which works because its subscribers touch
        // mAdapter only inside click handlers.
        initListener()

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        recyclerView.setLoadMoreEnabled(false)
        // Removing the item animator means the full-list notifyDataSetChanged in updateSelectStyle
        // redraws rows without animation.
        recyclerView.setItemAnimator(null)
        mAdapter = UpDraftsAdapter(mActivity)
        mAdapter.setNoMoreTip("")
        // In manage mode a click only syncs the select-all toggle with the adapter's isSelectAll,
        // so it follows individual picks.
        mAdapter.onItemClickListener = { item ->
            if (!mAdapter.isSelectStyle) {
                // Reopen the editor with the chosen draft and close the list
                UpPostCommentActivity.launch(mActivity, classId, targetId, game, collection,
                        item.content, item.imgs as? ArrayList<String>)
                finish()
            } else {
                binding.tvSelectAll.isSelected = mAdapter.isSelectAll
            }
        }
        recyclerView.setAdapter(mAdapter)
    }

    fun initListener() {
        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms.
        RxView.clicks(binding.tvSelectAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // With no drafts there is nothing to select, so the toggle keeps its state.
                    if (mAdapter.items.isEmpty()) return@subscribe
                    // The new state is derived from the adapter's isSelectAll, not from the view's
                    // own selected flag.
                    val isSelect: Boolean = !mAdapter.isSelectAll
                    binding.tvSelectAll.isSelected = isSelect
                    if (isSelect) {
                        mAdapter.selectAll()
                    } else {
                        mAdapter.selectNone()
                    }
                }
        RxView.clicks(binding.tvDel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // With nothing selected, only a toast is shown; no dialog opens and no request
                    // is sent.
                    if (mAdapter.selectRecords.size == 0) {
                        ToastUtil.show(mActivity, getString(R.string.del_draft_tips))
                        return@subscribe
                    }
                    val commonDialog = CommonDialog(mActivity, true)
                    commonDialog.setTitle(R.string.tips)
                    commonDialog.setMsg(getString(R.string.del_draft_msg))
                    commonDialog.setCancelBtn(getString(R.string.cancel)) {
                        commonDialog.dismiss()
                    }
                    // Only the confirm button starts the delete request.
                    commonDialog.setPositiveBtn(getString(R.string.confirm)) {
                        deleteSelected()
                    }
                    commonDialog.show()
                }
    }

    /**
     * true shows the bottom bar, relabels the right title and disables pull-to-refresh; false
     * reverses all three and also clears every selection.
     */
    fun updateSelectStyle(select: Boolean) {
        binding.llBottom.visibility = if (select) View.VISIBLE else View.GONE
        simpleToolbar?.setTextRightTitle(getString(if (select) R.string.complete else R.string.manage))
        mAdapter.isSelectStyle = select
        // Every row is rebound so each one switches between normal and selectable display.
        mAdapter.notifyDataSetChanged()
        recyclerView.setRefreshEnabled(!select)

        // Clearing the selection on exit means manage mode reopens with nothing selected.
        if (!select) {
            binding.tvSelectAll.isSelected = false
            mAdapter.selectNone()
        }
    }

    /**
     * Ids are joined in list order with commas only between them, so selected drafts 5 and 9 give
     * "5,9".
     */
    fun deleteSelected() {
        // Comma-separated ids of the selected drafts
        var ids = ""
        val data = mAdapter.items
        for (bean in data) {
            if (bean.isSelect) {
                if (ids.length > 0) {
                    ids += ","
                }
                ids += bean.id
            }
        }
        GameBoxApi.getInstance().deleteDraft(this, classId, ids, object : HttpCallback<JBeanBase>() {
            public override fun onSuccess(bean: JBeanBase?) {
                // On success page 1 is reloaded and the selection is cleared, while manage mode
                // itself stays on.
                onRefresh()
                binding.tvSelectAll.isSelected = false
                mAdapter.selectNone()
                bean?.let { ToastUtil.show(mActivity, bean.msg) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.show(mActivity, msg)
            }
        })
    }

    override fun onRefresh() {
        // Resetting mPage to 1 makes addItems replace the list instead of appending to it.
        mPage = 1
        loadDrafts()
    }

    override fun onLoadMore() {
        loadDrafts()
    }

    fun loadDrafts() {
        GameBoxApi.getInstance().getDraftList(this, classId, targetId,
                object : HttpCallback<BeanUpDrafts>() {
                    public override fun onSuccess(bean: BeanUpDrafts?) {
                        // A null body is reported to the list as failure code 0 with an empty
                        // message.
                        if (bean == null) {
                            recyclerView.onNg(0, "");
                            return;
                        }
                        val list = bean.data.list;
                        // The count is broadcast on every successful load, so any DraftCountEvent
                        // subscriber receives the server's total.
                        RxBus.getInstance().post(DraftCountEvent(bean.data.count))
                        mAdapter.addItems(list, mPage == 1)
                        recyclerView.onOk(false, null)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    companion object {

        /**
         * game and collection default to null and travel as serializable extras, read back in
         * initView2.
         */
        fun start(context: Context, classId: Int, id: String?, game: BeanGame? = null, collection: BeanHomeCollect? = null) {
            val intent = Intent(context, UpDraftActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("id", id)
            intent.putExtra("game", game)
            intent.putExtra("collection", collection)
            context.startActivity(intent)
        }
    }
}
