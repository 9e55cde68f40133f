/*
 * Supplies order-by choices to a spinner, drawing each OrderOption label as a new TextView on
 * every call. The closed spinner always shows its label in the primary color, while the dropdown
 * colors the row whose value matches selectedValue and grays the rest; onItemSelected is what
 * updates selectedValue.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

@Deprecated
public class SpinnerOrderAdapter extends HMBaseSpinnerAdapter<SpinnerOrderAdapter.OrderOption> {

    /**
     * 10dp converted to pixels once per adapter, used on all sides of dropdown rows but only left
     * and right in the closed view.
     */
    public int itemPadding = DensityUtil.dp(10.0F);
    public final int primaryColor;
    public final int grayColor;
    public String selectedValue;

    public SpinnerOrderAdapter(Activity context) {
        super(context);
        primaryColor = activity.getResources().getColor(R.color.colorPrimary);
        grayColor = activity.getResources().getColor(R.color.gray50);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        OrderOption pair = getItem(position);
        TextView textView = new TextView(activity);
        textView.setText(pair.getLabel());
        textView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        // Before any selection selectedValue is null and only row 0 is highlighted; after choosing
        // an option with value "price", every row whose value equals "price" is highlighted.
        if (selectedValue == null && position == 0) {
            textView.setTextColor(primaryColor);
        } else textView.setTextColor(pair.getValue().equals(selectedValue) ? primaryColor : grayColor);

        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderOption pair = getItem(position);
        TextView textView = new TextView(activity);
        textView.setText(pair.getLabel());
        textView.setPadding(itemPadding, 0, itemPadding, 0);
        textView.setTextColor(primaryColor);
        return textView;
    }

    @Override
    public OrderOption onItemSelected(int position) {
        OrderOption option = getItem(position);
        // Remembered so the next dropdown rendering highlights this option.
        selectedValue = option.getValue();
        return option;
    }

    public static class OrderOption {
        public String value;
        public String label;

        public OrderOption(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
