/*
 * Switches the sandbox card between unfolded and folded. Unfolded gives a full-height card with a
 * scrollable app list, a visible unfold icon and a 10 dp top margin. Folded wraps content, stops
 * the list scrolling, hides the icon and clears the margin.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import android.view.ViewGroup
import lu.torrarix.foza.SleepyFox.DensityUtil2
import lu.torrarix.foza.SleepyFox.ViewHelper

class SandBoxUnfoldListener(
    private val adapter: UpIndexItemAdapter,
    private val holder: UpIndexItemAdapter.SandBoxHolder,
    private val position: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(unfold: Boolean) {
        // The state is stored on the adapter and forwarded with this row's position; with no
        // adapter listener set, the forward does nothing.
        adapter.sandBoxIsUnfold = unfold
        holder.binding.rvApp.isNestedScrollingEnabled = unfold
        holder.binding.rvApp.canScroll = unfold
        adapter.sandBoxUnfoldListener?.invoke(unfold, position)
        holder.binding.llContent.layoutParams.height =
            if (unfold) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        holder.binding.ivUnfold.visibility = if (unfold) View.VISIBLE else View.GONE
        ViewHelper.setTopMargin(
            holder.binding.llContent,
            if (unfold) DensityUtil2.dpToPx(10f) else 0
        )
    }
}
