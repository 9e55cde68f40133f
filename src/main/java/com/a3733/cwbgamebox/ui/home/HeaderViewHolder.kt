/*
 * Wraps a header row whose bind does nothing, so its content stays as inflated.
 */
package com.a3733.cwbgamebox.ui.home

import android.view.View
import cn.melsavio.libraries.base.HMBaseViewHolder

internal class HeaderViewHolder(itemView: View) : HMBaseViewHolder(itemView) {
    override fun bind(pos: Int) {
    }
}
