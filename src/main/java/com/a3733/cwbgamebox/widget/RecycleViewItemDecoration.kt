/*
 * Adds spacing around RecyclerView items, with the rule picked by the type of layout manager seen
 * on the first call. Grid and staggered grid layouts split horizontalSpacing across the columns so
 * each item loses the same width. Before that, alignSpacing rounds the spacing to a multiple of
 * the column count. Linear layouts put spacing between items along the scroll direction, and
 * includeEdge adds it on the outer edges too. The aligned value overwrites horizontalSpacing and
 * carries into later calls.
 */
package com.a3733.cwbgamebox.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 列表ItemView分割线
 * horizontalSpacing：layoutManger是线性布局时指间隔像素大小，为网格布局时指item的最大间隔。该参数是为了解决，最后一个item或没对齐的item因宽度不足，而错位的问题
 */
class RecycleViewItemDecoration(private val verticalSpacing: Int, private var horizontalSpacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Span count of the staggered grid, read once; zero means the spacing has not yet been aligned
     * for it.
     */
    private var spanCount: Int = 0
    /**
     * Cached on the first getItemOffsets call, so a layout manager set later is not picked up.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * @param spacing item间指定的像素大小
     * @param includeEdge 是否为边缘留白
     */
    constructor(spacing: Int, includeEdge: Boolean) : this(spacing, spacing, includeEdge)

    /**
     * 居中对齐间距
     */
    private fun alignSpacing(spanCount: Int, horizontalSpacing: Int): Int {
        // Rounds to the nearest multiple of spanCount, with ties going up. Example: spacing 10
        // with span 3 gives column 1 and div 2, so the result is 9; spacing 11 gives column 2 and
        // div 1, so the result is 12. A multiple keeps the integer divisions below exact.
        val column = horizontalSpacing % spanCount
        if (column == 0) return horizontalSpacing
        val horizontalSpacingDiv = spanCount - column
        return if (column < horizontalSpacingDiv) {
            horizontalSpacing - column
        } else horizontalSpacing + horizontalSpacingDiv
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (layoutManager == null) {
            layoutManager = parent.layoutManager
        }
        // Grid must be tested before linear because GridLayoutManager extends LinearLayoutManager.
        if (layoutManager is GridLayoutManager) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            //columnCount为view的列数，columnIndex为该view的列索引值 （索引值对应列数-1）。
            val spanSize =
                (layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(childAdapterPosition)
            // An item that covers several spans counts as one wider column; for example, spanCount
            // 4 with spanSize 2 gives 2 columns.
            val columnCount =
                (layoutManager as GridLayoutManager).spanCount / spanSize //Grid布局的列数
            val columnIndex =
                (layoutManager as GridLayoutManager).spanSizeLookup.getSpanIndex(
                    childAdapterPosition,
                    (layoutManager as GridLayoutManager).spanCount
                ) / spanSize
            //解决item对齐的间距，
            horizontalSpacing = alignSpacing(columnCount, horizontalSpacing)
            if (includeEdge) {
                if (columnCount > 1) {
                    // Example with 3 columns and spacing 9: left/right are 9/3, 6/6 and 3/9, so
                    // every gap between columns is 9 and each item loses 12 pixels of width.
                    outRect.left = horizontalSpacing - columnIndex * horizontalSpacing / columnCount //left最大间距（horizontalSpacing）的距离减去，第几个item左边距离，且设置间隔在i=1后出现且递增
                    outRect.right = (columnIndex + 1) * horizontalSpacing / columnCount //right从0开始递增，到horizontalSpacing结束
                } else {
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                }
                //设置间距
                if (childAdapterPosition < columnCount) { //top edge
                    // Based on adapter position, so top spacing goes to the first columnCount
                    // positions.
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing // item bottom
            } else {
                //间距从0到horizontalSpacing递增，为平均分的列数。
                if (columnCount > 1) {
                    // Example with 3 columns and spacing 9: left/right are 0/6, 3/3 and 6/0, which
                    // gives 9 between columns, none at the edges, and 6 taken from each item.
                    outRect.left = columnIndex * horizontalSpacing / columnCount
                    outRect.right = horizontalSpacing - (columnIndex + 1) * horizontalSpacing / columnCount
                } else {
                    outRect.left = 0
                    outRect.right = 0
                }
                // Without edges, only items past the first columnCount positions get top spacing,
                // so spacing falls between rows.
                if (childAdapterPosition >= columnCount) {
                    outRect.top = verticalSpacing // item top
                }
            }
        } else if (layoutManager is LinearLayoutManager) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if ((layoutManager as LinearLayoutManager).orientation
                == LinearLayoutManager.HORIZONTAL
            ) {
                // With edges, the first item also gets a left margin and every item gets right,
                // top and bottom spacing; without edges, only items after the first get a left
                // gap.
                if (includeEdge) {
                    if (childAdapterPosition == 0) {
                        outRect.left = horizontalSpacing
                    }
                    outRect.top = verticalSpacing
                    outRect.right = horizontalSpacing
                    outRect.bottom = verticalSpacing
                } else {
                    if (childAdapterPosition != 0) {
                        outRect.left = horizontalSpacing
                    }
                }
            } else {
                // Same rule as the horizontal case along the vertical axis: with edges, a top
                // margin on the first item plus left, right and bottom on all items.
                if (includeEdge) {
                    if (childAdapterPosition == 0) {
                        outRect.top = verticalSpacing
                    }
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                    outRect.bottom = verticalSpacing
                } else {
                    if (childAdapterPosition != 0) {
                        outRect.top = verticalSpacing
                    }
                }
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // The span count is read and the spacing aligned only once, on the first staggered
            // call.
            if (spanCount == 0) {
                //解决item对齐的间距，
                spanCount = (layoutManager as StaggeredGridLayoutManager).spanCount
                horizontalSpacing = alignSpacing(spanCount, horizontalSpacing)
            }
            val spanIndex =
                (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            // Every staggered item gets top spacing, whatever includeEdge is.
            outRect.top = verticalSpacing
            if (includeEdge) {
                // Same column split as the grid case, using the span the item was placed in.
                outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount
                outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount
            } else {
                outRect.left = spanIndex * horizontalSpacing / spanCount
                outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
            }
        }
    }
}
