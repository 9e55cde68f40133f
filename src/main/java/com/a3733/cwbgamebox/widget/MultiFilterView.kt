package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import lu.torrarix.foza.SleepyFox.IdsTracker

/**
 * Stacks one selector row per category of dataBean vertically. The first category becomes a head
 * row whose open/close toggle shows or hides the other rows. Every selection change is reported as
 * one merged filter map built by getIds.
 */
class MultiFilterView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    /**
     * Assigning rebuilds all rows and then collapses them. Collapsing has to follow inflateItems
     * because setOptionsVisibility only acts on children that already exist.
     */
    var dataBean: BeanClassifyCateAll? = null
    set(value) {
        field = value
        inflateItems()
        setOptionsVisibility(false)
    }

    /**
     * Receives the merged map from getIds after the head row or any option row changes its
     * selection.
     */
    var onSelectListener: ((HashMap<String, String>) -> Unit)? = null

    /**
     * Row for the category with id 2. Choosing an option in the category with id 1 forwards that
     * option to this row through setFilter.
     */
    var featureOptionView: OptionSelectView? = null

    /**
     * Called at the end of each inflateItems with the initial merged map, before the dataBean
     * setter collapses the rows.
     */
    var onFinishInflateListener: ((HashMap<String, String>) -> Unit)? = null

    /**
     * Set value and key before dataBean, because inflateItems reads them to preselect value in the
     * row whose category id, turned to a string, equals key.
     */
    var value: String? = null
    var key: String? = null
    /**
     * Index of the preselected row, which setOptionsVisibility leaves visible while hiding the
     * others.
     */
    var selectIndex:Int = 0;

    /**
     * Merges the selections of all rows into one map. For sort and size, a later row overrides an
     * earlier one. The ids values are joined with commas, e.g. rows reporting 3 and 7 give "3,7".
     */
    fun getIds(): HashMap<String, String> {
        var sort: String? = null
        var size: String? = null
        // Starts as an empty string, never null, so the returned map always holds an "ids" entry,
        // which is empty when no row reports one.
        var ids: String? = ""

        // 从下标递进
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // Every child must implement IOptionSelectView or this cast throws; inflateItems only
            // adds head and option rows.
            val iOptionSelectView = childAt as IOptionSelectView
            if (iOptionSelectView.getOpSelectId().containsKey("sort")) {
                sort = iOptionSelectView.getOpSelectId()["sort"]
            }
            if (iOptionSelectView.getOpSelectId().containsKey("size")) {
                size = iOptionSelectView.getOpSelectId()["size"]
            }
            if (iOptionSelectView.getOpSelectId().containsKey("ids")) {
                val iId = iOptionSelectView.getOpSelectId()["ids"]
                if (iId != null) {
                    ids += "$iId,"
                }
            }
        }

        // Drops the trailing comma left by the loop, so "3,7," becomes "3,7".
        if (ids!!.isNotEmpty()) {
            ids = ids.substring(0, ids.length - 1)
        }
        var hashMap  = HashMap<String, String>()
        if (sort != null) {
            hashMap.put("sort", sort)
        }
        if (size != null) {
            hashMap.put("size", size)
        }
        if (ids != null) {
            hashMap["ids"] = ids
        }
        // The finished map is passed to IdsTracker.record before being returned.
        IdsTracker.record(hashMap)
        return hashMap
    }

    fun inflateItems() {
        // Clears earlier rows so that repeated assignments of dataBean do not stack duplicates.
        removeAllViews()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        for (i in 0 until dataBean?.data?.list?.size!!) {
            val itemBean: BeanClassifyCateAll.Category? = dataBean?.data?.list?.get(i)
            when(i) {
                0 -> {
                    val headOptionSelectView = HeadOptionSelectView(context)
                    if (itemBean != null) {
                        headOptionSelectView.addOptionString(itemBean)
                    }
                    // Opening the head row shows the other rows, and closing it hides them again.
                    headOptionSelectView.onLayoutStatusChangeListener = { isOpenStatus: Boolean ->
                        setOptionsVisibility(isOpenStatus)
                    }
                    headOptionSelectView.onOptionSelectListener = { o: String?, _: String ->
                        onSelectListener?.invoke(getIds())
                    }
                    addView(headOptionSelectView, layoutParams)
                }
                else -> {
                    // The id is compared as a string, so a key of "1" matches a category id of 1.
                    // featureFlag marks the row for id 2.
                    val keyFlag: Boolean = key == itemBean?.id.toString()
                    val featureFlag: Boolean = itemBean?.id == 2
                    if (keyFlag) {// 需要打开
                        val optionSelectView = OptionSelectView(context)
                        optionSelectView.selectId = value
                        if (itemBean != null) {
                            optionSelectView.addOptionString(itemBean)
                        }
                        selectIndex = i
                        addView(optionSelectView, layoutParams)
                        if (featureFlag) {
                            featureOptionView = optionSelectView
                        }
                        optionSelectView.onOptionSelectListener = { o: String?, _: String ->
                            if (itemBean?.id == 1) {
                                val count = childCount
                                for (j in 0 until count) {
                                    val childAt = getChildAt(j)
                                    if (childAt is OptionSelectView) {
                                        val childAt1 = childAt as OptionSelectView
                                        if (childAt1.dataBean?.id != 1) {
                                            childAt1.cleanSelect()
                                        }
                                    }
                                }
                                if (o != null) {
                                    // featureOptionView is read when an option is chosen, not when
                                    // the listener is created, so it is already set even if the
                                    // id-2 row is added after this one.
                                    featureOptionView?.setFilter(o)
                                }
                            }
                            onSelectListener?.invoke(getIds())
                        }
                    } else {
                        // Same wiring as the branch above, but without preselecting a value or
                        // changing selectIndex.
                        val optionSelectView = OptionSelectView(context)
                        if (itemBean != null) {
                            optionSelectView.addOptionString(itemBean)
                        }
                        addView(optionSelectView, layoutParams)
                        if (featureFlag) {
                            featureOptionView = optionSelectView
                        }
                        optionSelectView.onOptionSelectListener = { o: String?, _: String ->
                            if (itemBean?.id == 1) {
                                val count = childCount
                                for (j in 0 until count) {
                                    val childAt = getChildAt(j)
                                    if (childAt is OptionSelectView) {
                                        val childAt1 = childAt as OptionSelectView
                                        if (childAt1.dataBean?.id != 1) {
                                            childAt1.cleanSelect()
                                        }
                                    }
                                }
                                if (o != null) {
                                    featureOptionView?.setFilter(o)
                                }
                            }
                            onSelectListener?.invoke(getIds())
                        }
                    }
                }
            }
        }
        onFinishInflateListener?.invoke(getIds())
    }

    /**
     * 展开或关闭
     * @param visible true-展开
     */
    fun setOptionsVisibility(visible: Boolean) {
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // Only option rows other than selectIndex are toggled. GONE also removes them from
            // layout, so the view shrinks when collapsed.
            if (childAt is OptionSelectView && i != selectIndex) {
                childAt.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

}
