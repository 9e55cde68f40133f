/*
 * setContent formats comment.content once, then takes one of two paths: the fold path only when
 * foldable is true and the view is an EmojiTextView, and the reply path otherwise. The fold path
 * never adds a nickname.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.widget.EmojiTextView
import lu.torrarix.foza.SleepyFox.TextFormatter

/**
 * Puts a comment's text, emoticons drawn, into a TextView: a foldable comment body, or a reply
 * line headed by its author's nickname.
 */
object CommentUtils {

    fun setContent(activity: Activity, comment: BeanComment, tv: TextView, foldable: Boolean) {
        val content = TextFormatter.formatContent(activity, comment.content)
        if (foldable && tv is EmojiTextView) {
            // A collapsed comment goes through setContent, which folds it; an expanded one is set
            // as plain text so it stays open after a rebind.
            if (comment.isExpand) tv.text = content else tv.setContent(content.toString())
            return
        }
        // With no nickname, the reply shows the bare content. With one, such as "abc" and content
        // "hi", it reads "abc：hi" with a full-width colon, and append keeps the content's
        // formatted spans.
        val nickname = comment.user?.nickname
        tv.text = if (nickname.isNullOrEmpty()) content else SpannableStringBuilder("$nickname：").append(content)
    }
}
