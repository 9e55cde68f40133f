/*
 * Holds a row whose item view is hidden each time it is bound, at any position.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import cn.melsavio.libraries.base.HMBaseViewHolder

class UpIndexItemAdapterOnCreateClosure2(view: View) : HMBaseViewHolder(view) {
    override fun bind(position: Int) {
        itemView.visibility = View.GONE
    }
}
