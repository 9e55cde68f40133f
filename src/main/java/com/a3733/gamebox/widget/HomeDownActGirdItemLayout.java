/*
 * Builds its whole view tree in code, a heading over a vertical stack of rows, with no layout
 * file. initData sets the heading from the row's view type and then rebuilds the grid from the
 * item's total list, three equal-width cells per row with a picture over a title. Because the grid
 * is cleared first, the same instance can be bound again for another item.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.HomeDownAct2Adapter;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * One reward section of the download activity: a heading by type (1 total, 2 gold, 3 wealth)
 * over the section's cards, three to a row, each a picture above its title.
 */
public class HomeDownActGirdItemLayout extends LinearLayout {

    /**
     * Cards per row; also decides when a new row starts and which cell gets no left margin.
     */
    public static final int COLUMNS = 3;

    public TextView tvTitle;
    public LinearLayout llGrid;

    public HomeDownActGirdItemLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp on the top and sides, with no bottom padding.
        int padding = DensityUtil.dpToPx(context, 12.0F);
        setPadding(padding, padding, padding, 0);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(Color.BLACK);
        addView(tvTitle);

        llGrid = new LinearLayout(context);
        llGrid.setOrientation(VERTICAL);
        addView(llGrid);
    }

    public void initData(Activity activity, int viewType, JBeanHomeDownActInfo.DataBean.ListBean item) {
        // TYPE_GRID_2 gets the gold heading, TYPE_GRID_3 the wealth heading, and any other type
        // the total heading.
        switch (viewType) {
            case HomeDownAct2Adapter.ViewType.TYPE_GRID_2:
                tvTitle.setText(R.string.down_act_gold_reward);
                break;
            case HomeDownAct2Adapter.ViewType.TYPE_GRID_3:
                tvTitle.setText(R.string.down_act_wealth_reward);
                break;
            default:
                tvTitle.setText(R.string.down_act_total_reward);
                break;
        }

        // Removes the previous item's rows so a re-bind does not stack them up.
        llGrid.removeAllViews();
        List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> cards = item.getTotal();
        // A null list leaves only the heading with an empty grid.
        if (cards == null) {
            return;
        }
        int gap = DensityUtil.dpToPx(activity, 8.0F);
        LinearLayout row = null;
        for (int i = 0; i < cards.size(); i++) {
            // A new row starts at every multiple of three, e.g. 7 cards make rows at indexes 0, 3
            // and 6, and the last row holds one card.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(HORIZONTAL);
                row.setPadding(0, gap, 0, 0);
                llGrid.addView(row);
            }
            JBeanHomeDownActInfo.DataBean.ListBean.TotalBean card = cards.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Zero width with weight 1 shares the row equally among its cells.
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            // The 8 dp gap goes between cells only, never before the first cell of a row.
            params.leftMargin = i % COLUMNS == 0 ? 0 : gap;
            row.addView(cell, params);

            ImageView ivImg = new ImageView(activity);
            // Lets the picture's height follow its width so it keeps its aspect ratio inside the
            // cell.
            ivImg.setAdjustViewBounds(true);
            cell.addView(ivImg, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.load(activity, card.getImg(), ivImg, R.drawable.shape_place_holder);

            TextView tvName = new TextView(activity);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvName.setGravity(Gravity.CENTER);
            tvName.setText(card.getTitle());
            cell.addView(tvName);
        }
        // Empty cells keep the last row's cards at a third of the width each.
        while (row != null && row.getChildCount() < COLUMNS) {
            // Fillers of zero height and weight 1, e.g. two of them after a single last card.
            row.addView(new LinearLayout(activity), new LayoutParams(0, 0, 1.0F));
        }
    }
}
