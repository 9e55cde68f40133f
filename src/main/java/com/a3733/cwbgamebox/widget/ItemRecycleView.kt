/*
 * A RecyclerView that, when canScroll is set, asks its ancestors not to intercept touch events, so
 * a nested list can keep a gesture its scrolling parent would otherwise take.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ItemRecycleView : RecyclerView {
    var canScroll = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Repeated on every intercept check, since a parent may reset the request between
        // gestures; when false, default interception applies.
        if (canScroll) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(e)
    }
}
