/*
 * A TabHost that builds its own tab strip and an empty content frame, then paints a sliding
 * indicator bar under the selected tab. Each added tab is tagged with its index as a string. The
 * TabHost change callback parses that tag back to an int for OnTabSelectedListener. As a ViewPager
 * page-change listener, it stores the page and scroll fraction in selectedIndex and positionOffset
 * and invalidates. dispatchDraw then interpolates the bar between the current and next tab from
 * those two values. tabMode is read when each tab is inflated, so tabs added before setType keep
 * the earlier layout.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.R;

/**
 * Android5.0风格的标签
 * <p>
 * 用法：通过{@link #addTab(CharSequence)}增加标签，并作为ViewPager的页面切换监听器使用。
 */
public class MaterialTabHost extends TabHost implements ViewPager.OnPageChangeListener {
    public static final int DEFAULT_PAGE_LIMIT = 2;
    public final TabWidget tabWidget;
    /**
     * Left padding used in LEFT_OFFSET mode, read from a dimension resource.
     */
    public final int leftOffset;
    public final LayoutInflater inflater;
    /**
     * A ShapeDrawable tinted through a SRC_ATOP colour filter; dispatchDraw sets its bounds on
     * every frame.
     */
    public final ShapeDrawable indicatorDrawable;
    public final int indicatorHeight;
    public final float textSize;
    public final int pressedColor;
    /**
     * Colour list applied to each label made by addTab(CharSequence); it falls back to a colour
     * resource when the attribute is absent.
     */
    public ColorStateList textColors;
    public TabMode tabMode = TabMode.FULL_SCREEN_WIDTH;
    /**
     * Integer.MIN_VALUE means not yet computed. onLayout fills it once in CENTERED mode and
     * nothing here resets it, so tabs added after that pass keep their own width.
     */
    public int maxTabWidth = Integer.MIN_VALUE;
    /**
     * Last ViewPager scroll state; onPageSelected snaps the indicator only when this is idle.
     */
    public int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Page at the left of the current scroll; positionOffset is the fraction, from 0 to 1, moved
     * toward the next page.
     */
    public int selectedIndex = 0;
    public float positionOffset = 0;
    public OnTabSelectedListener tabChangeListener;

