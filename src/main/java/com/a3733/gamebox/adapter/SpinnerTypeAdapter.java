/*
 * Supplies the views for a spinner over id-and-title items. onItemSelected records the chosen
 * item's id in selectedId, and getDropDownView compares each row's id against it, coloring the
 * match with the primary color and the rest gray. The collapsed view from getView always uses the
 * primary color. Each call builds a new TextView and ignores convertView.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

import lu.torrarix.foza.SleepyFox.DensityUtil;

@Deprecated
public class SpinnerTypeAdapter extends HMBaseSpinnerAdapter<BeanIdTitle> {

    /**
     * These lookups read activity, which in Java only holds its value here after the superclass
     * constructor has run, so HMBaseSpinnerAdapter must set it there.
     */
    public final int primaryColor = activity.getResources().getColor(R.color.colorPrimary);
    public final int grayColor = activity.getResources().getColor(R.color.gray50);

    public String selectedId;
    public int padding;

    public SpinnerTypeAdapter(Activity activity) {
        super(activity);
        // 10 dp converted to pixels once; dropdown rows pad all four sides with it, and the
        // collapsed view pads only left and right.
        padding = DensityUtil.dp2px(10.0F);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle item = getItem(position);

        TextView itemView = new TextView(activity);
        itemView.setText(item.getTitle());
        itemView.setPadding(padding, padding, padding, padding);
        // Nothing selected yet: the first entry counts as selected
        if (selectedId == null && position == 0) {
            itemView.setTextColor(primaryColor);
        } else {
            // A null selectedId makes equals return false, so every row after the first is gray
            // until a selection is made. With selectedId "3", only the row whose id is "3" gets
            // the primary color. getId() must not be null here.
            itemView.setTextColor(item.getId().equals(selectedId) ? primaryColor : grayColor);
        }
        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle item = getItem(position);

        TextView itemView = new TextView(activity);
        itemView.setText(item.getTitle());
        itemView.setPadding(padding, 0, padding, 0);
        itemView.setTextColor(primaryColor);

        return itemView;
    }

    @Override
    public BeanIdTitle onItemSelected(int position) {
        BeanIdTitle item = getItem(position);
        // Later dropdown renders read this id to decide which row to highlight.
        selectedId = item.getId();
        return item;
    }
}
