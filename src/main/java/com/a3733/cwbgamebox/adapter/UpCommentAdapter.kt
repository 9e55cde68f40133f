/*
 * Shows a list of BeanComment rows in the shared item_up_comment layout, in one of two modes
 * picked by `type`: 1 shows plain replies, and any other value shows comments with up to two reply
 * previews and an "all replies" link. Both holder kinds call setComment, which fills the common
 * row and sets up throttled clicks for the like button, the more button and the content area. A
 * like tap goes to setSupport, which calls the API and, on success, updates the bean, redraws the
 * row and posts the bean on RxBus. `type` is read both when view types are chosen and when holders
 * are created, so it should be set before the list is shown.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCommentDetailsActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.widget.dialog.UpCommentReportDialog
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanDynamicSupport
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.ItemUpCommentBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.CountdownUtil
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ExpandStatus
import lu.torrarix.foza.SleepyFox.GameBoxApi
import lu.torrarix.foza.SleepyFox.HttpCallback
import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.NineImageAdapter
import lu.torrarix.foza.SleepyFox.RxBus
import lu.torrarix.foza.SleepyFox.TextFormatter
import lu.torrarix.foza.SleepyFox.ToastUtil
import lu.torrarix.foza.SleepyFox.ViewHelper
import java.util.concurrent.TimeUnit

class UpCommentAdapter(activity: Activity, val classId: Int) : BaseVBAdapter<BeanComment>(activity) {

    var game: BeanGame? = null

    /**
     * Returned as the view type for every row, so all rows share one holder kind; 1 means
     * ReplyHolder and clicks go to replyListener, anything else means CommentHolder and clicks
     * open the detail screen.
     */
    var type = 0

    /**
     * Called only in mode 1 when the content area is clicked; if null, the click does nothing.
     */
    var replyListener: ((BeanComment) -> Unit)? = null

    override fun getItemViewType(position: Int, item: BeanComment?): Int {
        return type
    }

    inner class CommentHolder(private val binding: ItemUpCommentBinding) : HMBaseViewHolder(binding.root) {

        /**
         * Created once per holder and reused for the link on every bind; setCompoundDrawables
         * draws using the drawable's bounds, so the init block below must set them or the arrow
         * has zero size.
         */
        var drawable: Drawable = mActivity.resources.getDrawable(R.drawable.ic_up_comment_arrow)

        init {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }

        override fun bind(position: Int) {
            val bean = getItem(position)
            // Must run before the reply loop because setComment clears llReplys; otherwise a
            // recycled row would keep the reply views from its last item.
            setComment(bean, binding, position)
            // The content click handler reads this tag back to find which item to open.
            binding.clContent.tag = position
            binding.llReplys.visibility = if (bean.replies.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Entries 0 and 1 show reply text and entry 2 becomes the link, e.g. five replies give
            // two reply lines plus the link showing replyCount; exactly two replies give no link.
            bean.replies?.forEachIndexed { index, beanReply ->
                val tv = TextView(mActivity)
                tv.textSize = 12f
                tv.maxLines = 3
                tv.ellipsize = TextUtils.TruncateAt.END
                tv.setTextColor(Color.parseColor("#555555"))
                tv.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The third entry becomes the "all replies" link instead of a reply
                if (index == 2) {
                    // -2 is WRAP_CONTENT, so the link is only as wide as its text and the arrow
                    // sits right after it.
                    tv.layoutParams.width = -2
                    tv.setCompoundDrawables(null, null, drawable, null)
                    tv.text = String.format(mActivity.getString(R.string.up_comment_all_reply), bean.replyCount)
                    tv.setTextColor(Color.parseColor("#FF7A00"))
                    tv.compoundDrawablePadding = DensityUtil2.dp2px(4f)
                } else {
                    CommentUtils.setContent(mActivity, beanReply, tv, false)
                }
                binding.llReplys.addView(tv)
                // Only views after the first get a 12dp gap above them.
                if (index > 0) {
                    ViewHelper.setMarginTop(tv, DensityUtil2.dp2px(12f))
                }
                // forEachIndexed is inline, so this returns from bind and any replies past the
                // third are never shown.
                if (index == 2) return
            }
        }
    }

    inner class ReplyHolder(private val binding: ItemUpCommentBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            setComment(bean, binding, position)
        }
    }

    /**
     * Fills the parts of the row that both holder kinds share. Each call sets up fresh 500 ms
     * throttled click streams, so only the first tap in any 500 ms window is handled.
     */
    @SuppressLint("CheckResult")
    fun setComment(bean: BeanComment, binding: ItemUpCommentBinding, position: Int) {
        val beanUser = bean.user
        binding.llReplys.removeAllViews()
        TextFormatter.setNickName(
            mActivity.resources,
            beanUser,
            binding.tvNickname
        )
        binding.tvNickname.text = beanUser?.nickname
        ImageLoader.displayAvatar(mActivity, beanUser?.avatar, binding.ivAvatar)
        binding.tvTime.text = CountdownUtil.getTimePastStr(bean.createTime)
        binding.tvReplyNum.text = bean.replyCount.toString()
        binding.tvDevice.text = bean.model
        // The device label is hidden when the model is null or empty.
        binding.tvDevice.visibility = if (bean.model.isNullOrEmpty()) View.GONE else View.VISIBLE
        CommentUtils.setContent(mActivity, bean, binding.tvContent, true)
        // Saves the toggle on the bean; any status other than STATUS_CONTRACT counts as expanded.
        binding.tvContent.setExpandOrContractClickListener {
            bean.isExpand = it != ExpandStatus.STATUS_CONTRACT
        }
        binding.ivMore.visibility = View.GONE
        RxView.clicks(binding.ivMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val dialog = UpCommentReportDialog(mActivity)
                dialog.reportLister = {
                    ToastUtil.show(mActivity, "举报成功")
                }
                dialog.show()
            }
        binding.tvLike.text = bean.supportCount.toString()
        // isLike == 1 means this user has already liked the comment, and the selected state shows
        // that on the button.
        binding.tvLike.isSelected = bean.isLike == 1
        RxView.clicks(binding.tvLike)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { setSupport(bean, position) }
        binding.nineView.visibility = if (bean.images.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.nineView.setAdapter(NineImageAdapter(mActivity, bean.images))
        RxView.clicks(binding.clContent)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean)
                } else {
                    // Reads the position stored by CommentHolder.bind, converting it through its
                    // string form.
                    val pos: Int = binding.clContent.tag.toString().toInt()
                    val comment = getItem(pos)
                    // Attaches the adapter's game to the comment before it is passed to the detail
                    // screen.
                    comment.game = game
                    UpCommentDetailsActivity.start(mActivity, comment, classId)
                }
            }
    }

    /**
     * On success the count goes up only if the bean was not yet liked, e.g. 10 with isLike 0
     * becomes 11, while 10 with isLike 1 stays 10; isLike is then set to 1 either way.
     * notifyItemChanged uses the position captured when the row was bound. On failure nothing
     * changes.
     */
    private fun setSupport(bean: BeanComment, position: Int) {
        GameBoxApi.getInstance().supportResource(
            classId, Integer.valueOf(bean.commentId),
            mActivity,
            object : HttpCallback<JBeanDynamicSupport>() {
                override fun onSuccess(bean1: JBeanDynamicSupport) {
                    ToastUtil.show(mActivity, bean1.msg)
                    bean.supportCount = if (bean.isLike == 0) bean.supportCount + 1
                    else bean.supportCount
                    bean.isLike = 1
                    notifyItemChanged(position)
                    // Sends the updated bean to any RxBus subscribers.
                    RxBus.getInstance().post(bean)
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * Picks the holder from `type`, not from viewType; the two agree because getItemViewType
     * returns `type`.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (type == 1) {
            ReplyHolder(getBinding(parent, R.layout.item_up_comment))
        } else CommentHolder(getBinding(parent, R.layout.item_up_comment))

    }
}
