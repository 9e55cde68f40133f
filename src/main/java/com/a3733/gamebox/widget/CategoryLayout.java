/*
 * Shows a titled, horizontally scrollable row of radio buttons built from BeanIdTitle items, with
 * a divider along the bottom. init() rebuilds the buttons and silently checks the first one, and
 * check() selects a button in code while suppressCallback is raised. The group's checked listener
 * bolds the checked button, unbolds the rest and reports the checked button's tag to
 * OnCategoryChangedListener. The tag of each child is read as its BeanIdTitle by check(), by the
 * listener and by getCheckIdTitle().
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.TagUtils;

/**
 * 分类布局
 */
public class CategoryLayout extends FrameLayout {

    private TextView titleView;
    private HorizontalScrollView scrollView;
    private RadioGroup categoryGroup;

    /**
     * True while check() is selecting a button in code; the checked listener still updates the
     * bold text but skips the callback. A posted runnable clears it 10 ms later.
     */
    private boolean suppressCallback;
    private OnCategoryChangedListener categoryListener;

    public CategoryLayout(Context context) {
        super(context);
        initView(null);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Called from every constructor: inflates layout_category to fill this view, caches its
     * children, applies the optional title attribute, installs the checked listener and then adds
     * the divider. attrs is null only for the code-only constructor, which leaves the title as
     * inflated.
     */
    private void initView(AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.layout_category, null);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = view.findViewById(R.id.tvTitle);
        scrollView = view.findViewById(R.id.scrollView);
        categoryGroup = view.findViewById(R.id.rgCategory);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CategoryLayout);
            CharSequence title = ta.getText(R.styleable.CategoryLayout_title);
            if (title != null) {
                titleView.setText(title);
            }
        }

        // Runs synchronously inside RadioGroup.check() and clearCheck(). After clearCheck()
        // checkedId is -1, so no child matches, nothing is reported and every button is unbolded.
        categoryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childCount = categoryGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = categoryGroup.getChildAt(i);
                    if (childView instanceof RadioButton) {
                        if (childView.getId() == checkedId) { // 选中的
                            // 回调
                            if (categoryListener != null && !suppressCallback) {
                                categoryListener.onCategoryChanged((BeanIdTitle) childView.getTag());
                            }

                            ((RadioButton) childView).getPaint().setFakeBoldText(true);
                        } else {
                            ((RadioButton) childView).getPaint().setFakeBoldText(false);
                        }
                    }
                }
            }
        });

        View lineView = new View(getContext());
        lineView.setBackgroundColor(getResources().getColor(R.color.gray245));
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(1.0F));
        flp.gravity = Gravity.BOTTOM; // 底部分割线
        addView(lineView, flp);
    }

    /**
     * Matches by reference identity against each child's tag, so the argument must be the same
     * object that was passed to init(); an equal copy finds nothing and leaves the selection as it
     * was. A null argument is ignored.
     */
    public void check(BeanIdTitle idTitle) {
        if (idTitle == null) return;

        suppressCallback = true;
        int childCount = categoryGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = categoryGroup.getChildAt(i);
            if (idTitle == childAt.getTag()) {
                categoryGroup.check(childAt.getId());
                break;
            }
        }
        // The flag stays raised for 10 ms after the synchronous listener call, so any check change
        // within that window is also not reported.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                suppressCallback = false;
            }
        }, 10);
    }

    /**
     * Returns null when there are no buttons; otherwise it finds the checked button by id and
     * returns its tag.
     */
    public BeanIdTitle getCheckIdTitle() {
        if (categoryGroup.getChildCount() == 0)
            return null;

        View checkedView = categoryGroup.findViewById(categoryGroup.getCheckedRadioButtonId());
        return (BeanIdTitle) checkedView.getTag();
    }

    /**
     * A null or empty list hides the whole layout and returns, leaving earlier buttons in place.
     * Otherwise clearCheck() runs while the old buttons are still children, so the listener
     * unbolds them. Each item then becomes a radio from TagUtils with its 1-based position and a
     * theme-dependent text color, and the first item is checked without a callback.
     */
    public void init(List<BeanIdTitle> categoryList) {
        if (categoryList == null || categoryList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        categoryGroup.clearCheck();
        categoryGroup.removeAllViews();

        int size = categoryList.size();
        for (int i = 0; i < size; i++) {
            int textColor = AppCache.getInstance().isBlueTheme() ?
                    getResources().getColor(R.color.blue_normal) :
                    getResources().getColor(R.color.colorPrimary);
            categoryGroup.addView(TagUtils.createCategoryRadio(
                    getContext(), categoryList.get(i), i + 1, textColor));
        }

        check(categoryList.get(0));
    }

    public interface OnCategoryChangedListener {
        void onCategoryChanged(BeanIdTitle idTitle);
    }

    public void setOnCategoryChangedListener(OnCategoryChangedListener l) {
        categoryListener = l;
    }
}
