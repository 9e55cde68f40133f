/*
 * Shows JBeanGameCateNav.CateThemeBean entries as rows of item_classify_index and highlights the
 * one equal to selectedClassify. setUserSelectedClassify stores the selection and redraws every
 * row. Each bind compares its item with the selection to show or hide the indicator and to pick
 * the title's text color. A tap on the title passes that row's item to the OnItemClickListener
 * without changing the selection itself.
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
import com.a3733.gamebox.bean.JBeanGameCateNav;

public class ClassifyIndexNewAdapter extends HMBaseAdapter<JBeanGameCateNav.CateThemeBean> {

    /**
     * Read by every bind, so it must be set before rows are bound.
     */
    public JBeanGameCateNav.CateThemeBean selectedClassify;
    public OnItemClickListener onItemClickListener;

    public ClassifyIndexNewAdapter(Activity context) {
        super(context);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_classify_index));
    }

    /**
     * Redraws all rows, so the indicator moves from the previous selection to the new one.
     */
    public void setUserSelectedClassify(JBeanGameCateNav.CateThemeBean selectedClassify) {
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
            final JBeanGameCateNav.CateThemeBean item = getItem(position);
            tv_title.setText(item.getTitle());

            // All three must hold: equal titles, equal old ids, and the same type value. For
            // example, a row with the same title and old id but a different type is not selected.
            boolean selected = selectedClassify.getTitle().equals(item.getTitle())
                    && (selectedClassify.getOldId().equals(item.getOldId()) && selectedClassify.getType() == item.getType());
            iv_index_selected.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Colors are reset on each bind because recycled views otherwise keep another row's
            // text color.
            tv_title.setBackgroundColor(Color.parseColor("#F5F5F6"));
            tv_title.setTextColor(Color.parseColor(selected ? "#FE6600" : "#000000"));

            // The item is captured per bind, while onItemClickListener is read when the tap
            // happens, so a listener set later still gets taps.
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
        void onItemClick(JBeanGameCateNav.CateThemeBean item);
    }
}
