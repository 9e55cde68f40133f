/*
 * Builds a VIP price table. initViews inflates view_vip_price with its empty text, tip text and
 * row container. init adds a gold header row and then one row per BeanVipPrice showing its level
 * title and recharge amount. createPriceRow chooses each row's look from its text, its position
 * and whether it is last, giving alternating row colours and rounded bottom corners when the last
 * row is an odd one.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

public class VipPriceLayout extends FrameLayout {

    public TextView emptyView;
    public TextView tipView;
    public LinearLayout container;

    public VipPriceLayout(Context context) {
        super(context);
        initViews();
    }

    public VipPriceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipPriceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates one row with 1 px of top padding. A right text equal to RMB in any letter case gets
     * the header style at any position. Other rows are striped by position, gray245 for odd and
     * white for even, and the last row loses its divider line.
     */
    public final View createPriceRow(Context activity, String leftContent, String rightContent, int position, boolean isLast) {
        View itemView = View.inflate(activity, R.layout.view_game_frature_price, null);
        itemView.setPadding(0, 1, 0, 0);
        TextView tvLevelTitle = itemView.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = itemView.findViewById(R.id.tvRecharge);
        View line = itemView.findViewById(R.id.line);

        if ("RMB".equalsIgnoreCase(rightContent)) {
            tvLevelTitle.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvRecharge.setTextColor(getResources().getColor(R.color.color_7a532a));

            tvLevelTitle.getPaint().setFakeBoldText(true);
            tvRecharge.getPaint().setFakeBoldText(true);

            tvLevelTitle.setBackgroundResource(R.drawable.shape_gold_radius12_top_left);
            tvRecharge.setBackgroundResource(R.drawable.shape_gold_radius12_top_right);
        } else {
            // Example with three data rows: position 0 is white, 1 is gray with a divider, and 2,
            // last and even, keeps the layout's own background. With two rows, position 1 is last
            // and odd, so it gets the gray shapes with rounded bottom corners.
            if (position % 2 == 1) {
                if (!isLast) {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.gray245));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.gray245));
                } else {
                    tvLevelTitle.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_left);
                    tvRecharge.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_right);
                }
            } else {
                if (!isLast) {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }

        tvLevelTitle.setText(leftContent);
        tvRecharge.setText(rightContent);
        line.setVisibility(isLast ? GONE : VISIBLE);
        return itemView;
    }

    /**
     * Runs from every constructor; the empty text starts hidden.
     */
    public final void initViews() {
        View contentView = View.inflate(getContext(), R.layout.view_vip_price, this);
        emptyView = contentView.findViewById(R.id.tvEmpty);
        tipView = contentView.findViewById(R.id.tvTip);
        container = contentView.findViewById(R.id.layoutContainer);
        emptyView.setVisibility(GONE);
    }

    /**
     * With a null or empty list the whole layout and the container are hidden, and the empty text
     * inside is set and made visible.
     */
    public void init(String tips, List<BeanGame.BeanVipPrice> items) {
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            emptyView.setText("暂无vip价格表");

            container.setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);

        // Null or empty tips keep whatever tip text is already there.
        if (!TextUtils.isEmpty(tips)) {
            tipView.setText(tips);
        }

        container.setVisibility(VISIBLE);
        // The header's position argument has no effect, because its RMB text selects the header
        // style first.
        container.addView(createPriceRow(getContext(), "VIP等级", "RMB", 1, false));

        int size = items.size();
        // Rows are added after any children the container already holds; nothing is removed first.
        for (int i = 0; i < size; i++) {
            BeanGame.BeanVipPrice item = items.get(i);
            container.addView(createPriceRow(getContext(), item.getLevelTitle(), item.getRecharge(),
                    i, i == size - 1));
        }
    }
}