    public MaterialTabHost(Context context) {
        this(context, null);
    }

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);

        // Each styled attribute below falls back to the matching dimension or colour resource when
        // it is not set.
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.MaterialTabHost, 0, 0);
        Resources resource = context.getResources();
        leftOffset = resource.getDimensionPixelSize(R.dimen.mth_tab_left_offset);

        int tabHeight = (int) typedArray.getDimension(R.styleable.MaterialTabHost_tabHeight,
                resource.getDimensionPixelSize(R.dimen.mth_default_tab_height));
        indicatorHeight = (int) typedArray.getDimension(R.styleable.MaterialTabHost_indicatorHeight,
                resource.getDimensionPixelSize(R.dimen.mth_default_indicator_height));
        textSize = typedArray.getDimension(R.styleable.MaterialTabHost_textSize,
                resource.getDimensionPixelSize(R.dimen.mth_default_text_size));

        TypedValue value = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // colorPrimary becomes the background colour unless tabColor is given.
        theme.resolveAttribute(R.attr.colorPrimary, value, true);
        int accentColor = value.data;
        // This reuses value, so from here on value.data holds colorControlActivated, the default
        // for both the pressed colour and the indicator colour.
        theme.resolveAttribute(R.attr.colorControlActivated, value, true);
        int defaultTabColorPressed = value.data;
        setBackgroundColor(typedArray.getColor(R.styleable.MaterialTabHost_tabColor, accentColor));
        pressedColor = typedArray
                .getColor(R.styleable.MaterialTabHost_tabColorPressed, defaultTabColorPressed);

        int indicatorColor = typedArray
                .getColor(R.styleable.MaterialTabHost_indicatorColor, value.data);
        indicatorDrawable = new ShapeDrawable();
        indicatorDrawable.setColorFilter(indicatorColor, PorterDuff.Mode.SRC_ATOP);

        textColors = typedArray.getColorStateList(R.styleable.MaterialTabHost_textColorList);
        if (textColors == null) {
            textColors = resource.getColorStateList(R.color.mth_default_text_color);
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle();

        // The strip and the content frame take the framework ids android.R.id.tabs and tabcontent,
        // which TabHost.setup() looks up, so both are added before setup() runs.
        tabWidget = new TabWidget(context);
        {
            tabWidget.setLayoutParams(
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setStripEnabled(false);
            tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            addView(tabWidget);
        }
        FrameLayout tabContentView = new FrameLayout(context);
        {
            // A zero-size content frame; every tab's content points at it, so only the strip is
            // visible.
            tabContentView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            tabContentView.setId(android.R.id.tabcontent);
            addView(tabContentView);
        }
        setup();
        // tabId is the numeric string given in addTab, so Integer.valueOf turns it back into the
        // tab position.
        setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (getTabListener(MaterialTabHost.this) != null) {
                    getTabListener(MaterialTabHost.this).onTabSelected(Integer.valueOf(tabId));
                }
            }
        });

        // Elevation of 2dp, converted with the display density.
        ViewCompat.setElevation(this, getResources().getDisplayMetrics().density * 2);
    }

    public static OnTabSelectedListener getTabListener(
            MaterialTabHost materialTabHost) {
        return materialTabHost.tabChangeListener;
    }

    /**
     * CENTERED and LEFT_OFFSET share a layout; FULL_SCREEN_WIDTH and any other value use the
     * full-width layout.
     */
    public int getTabLayout(TabMode mode) {
        switch (mode) {
            case FULL_SCREEN_WIDTH:
                return R.layout.mth_textview_full;
            case LEFT_OFFSET:
            case CENTERED:
                return R.layout.mth_textview;
            default:
                return R.layout.mth_textview_full;
        }
    }

    public final void updateIndicator(int position, float positionOffset) {
        this.selectedIndex = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void addTab(CharSequence label) {

        int tabLayoutId = getTabLayout(tabMode);
        // Inflated against tabWidget for its layout params but not attached; the root of the
        // layout must be a TextView for the cast to hold.
        TextView tv = (TextView) inflater.inflate(tabLayoutId, tabWidget, false);
        tv.setText(label);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setTextColor(textColors);

        addTab(tv);
    }

    public void addTab(View tabView) {

        //设置背景
        StateListDrawable bg = new StateListDrawable();
        // Only the pressed state has a drawable, so unpressed tabs show no background; alpha 180
        // of 255 partly lightens it.
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        bg.setAlpha(180);
        tabView.setBackground(bg);

        // The tag is the tab count before adding, so tabs are numbered 0, 1, 2 in the order they
        // are added.
        addTab(newTabSpec(String.valueOf(tabWidget.getTabCount()))
                .setIndicator(tabView)
                .setContent(android.R.id.tabcontent));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the indicator paints over them.
        super.dispatchDraw(canvas);

        if (getChildCount() == 0) {
            return;
        }

        Drawable drawable = indicatorDrawable;

        // Returns null when selectedIndex is outside the tabs, and then no bar is drawn.
        View selectedTab = tabWidget.getChildTabViewAt(selectedIndex);
        if (selectedTab == null) {
            return;
        }
        // For the last tab there is no next tab, so the selected tab's width is used for both
        // ends.
        View nextTab = selectedIndex + 1 < tabWidget.getTabCount() ?
                tabWidget.getChildTabViewAt(selectedIndex + 1) :
                null;

        int selectedWidth = selectedTab.getWidth();
        int nextWidth = nextTab != null ?
                nextTab.getWidth() :
                selectedTab.getWidth();

        // For example, a selected tab at left 0 with width 100, a next tab of width 140 and offset
        // 0.5 give left 50 and right 50 + 50 + 70 = 170. The bar spans 120, between the two
        // widths.
        int left = (int) (selectedTab.getLeft() + positionOffset * selectedWidth);

        //加上左内边距
        left += getPaddingLeft();

        int right = (int) (left + (1 - positionOffset) * selectedWidth + positionOffset * nextWidth);
        // The bar sits along the bottom edge, indicatorHeight tall.
        drawable.setBounds(left, getHeight() - indicatorHeight, right, getHeight());
        drawable.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs once, in CENTERED mode, to find the widest measured tab.
        if (tabMode == TabMode.CENTERED && maxTabWidth == Integer.MIN_VALUE) {
            for (int i = 0; i < tabWidget.getTabCount(); i++) {
                View tabView = tabWidget.getChildTabViewAt(i);
                if (tabView.getMeasuredWidth() > maxTabWidth) {
                    maxTabWidth = tabView.getMeasuredWidth();
                }
            }
            // Every tab gets the widest width before the normal layout pass below.
            if (maxTabWidth > 0) {
                for (int i = 0; i < tabWidget.getTabCount(); i++) {
                    View tabView = tabWidget.getChildTabViewAt(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView
                            .getLayoutParams();
                    layoutParams.width = maxTabWidth;
                    tabView.setLayoutParams(layoutParams);
                }

            }
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Recorded only so onPageSelected can tell whether a scroll is in progress.
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while dragging or settling, so the bar follows the pager.
        updateIndicator(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // While scrolling, onPageScrolled already moves the bar; only in the idle state is it
        // snapped to offset 0.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            updateIndicator(position, 0);
        }
        // setCurrentTab can fire the TabHost change callback, which passes the position on to
        // tabChangeListener.
        setCurrentTab(position);
    }

    /**
     * Sets the int-based listener; it is separate from TabHost's own setOnTabChangedListener.
     */
    public void setOnTabChangeListener(OnTabSelectedListener l) {
        this.tabChangeListener = l;
    }

    /**
     * 设置类型{@link TabMode}
     *
     * @param mode 模式选择 FULL_SCREEN_WIDTH, CENTERED, LEFT_OFFSET
     */
    public void setType(TabMode mode) {
        // The padding also shifts the indicator, because dispatchDraw adds getPaddingLeft to its
        // left edge.
        this.tabMode = mode;
        switch (mode) {
            case FULL_SCREEN_WIDTH:
                tabWidget.setGravity(Gravity.LEFT);
                setPadding(0, 0, 0, 0);
                break;

            case LEFT_OFFSET:
                tabWidget.setGravity(Gravity.LEFT);
                setPadding(leftOffset, 0, 0, 0);
                break;

            case CENTERED:
                tabWidget.setGravity(Gravity.CENTER_HORIZONTAL);
                setPadding(0, 0, 0, 0);
                break;

            default:
                tabWidget.setGravity(Gravity.LEFT);
                setPadding(0, 0, 0, 0);
                break;
        }
    }

    public enum TabMode {
        /**
         * 标签靠左排列
         */
        FULL_SCREEN_WIDTH,

        /**
         * 标签居中排列，所有标签宽度统一为最宽标签的宽度
         */
        CENTERED,

        /**
         * 标签靠左排列，并留出左边距
         */
        LEFT_OFFSET
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
