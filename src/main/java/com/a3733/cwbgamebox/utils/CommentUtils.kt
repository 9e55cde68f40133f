package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.cy.BeanComment
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import lu.torrarix.foza.SleepyFox.TextFormatter

/**
 * Fills a comment's text into a view, for the comment lists of the up pages.
 */
object CommentUtils {

    /**
     * A comment (isComment) shows its own text, folded in an expandable view; a reply line under
     * it reads "name：text", or "name 回复 name2：text" when it answers another reply.
     */
    fun setContent(activity: Activity, bean: BeanComment, tv: TextView, isComment: Boolean) {
        if (isComment) {
            if (tv is ExpandableTextView) {
                tv.setContent(bean.content)
            } else {
                tv.text = TextFormatter.parseContent(activity, bean.content)
            }
            return
        }
        val sb = SpannableStringBuilder()
        appendName(activity, sb, bean.user)
        bean.replyUser?.let {
            sb.append(" 回复 ")
            appendName(activity, sb, it)
        }
        sb.append("：")
        sb.append(TextFormatter.parseContent(activity, bean.content))
        tv.text = sb
    }

    private fun appendName(activity: Activity, sb: SpannableStringBuilder, user: BeanUser?) {
        val start = sb.length
        sb.append(user?.nickname ?: "")
        sb.setSpan(ForegroundColorSpan(TextFormatter.getNameColor(activity.resources, user)),
            start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
