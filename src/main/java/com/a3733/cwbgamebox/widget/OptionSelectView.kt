/*
 * Shows one category's options as a single horizontal row of OptionView chips, with no scrollbar,
 * and tracks which chip is chosen. addOptionString rebuilds the row from a Category and takes the
 * first selection from selectId if one is set, otherwise from the category name. A click updates
 * selectText and selectId, calls onOptionSelectListener and then recolours every chip. dataBean
 * keeps the full category while setFilter shows a narrowed copy, and getOpSelectId reports the
 * current id under the category's key.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll

import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.IOpSelectId

class OptionSelectView(context: Context) : HorizontalScrollView(context), IOpSelectId {

    /**
     * Copied from the last bean passed to addOptionString and used as the only key in
     * getOpSelectId.
     */
    var key: String = ""
    var mContentView = LinearLayout(context)

    init {
        isHorizontalScrollBarEnabled = false
        mContentView.orientation = LinearLayout.HORIZONTAL
        mContentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(mContentView)
    }

    var dataBean: BeanClassifyCateAll.Category? = null
    var filterDataBean: BeanClassifyCateAll.Category? = null
    var selectId: String? = null
    var selectText: String? = null

    var onOptionSelectListener: ((String?, String) -> Unit)? = null

    private fun onOptionViewClick(selectView: OptionSelectView, view: View) {
        val optionView = view as OptionView
        // Clicking the chip that is already selected does nothing, so the listener fires only on a
        // change.
        if (selectView.selectText == optionView.text.toString()) return
        selectView.selectText = optionView.text.toString()

        // The id is found in the full dataBean list by title, so choosing the name hint chip gives
        // a null id.
        selectView.selectId = selectView.dataBean?.list?.find {
            it.title == selectView.selectText
        }?.id?.toString()

        selectView.onOptionSelectListener?.invoke(selectView.selectId, selectView.selectText!!)
        selectView.updateSelectedStatus()
    }

    private fun createOptionView(title: String): OptionView {
        val optionView = OptionView(context).apply {
            setOptionText(title)
        }
        // The preselected chip recomputes selectId from dataBean, not from the bean being drawn.
        if (title == selectText) {
            selectId = dataBean?.list?.find { it.title == selectText }?.id?.toString()
        }
        optionView.setSelectedStatus(title == selectText)
        optionView.setOnClickListener { view -> onOptionViewClick(this, view) }
        return optionView
    }

    private fun updateSelectedStatus() {
        for (i in 0 until mContentView.childCount) {
            (mContentView.getChildAt(i) as OptionView).apply {
                // Chips match by displayed text, so options with the same title are highlighted
                // together.
                setSelectedStatus((this as? OptionView)?.text.toString() == selectText)
            }
        }
    }

    fun addOptionString(bean: BeanClassifyCateAll.Category, isFilter: Boolean = false) {
        key = bean.key
        // An empty list hides the whole row and leaves the old chips and selection in place.
        if (bean.list.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // A filtered draw keeps dataBean as the unfiltered category, so lookups and cleanSelect
        // still see every item.
        if (!isFilter) {
            dataBean = bean
        }
        mContentView.apply {
            removeAllViews()
            // Example: name "All" with items A (id 1) and B (id 2): a null selectId gives "All",
            // and selectId "2" gives "B". An id not in this list leaves selectText null, and no
            // chip is highlighted.
            selectText = if (selectId != null) {
                bean.list.find { it.id.toString() == selectId }?.title
            } else {
                bean.name.ifEmpty {
                    bean.list[0].title
                }
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, DensityUtil.dp2px(10F), 0)
            }
            setPadding(0, DensityUtil.dp2px(10F), 0, DensityUtil.dp2px(10F))
            if (bean.name.isNotEmpty()) { //如果有名字，就在第一行显示名字，用作提示
                val optionView = createOptionView(bean.name)
                addView(optionView, params)
            }

            bean.list.forEach {
                val optionView = createOptionView(it.title)
                addView(optionView, params)
            }
        }
    }


    /**
     * 清除所有的选中条目
     */
    fun cleanSelect() {
        // Falls back to the name hint chip; with an empty name, nothing stays highlighted.
        selectId = null
        selectText = dataBean?.name
        updateSelectedStatus()
    }

    override fun getOpSelectId(): Map<String, String?> {
        val map = HashMap<String, String?>()
        map[key] = selectId
        return map
    }

    /**
     * 为tags做基于父tagsId的筛选添加
     */
    fun setFilter(pid: String) {
        // Only the category with id 2 is filtered, and pid must parse as an Int or toInt throws.
        if (dataBean?.id != 2) return
        val list = dataBean?.list?.filter { item -> item.pid_list?.contains(pid.toInt()) == true }

        filterDataBean = if (dataBean != null && list != null) {
            BeanClassifyCateAll.Category(
                dataBean!!.id,
                dataBean!!.name,
                list,
                dataBean!!.key
            )
        } else null
        // Draws the narrowed list with isFilter set; if no item lists pid, the row is hidden.
        addOptionString(filterDataBean!!, true)
    }
}
