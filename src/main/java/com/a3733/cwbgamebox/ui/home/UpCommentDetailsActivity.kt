/*
 * Shows one comment with its game card above a paged, sortable list of replies, and lets the user
 * post a reply either to that comment or to one of its replies. onCreate sets up the sort tabs,
 * the reply list, the keyboard handling, the click listeners, the game card and the header holding
 * the comment, in that order. Paging is shared through mPage: onRefresh resets it to 1, and
 * loadReplies requests that page and then advances it. replyComment holds the current reply
 * target. The reply list sets it, while the header and clearReplyState reset it, and sendReply
 * sends its id as the parent.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.UpCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.bean.BeanPoints
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ActivityUpCommentDetailsBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.KeyboardHeightObserver
import lu.torrarix.foza.SleepyFox.KeyboardUtils
import lu.torrarix.foza.SleepyFox.LoadingDialog
import lu.torrarix.foza.SleepyFox.PackageUtils
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.ViewHelper

class UpCommentDetailsActivity : BaseVBRecyclerActivity<ActivityUpCommentDetailsBinding>() {

    companion object {
        /**
         * Passes the comment as a serializable extra under "item" and the class id under
         * "class_id", the keys initView2 reads back.
         */
        fun start(context: Context, comment: BeanComment, classId: Int) {
            context.startActivity(Intent(context, UpCommentDetailsActivity::class.java).apply {
                putExtra("item", comment)
                putExtra("class_id", classId)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_up_comment_details
    /**
     * Restyles the toolbar's left title as a bold 18sp reply heading.
     */
    override fun initToolbar() {
        super.initToolbar()
        simpleToolbar?.setLeftTitle(getString(R.string.reply))
        simpleToolbar?.tv_left_title?.setTextColor(resources.getColor(R.color.color_111111))
        simpleToolbar?.tv_left_title?.paint?.isFakeBoldText = true
        simpleToolbar?.tv_left_title?.textSize = 18F
    }

    /**
     * A missing "class_id" extra leaves classId at 0, which loadReplies then sends as an empty
     * string.
     */
    override fun initView2() {
        intent?.run {
            comment = getSerializableExtra("item") as BeanComment?
            classId = getIntExtra("class_id", 0)
        }
    }

    /**
     * The comment whose replies are shown; it is null when the "item" extra is absent, and every
     * use of it is null-guarded.
     */
    var comment: BeanComment? = null
    var classId = 0
    /**
     * Null means the reply goes to the top comment itself; otherwise it is the reply being
     * answered.
     */
    var replyComment: BeanComment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        // Selects the positive-order tab without loading, since refresh is false.
        updateOrder(2, false)
        initReplyAdapter()
        initKeyboardListener()
        initListener()
        bindGameInfo()
        initCommentList()
    }

    /**
     * A separate list whose only item is the top comment. Tapping reply in it clears replyComment,
     * so the reply targets the comment itself rather than a previously chosen reply.
     */
    fun initCommentList() {
        val adapter = UpCommentAdapter(this, classId)
        adapter.setEnableFooter(false)
        adapter.type = 1
        adapter.replyListener = {
            replyComment = null
            setReplyHint(it)
        }
        binding.rvComment.isNestedScrollingEnabled = false
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = adapter
        adapter.addItems(mutableListOf(comment), true)
    }

    /**
     * Focus is requested before the keyboard is shown because onKeyboardOpened hides any keyboard
     * that opens while etReply is unfocused.
     */
    fun setReplyHint(replay: BeanComment) {
        val hint: String = String.format(getString(R.string.reply_a), replay.user?.nickname)
        binding.etReply.hint = hint
        binding.etReply.requestFocus()
        KeyboardUtils.showKeyboard(binding.etReply)
    }

    /**
     * The game card is hidden when the comment has no game, and filled in otherwise.
     */
    fun bindGameInfo() {
        val beanGame = comment?.game
        binding.clGame.visibility = if (beanGame == null) View.GONE else View.VISIBLE
        if (null != beanGame) {
            ImageLoader.loadWithRadius(
                this,
                beanGame.titlepic,
                binding.ivGameIcon,
                14f,
                R.drawable.shape_place_holder
            )
            binding.tvGameTitle.text = beanGame.title
            binding.tvDescribe.text = beanGame.newstext
            binding.downloadBtn.init(this, beanGame)
        }
    }

    /**
     * While the keyboard is open, the bottom bar is lifted by the keyboard height, and the margin
     * returns to 0 when it closes. The final clearReplyState starts the page with an empty box,
     * the default hint and no reply target.
     */
    fun initKeyboardListener() {
        KeyboardHeightObserver(
            mActivity,
            object : KeyboardHeightObserver.KeyboardListener {
                override fun onKeyboardClosed(height: Int) {
                    ViewHelper.setBottomMargin(binding.llBottom, 0)
                }

                override fun onKeyboardOpened(height: Int) {
                    // Only the reply box may keep the keyboard open
                    if (binding.etReply.isFocused) {
                        ViewHelper.setBottomMargin(binding.llBottom, height)
                    } else {
                        KeyboardUtils.hideKeyboard(binding.etReply)
                    }
                }
            })
        clearReplyState()
    }

    override fun onRefresh() {
        mPage = 1
        loadReplies()
    }

    override fun onLoadMore() {
        loadReplies()
    }

    /**
     * Example: after a refresh mPage is 1, so page 1 replaces the list and mPage becomes 2. The
     * next load-more then appends page 2. The flag passed to onOk is true only when this page
     * returned replies.
     */
    fun loadReplies() {
        val classIdText = if (classId == 0) "" else classId.toString()
        GameBoxApi.getInstance().getReplies(
            classIdText,
            comment?.sourceId,
            comment?.commentId,
            mPage,
            mOrder.toString(),
            mActivity,
            object : HttpCallback<JBeanComment>() {
                override fun onSuccess(bean: JBeanComment) {
                    val data = bean.data
                    // With no data, loading ends with the server message and mPage is left
                    // unchanged.
                    if (data == null) {
                        recyclerView.onOk(false, bean.msg)
                        return
                    }
                    val replies = data.replies
                    mAdapter.addItems(replies, mPage == 1)
                    mPage++
                    recyclerView.onOk(!replies.isNullOrEmpty(), getString(R.string.no_reply))
                }

                override fun onFailure(code: Int, errMsg: String) {
                    recyclerView.onNg(code, errMsg)
                }
            })
    }

    /**
     * 2 is positive order and 1 is reverse; the value is sent to getReplies as a string.
     */
    var mOrder = 2
    /**
     * Any order other than 2 selects the reverse tab. With refresh set, the spinner is shown and
     * loading restarts from page 1 in the new order.
     */
    fun updateOrder(order: Int, refresh: Boolean) {
        val isPositive = order == 2
        binding.tvPositiveOrder.isSelected = isPositive
        binding.tvReverseOrder.isSelected = !isPositive
        binding.tvPositiveOrder.paint.isFakeBoldText = isPositive
        binding.tvReverseOrder.paint.isFakeBoldText = !isPositive
        mOrder = order
        if (refresh) {
            swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }

    lateinit var mAdapter: UpCommentAdapter
    /**
     * The reply list belongs to the base class's recyclerView. Tapping reply on an item stores
     * that item in replyComment, so sendReply posts under it.
     */
    fun initReplyAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpCommentAdapter(this, classId).apply {
            type = 1
            replyListener = {
                replyComment = it
                setReplyHint(it)
            }
        }
        recyclerView.adapter = mAdapter
    }

    /**
     * Only an exactly empty string is rejected, so whitespace is sent. hasInstalledGame is true
     * only when the comment has a game whose package is installed on the device.
     */
    fun sendReply() {
        val content = binding.etReply.text.toString()
        if (content.isEmpty()) {
            ToastUtil.show(this, getString(R.string.please_enter_comments))
            return
        }
        KeyboardUtils.hideKeyboard(binding.etReply)

        val beanGame = comment?.game
        val hasInstalledGame = beanGame != null && PackageUtils.isPackageInstalled(
            mActivity,
            beanGame.packageName
        )
        // The parent id passed is replyComment's id, or null when answering the top comment.
        GameBoxApi.getInstance().submitCommentWithClass(
            classId.toString(),
            0,
            comment?.sourceId,
            comment?.commentId,
            replyComment?.commentId,
            content,
            null,
            false,
            hasInstalledGame,
            mActivity,
            object : HttpCallback<JBeanBase>() {

                // Set when points were reported; the dialog is then already dismissed
                private var pointsAwarded = false

                override fun onPoints(activity: Activity, points: MutableList<BeanPoints>) {
                    pointsAwarded = true
                    LoadingDialog.dismiss()
                }

                override fun onSuccess(bean: JBeanBase) {
                    ToastUtil.show(mActivity, bean.msg)
                    // After onPoints has already dismissed the dialog, only the reply state is
                    // cleared.
                    if (pointsAwarded) {
                        clearReplyState()
                        return
                    }
                    LoadingDialog.dismiss()
                    clearReplyState()
                }
                // On failure only the dialog is closed. The text and reply target stay in place so
                // the user can send again.
                override fun onFailure(code: Int, errMsg: String) {
                    LoadingDialog.dismiss()
                }
            })
    }

    /**
     * Returns the input to its default state, targeting the top comment with an empty box, the
     * default hint and the keyboard hidden.
     */
    fun clearReplyState() {
        replyComment = null
        binding.etReply.clearFocus()
        binding.etReply.hint = getString(R.string.reply_comment)
        binding.etReply.setText("")
        KeyboardUtils.hideKeyboard(binding.etReply)
    }

    /**
     * throttleFirst passes the first tap and drops further taps within 500 ms, so a double tap
     * cannot send a reply twice or trigger two refreshes.
     */
    fun initListener() {
        RxView.clicks(binding.tvPositiveOrder).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { updateOrder(2, true) }
        RxView.clicks(binding.tvReverseOrder).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { updateOrder(1, true) }
        RxView.clicks(binding.tvReply).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { sendReply() }
        RxView.clicks(binding.clGame).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                comment?.game?.let { GameDetailActivity.start(this, it, binding.ivGameIcon) }
            }
        // A touch-down anywhere on the root layout closes an open keyboard. The listener's return
        // value is the activity's own onTouchEvent result for the event.
        binding.cl.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (KeyboardUtils.isKeyboardShowing(this)) {
                    KeyboardUtils.hideKeyboard(binding.etReply)
                }
            }
            super@UpCommentDetailsActivity.onTouchEvent(event)
        }
    }

    /**
     * Clears the reply state and hides the keyboard before the activity closes.
     */
    override fun finish() {
        clearReplyState()
        super.finish()
    }
}
