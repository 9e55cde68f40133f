/*
 * Shows BeanClassifyIndex entries as rows of item_classify_index and marks the one matching
 * selectedClassify. setUserSelectedClassify stores the selection and redraws all rows. Each bind
 * compares its row's item with the selection to set the indicator's visibility and the title's
 * text color. A tap on the title only passes the row's item to the OnItemClickListener; the
 * highlight changes only when the caller calls setUserSelectedClassify.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClassifyIndex;

public class ClassifyIndexAdapter extends HMBaseAdapter<BeanClassifyIndex> {

    /**
     * Compared against each row during bind. It has to be set before any row binds, since bind
     * calls methods on it.
     */
    public BeanClassifyIndex selectedClassify;
    public OnItemClickListener onItemClickListener;

    public ClassifyIndexAdapter(Activity context) {
        super(context);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_classify_index));
    }

    /**
     * Redraws every row, so the old selection loses its indicator and the new one gains it in a
     * single pass.
     */
    public void setUserSelectedClassify(BeanClassifyIndex selectedClassify) {
        this.selectedClassify = selectedClassify;
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_index_selected)
        ImageView iv_index_selected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanClassifyIndex item = getItem(position);
            tv_title.setText(item.getTitle());

            // A row is selected when the titles match and either the class ids or the cate ids
            // match. For example, with the same title, different class ids and equal cate ids, the
            // row is still selected.
            boolean selected = selectedClassify.getTitle().equals(item.getTitle())
                    && (selectedClassify.getClassId().equals(item.getClassId())
                    || selectedClassify.getCateID().equals(item.getCateID()));
            iv_index_selected.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Background and text color are set on every bind because views are recycled and must
            // drop the previous row's styling.
            tv_title.setBackgroundColor(Color.parseColor("#F5F5F6"));
            tv_title.setTextColor(Color.parseColor(selected ? "#FE6600" : "#000000"));

            // A new listener per bind captures this row's item. onItemClickListener is read at tap
            // time, so a listener set after binding still receives taps.
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BeanClassifyIndex item);
    }
}
