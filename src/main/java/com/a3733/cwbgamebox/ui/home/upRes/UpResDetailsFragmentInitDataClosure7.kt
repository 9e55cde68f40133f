/*
 * Span sizes for a GridLayoutManager, where positions are adapter indexes counted from zero, so
 * the widened item is the third.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import androidx.recyclerview.widget.GridLayoutManager

/**
 *  第 2 项占两列，其余各占一列
 */

class UpResDetailsFragmentInitDataClosure7 : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        when (position) {
            2 -> {
                return 2
            }
        }
        return 1
    }
}
