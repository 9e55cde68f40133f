/*
 * A prize cell for a lucky-draw panel: it inflates its layout, binds the child views with
 * ButterKnife, applies an optional image and name from XML attributes, and sizes its background to
 * a third of the screen width less fixed margins. Callers then fill it through setData and switch
 * its highlight through setFocus, the two methods PanelItem expects.
 */
package com.bridaro.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PanelItem;
import lu.torrarix.foza.SleepyFox.PrizeItem;

/**
 * @Description 奖品item
 */
public class LuckyMonkeyPanelItemView extends RelativeLayout implements PanelItem {
    @BindView(3739)
    ImageView ivImg;
    @BindView(4143)
    TextView tvName;
    @BindView(3904)
    View overlay;
    @BindView(3733)
    RelativeLayout itemBg;

    /**
     * The order here must match INDEX_PRIZE_IMG and INDEX_PRIZE_NAME, because
     * obtainStyledAttributes returns the values at the same positions as this array.
     */
    public static final int[] styleableAttrs = new int[]{R.attr.prizeImg, R.attr.prizeName};
    public static final int INDEX_PRIZE_IMG = 0;
    public static final int INDEX_PRIZE_NAME = 1;

    public LuckyMonkeyPanelItemView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before ButterKnife.bind, or the child views it looks up would not
        // exist yet.
        inflate(context, R.layout.view_panel_item, this);
        ButterKnife.bind(this, this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, styleableAttrs);

        // Both attributes are optional; when one is absent, the image or text from the layout is
        // kept.
        Drawable drawable = attributes.getDrawable(INDEX_PRIZE_IMG);
        if (drawable != null) ivImg.setImageDrawable(drawable);

        String prizeName = attributes.getString(INDEX_PRIZE_NAME);
        if (prizeName != null) tvName.setText(prizeName);

        // Example: if dpToPx returns 30 and 37 on a 1080 px wide screen, the item width is (1080 -
        // 67 * 2) / 3 = 946 / 3 = 315, the remainder dropped by integer division.
        int img_margin = DensityUtil.dpToPx(15.0f);
        int g = DensityUtil.dpToPx(18.5f);
        //获取屏幕宽度  得到item的宽度
        int itemWidth = (getContext().getResources().getDisplayMetrics().widthPixels - (img_margin + g) * 2) / 3;
        RelativeLayout.LayoutParams rllps = (LayoutParams) itemBg.getLayoutParams();
        rllps.width = itemWidth;
        // requestLayout makes the new width take effect on the next layout pass.
        itemBg.requestLayout();

    }

    public void setData(PrizeItem item) {
        tvName.setText(item.getName());
        // The cast needs the view to have been created with an Activity context; any other Context
        // throws ClassCastException.
        ImageLoader.load((Activity) getContext(), item.getImage(), ivImg);
    }

    @Override
    public void setFocus(boolean focus) {
        // itemBg is null after the bindings have been cleared, and the check then skips the
        // update; only the background depends on focus, while the text colour is the same either
        // way.
        if (itemBg != null) {
            itemBg.setBackgroundResource(focus ? R.drawable.gold_focus_yellow : R.drawable.gold_normal);
            tvName.setTextColor(getContext().getResources().getColor(R.color.gold_turn_text));
        }

    }
}
