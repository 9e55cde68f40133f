/*
 * Lists report categories as checkboxes and keeps each item's checked flag in step with its box,
 * so the choice survives scrolling and row reuse. getReportCate then reads those flags back from
 * the item list and returns the ids of the checked ones.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanReportCate;

public class ReportCateAdapter extends HMBaseAdapter<BeanReportCate> {

    public ReportCateAdapter(Activity activity) {
        super(activity);
        this.enableFooter = false;
    }

    /**
     * Joins the ids of checked items with commas in list order; for example, checked items with
     * ids 2 and 5 give "2,5", and with nothing checked the starting empty string is returned.
     */
    public String getReportCate() {
        String ids = "";
        for (BeanReportCate item : items) {
            if (item.isChecked()) {
                if (isTextEmpty(ids)) {
                    ids = item.getId();
                } else {
                    ids = ids + "," + item.getId();
                }
            }
        }
        return ids;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_report_cate));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanReportCate cate = getItem(position);
            checkBox.setText(cate.getTitle());
            // The listener is replaced before setChecked so that, on a reused row, the old
            // listener cannot copy the new state into the previously bound category.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    cate.setChecked(isChecked);
                }
            });
            checkBox.setChecked(cate.isChecked());
        }
    }
}
