/*
 * Shows a horizontally scrolling row of tappable option labels built from one category, with a
 * text label and icon pinned to the right that toggle an open or closed state. addOptionString
 * fills the row and picks the first selected label, createOptionView wires each label's tap to
 * update selectText and selectId and notify onOptionSelectListener, and getOpSelectId reports the
 * current choice under the category key. setFilter rebuilds the row from a subset of the stored
 * category, and onLayoutStatusChangeListener receives each open or closed change.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.CategoryCache
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.OpSelectIdProvider

class HeadOptionSelectView : RelativeLayout, OpSelectIdProvider {

    lateinit var mContentView: LinearLayout
    /**
     * Open or closed state of the right-hand toggle, flipped only after the listener has been told
     * the new state.
     */
    var isShow = false

    /**
     * Full, unfiltered category; setFilter always filters from this, so repeated filters never
     * narrow each other.
     */
    var dataBean: BeanClassifyCateAll.Category? = null
    var filterDataBean: BeanClassifyCateAll.Category? = null
    /**
     * Selection is matched by label text, so options sharing a title are highlighted together.
     */
    var selectText: String? = null
    var onOptionSelectListener: ((selectId: String, selectText: String) -> Unit)? = null
    /**
     * Stays null until an option is tapped, and is not reset when addOptionString rebuilds the
     * row.
     */
    var selectId: String? = null

    var onLayoutStatusChangeListener: ((show: Boolean) -> Unit)? = null

    /**
     * Used as the only map key in getOpSelectId; empty until addOptionString runs.
     */
    var key: String = ""

    constructor(context: Context) : super(context) {
        val scrollView = HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            overScrollMode = OVER_SCROLL_NEVER
        }
        addView(scrollView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Keeps the scrolling row clear of the label and icon pinned to the right edge.
            rightMargin = DensityUtil.dp(68f)
        })

        mContentView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        scrollView.addView(mContentView)

        val tvText = TextView(context).apply {
            text = "筛选"
            textSize = 16f
            setTextColor(Color.parseColor("#32B768"))
            gravity = Gravity.RIGHT
        }
        addView(tvText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // -1 is the value RelativeLayout treats as true for these verb-only rules.
            addRule(ALIGN_PARENT_RIGHT, -1)
            addRule(CENTER_VERTICAL, -1)
            rightMargin = DensityUtil.dp(22f)
        })
        val tvImage = ImageView(context)
        val lp = LayoutParams(DensityUtil.dp(20f), DensityUtil.dp(20f))
        tvImage.setImageResource(R.drawable.ic_classify_to_open)
        lp.addRule(ALIGN_PARENT_RIGHT, -1) // 靠最右边
        tvImage.setPadding(DensityUtil.dp(3f), DensityUtil.dp(3f), DensityUtil.dp(3f), DensityUtil.dp(3f))
        lp.addRule(CENTER_VERTICAL, -1)  // 垂直居中
        // Example: with isShow false a tap shows the close icon, passes true to the listener, then
        // sets isShow to true.
        tvImage.setOnClickListener {
            if (isShow) {
                tvImage.setImageResource(R.drawable.ic_classify_to_open)  // 动态切换图标
                onLayoutStatusChangeListener?.invoke(false)  // 触发回调
            } else {
                tvImage.setImageResource(R.drawable.ic_classify_to_close)  // 切换关闭图标
                onLayoutStatusChangeListener?.invoke(true)  // 触发回调
            }
            isShow = !isShow
        }
        tvText.setOnClickListener {
            if (isShow) {
                tvImage.setImageResource(R.drawable.ic_classify_to_open)
                onLayoutStatusChangeListener?.invoke(false)
            } else {
                tvImage.setImageResource(R.drawable.ic_classify_to_close)
                onLayoutStatusChangeListener?.invoke(true)
            }
            isShow = !isShow
        }
        addView(tvImage, lp)
    }

    /**
     * The initial highlight depends on selectText at creation time, so addOptionString must set it
     * before building views.
     */
    private fun createOptionView(text: String): HeadOptionView {
        val context = context
        val option = HeadOptionView(context)
        option.setOptionText(text)
        option.setSelectedStatus(text == selectText)
        option.setOnClickListener {
            // Tapping the already selected label does nothing, so the listener never fires twice
            // for the same choice.
            if (selectText != (it as HeadOptionView).text.toString()) {
                selectText = it.text.toString()
                // No list item matches when the tapped label is the category name, so id is null
                // and selectId becomes null.
                val id = dataBean?.list?.firstOrNull { item -> item.title == selectText }?.id
                selectId = id?.toString()
                onOptionSelectListener?.invoke(id.toString(), selectText!!)
                // The whole row is refreshed because the previous selection could be any child.
                refreshSelectedStatus()
            }
        }
        return option
    }

    /**
     * Casts every child to HeadOptionView, which holds because only addOptionString adds children.
     */
    private fun refreshSelectedStatus() {
        val count = mContentView.childCount
        for (i in 0 until count) {
            (mContentView.getChildAt(i) as HeadOptionView).setSelectedStatus((mContentView.getChildAt(i) as HeadOptionView).text.toString() == selectText)
        }
    }

    fun addOptionString(bean: BeanClassifyCateAll.Category, isFilter: Boolean = false) {
        key = bean.key
        if (bean.id==2)CategoryCache.cache(bean)
        // An empty list hides the view and leaves the old options, dataBean and selectText
        // untouched.
        if (bean.list.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Filtered rebuilds keep dataBean as the unfiltered source.
        if (!isFilter) {
            dataBean = bean
        }
        mContentView.removeAllViews()
        val name = bean.name
        // A non-empty name becomes the first, selected option; otherwise the first item wins, e.g.
        // name "" with titles A and B highlights A.
        selectText = name.ifEmpty { bean.list[0].title }
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, DensityUtil.dp(10f), 0)
        mContentView.setPadding(0, DensityUtil.dp(10f), 0, DensityUtil.dp(10f))
        if (bean.name.isNotEmpty()) {
            val view = createOptionView(bean.name)
            mContentView.addView(view, lp)
        }
        for (item in bean.list) {
            val view = createOptionView(item.title)
            mContentView.addView(view, lp)
        }
    }

    /**
     * Returns a single entry mapping key to selectId, whose value is null when nothing has been
     * picked.
     */
    override fun getOpSelectId(): Map<String, String?> {
        val map = HashMap<String, String?>()
        map[key] = selectId
        return map
    }

    /**
     * Acts only when the stored category has id 2, keeping items whose pid equals id under the
     * same id, name and key; no match gives an empty list, which hides the view.
     */
    fun setFilter(id: Int) {
        if (dataBean?.id == 2) {
            filterDataBean = dataBean?.list?.filter { it.pid == id }?.let {
                BeanClassifyCateAll.Category(dataBean!!.id, dataBean!!.name, it, dataBean!!.key)
            }
            addOptionString(filterDataBean!!, true)
        }
    }
}
