/*
 * Finds the holder's two TextViews in the row view when it is constructed and assigns them to the
 * holder's fields. unbind clears those fields and can succeed only once.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fxwff.yxh02.R

class `UpDraftsAdapter$ViewHolder_ViewBinding` @UiThread constructor(
    target: UpDraftsAdapter.ViewHolder,
    source: View
) :
    Unbinder {
    private var holder: UpDraftsAdapter.ViewHolder? = target

    init {
        // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
        // quoted string names the field in that error.
        holder!!.tvContent = Utils.findRequiredViewAsType(
            source,
            R.id.tvContent, "field 'tvContent'",
            TextView::class.java
        )
        holder!!.tvTime = Utils.findRequiredViewAsType(
            source,
            R.id.tvTime,
            "field 'tvTime'",
            TextView::class.java
        )
    }

    override fun unbind() {
        // A second unbind finds holder already null and throws.
        val holder = holder ?: throw IllegalStateException("Bindings already cleared.")
        this.holder = null
        // lateinit properties can't be set to null from Kotlin, so the backing fields are cleared directly
        holder.javaClass.getField("tvContent").set(holder, null)
        holder.javaClass.getField("tvTime").set(holder, null)
    }
}
