/*
 * initSortType rebuilds the row from a list: one OptionView per entry, with each click passed to
 * the listener as index and entry. refreshStatus later moves the highlight by title. options and
 * dataList share indexes, so refreshStatus reads the title at the same position as each view.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.a3733.gamebox.bean.BeanIdTitle

/**
 * Row of sort options above the hot collection list; the first option starts selected.
 */
class UpCollectionSortType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val options = mutableListOf<OptionView>()
    private var dataList: List<BeanIdTitle> = emptyList()

    fun initSortType(list: List<BeanIdTitle>, listener: (Int, BeanIdTitle?) -> Unit) {
        // Clearing the views and options first lets the row be rebuilt without leftovers from the
        // last list.
        removeAllViews()
        options.clear()
        dataList = list
        list.forEachIndexed { index, bean ->
            val view = OptionView(context)
            view.setOptionText(bean.title)
            view.setSelectedStatus(index == 0)
            view.setOnClickListener { listener(index, bean) }
            addView(view)
            options.add(view)
        }
    }

    /**
     * Marks the option with this title as the selected one.
     */
    fun refreshStatus(title: String?) {
        // Titles compare by equality, so duplicate titles all light up and an unknown or null
        // title clears every option.
        options.forEachIndexed { index, view -> view.setSelectedStatus(dataList[index].title == title) }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
