/*
 * Shows a list of classify items as titles and tracks one selected index, which is marked with a
 * visible icon and green text. Tapping a row makes it selected, redraws every row, then reports
 * the position and item to the optional listener. Setting showSelect to false hides the mark on
 * all rows while keeping the index.
 */
package com.a3733.cwbgamebox.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.a3733.cwbgamebox.bean.BeanClassify
import com.fxwff.yxh02.R
import java.util.ArrayList

class GiftClassifyAdapter(context: Context) : RecyclerView.Adapter<GiftClassifyAdapter.ClassifyViewHolder>() {
    var classifyDataList: List<BeanClassify.Item>
    /**
     * Starts at 0, so the first row is marked; setData does not reset it, so if the new list is
     * shorter than this index, no row is marked.
     */
    var selectItem = 0
    var mContext: Context? = null
    var listener: OnItemClickListener? = null
    var showSelect = true

    init {
        classifyDataList = ArrayList()
        mContext = context
    }

    fun setData(data: List<BeanClassify.Item>) {
        classifyDataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return classifyDataList.size
    }

    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        val beanClassify = classifyDataList[position]
        holder.ivSelect.visibility = if (position == selectItem && showSelect) View.VISIBLE else View.INVISIBLE
        // -0x1000000 is 0xFF000000, opaque black, used for unselected rows.
        holder.tvTitle.setTextColor(if (position == selectItem && showSelect) Color.parseColor("#32B768") else -0x1000000)
        holder.tvTitle.setText(beanClassify.name)
        // position is captured at bind time; the item is read again from the current list when the
        // click fires.
        holder.itemView.setOnClickListener { v: View? ->
            selectItem = position
            notifyDataSetChanged()
            listener?.onItemClick(position, classifyDataList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_classify, parent, false)
        return ClassifyViewHolder(view)
    }

    inner class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        @BindView(R.id.iv_select)
        lateinit var ivSelect: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: BeanClassify.Item)
    }
}
