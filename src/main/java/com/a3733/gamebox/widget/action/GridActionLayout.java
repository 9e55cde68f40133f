/*
 * Lays out up to eight action images as a two-column grid of rows, and tapping an image opens its
 * action. init resets the layout and hides it when the list is null or empty; otherwise
 * populateGrid sizes the cells from the screen width and the first action's scale. populateGrid
 * then builds rows through createRow, which places two createActionView cells on either side of a
 * vertical createDivider. init must run first because sizing, theming and image loading all read
 * activity, and populateGrid writes itemHeight before any cell or vertical divider is created.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 两列网格排列的图标
 */
public class GridActionLayout extends LinearLayout {

    /**
     * Passed to setOrientation; it equals LinearLayout.VERTICAL, so rows stack from top to bottom.
     */
    public static final int ORIENTATION_VERTICAL = 1;

    // 最大个数
    public static final int MAX_ITEMS = 8;

    public Activity activity;
    /**
     * Height shared by every cell and every vertical divider, set by populateGrid from the first
     * action's scale.
     */
    public int itemHeight; // px

    /**
     * Instances built in code take full width and wrap their height; the attribute constructor
     * below leaves the layout params to the inflating layout.
     */
    public GridActionLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public GridActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static accessor used inside the click consumer to read the activity stored on a given
     * layout.
     */
    public static Activity getActivity(GridActionLayout layout) {
        return layout.activity;
    }

    /**
     * Removes the rows of any earlier call so repeated calls never stack grids; activity is stored
     * even when the list turns out empty.
     */
    public void init(Activity activity, List<BeanAction> actionList) {
        removeAllViews();
        setOrientation(ORIENTATION_VERTICAL);

        this.activity = activity;
        if (actionList == null || actionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        populateGrid(actionList);
    }

    public final void populateGrid(List<BeanAction> actionList) {
        setBackgroundColor(Color.WHITE);
        int count = actionList.size();
        // Actions after the eighth are ignored.
        if (count > MAX_ITEMS)
            count = MAX_ITEMS;

        int divWidth = 1; // px
        // Width left for the two cells is the screen width minus the 1 px vertical divider and the
        // padding on both sides. For example, 1080 px with a 15 px padding gives 1080 - 1 - 30 =
        // 1049, so itemWidth is 524.
        int screenWidth = DensityUtil.getScreenSize(activity)[0] - divWidth;
        int paddingLeftRight = DensityUtil.dp2px(5f);
        screenWidth -= paddingLeftRight * 2;

        int itemWidth = screenWidth / 2;

        BeanAction firstAction = actionList.get(0);
        // Every cell uses the first action's width-to-height scale, so a scale of 2 turns the 524
        // px width into a 262 px height. The list is not empty here because init returns early
        // otherwise.
        itemHeight = (int) (itemWidth / firstAction.getScale());

        // Builds count / 2 rows, one per pair, so with an odd count the last action gets no cell.
        // A horizontal divider precedes each row: full width above the first row, inset by the
        // padding above later rows.
        for (int i = 0; i < count / 2; i++) {
            addView(createDivider(true, i == 0 ? 0 : paddingLeftRight));
            addView(createRow(actionList.get(i * 2), actionList.get(i * 2 + 1), paddingLeftRight));
        }
    }

    /**
     * Builds one horizontal row: the left cell carries the left padding as its margin, then comes
     * a 1 px vertical divider, then the right cell with the right padding as its margin.
     */
    public final LinearLayout createRow(BeanAction a, BeanAction b, int paddingLeftRight) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(HORIZONTAL);

        linearLayout.addView(createActionView(a, paddingLeftRight, 0));
        linearLayout.addView(createDivider(false, 0));
        linearLayout.addView(createActionView(b, 0, paddingLeftRight));
        return linearLayout;
    }

    public final View createActionView(BeanAction action, int marginLeft, int marginRight) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        // Zero width with weight 1 makes the two cells of a row share equally the space left after
        // margins and divider; height comes from itemHeight.
        LayoutParams layoutParams = new LayoutParams(0, itemHeight, 1);
        layoutParams.leftMargin = marginLeft;
        layoutParams.rightMargin = marginRight;
        frameLayout.setLayoutParams(layoutParams);

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground and sets it as the cell foreground, so
        // touches show the platform press feedback over the image.
        TypedArray arr = activity.getTheme().obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
        Drawable foreground = arr.getDrawable(0);
        frameLayout.setForeground(foreground);
        // throttleFirst lets only the first click in each 1000 ms window through, so a quick
        // double tap routes the action once.
        RxView.clicks(frameLayout).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionRouter.routeAction(getActivity(GridActionLayout.this), action);
                    }
                });

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the fixed-size cell and crops whatever part of the image does not
        // match its ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoader.loadImage(activity, action.getIconUrl(), imageView);

        frameLayout.addView(imageView);
        return frameLayout;
    }

    public final View createDivider(boolean isHorizontal, int marginLeftRight) {
        View view = new View(getContext());
        LayoutParams lp;
        if (isHorizontal) {
            lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        } else {
            lp = new LayoutParams(1, itemHeight);
        }
        lp.leftMargin = marginLeftRight;
        lp.rightMargin = marginLeftRight;
        view.setLayoutParams(lp);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return view;
    }

}
