/*
 * A horizontal category picker: an optional fixed button on the left, then a horizontally
 * scrolling RadioGroup with one button per category. The fixed button sits outside the group, so
 * one selection is kept by hand: checking it clears the group, and any group change sets its
 * checked state to whether the group is now empty. setFixed and setCate fill the buttons, and
 * check and checkName select by id or by title text. The listener hears only when the selected
 * BeanIdTitle object changes.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GameCateLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    public interface OnCateSelectedListener {
        void onCateSelected(BeanIdTitle cate);
    }

    private RadioGroup radioGroup;
    private RadioButton fixedButton;
    private HorizontalScrollView scrollView;
    /**
     * Compared by reference, so reselecting the same object is not reported, while an equal title
     * from a new setCate list is.
     */
    private BeanIdTitle selectedTitle;
    private OnCateSelectedListener cateListener;

    public GameCateLayout(Context context) {
        this(context, null);
    }

    public GameCateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private RadioButton createCateButton(BeanIdTitle cateTitle, int index) {
        int padding = DensityUtil.dp2px(10.0F);
        RadioButton radioButton = new RadioButton(getContext());
        // Ids start at 1 so that id minus one is the child's index in radioGroup, which
        // onCheckedChanged relies on; this also keeps -1 free as RadioGroup's no-selection value.
        radioButton.setId(index + 1);
        radioButton.setPadding(padding, 0, padding, 0);
        // A transparent drawable hides the radio circle, leaving only text on the rounded
        // background.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setBackgroundResource(R.drawable.selector_white_radius100);
        radioButton.setCompoundDrawables(null,null,null,null);
        if (cateTitle != null) {
            radioButton.setText(cateTitle.getTitle());
            radioButton.setTag(cateTitle);
        }
        radioButton.setTextColor(getResources().getColorStateList(R.color.selector_black_main));

        LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        llp.topMargin = llp.bottomMargin = padding / 3;
        llp.leftMargin = padding / 2;
        radioButton.setLayoutParams(llp);
        return radioButton;
    }

    private void initViews() {
        setOrientation(HORIZONTAL);

        int padding = DensityUtil.dp2px(10.0F);
        fixedButton = createCateButton(null, 0);
        fixedButton.setVisibility(View.GONE);
        fixedButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While no listener is set, checking the fixed button does nothing, not even clear
                // the group.
                if (isChecked && cateListener != null) {
                    radioGroup.clearCheck();
                    scrollView.smoothScrollTo(0, 0);
                    BeanIdTitle title = (BeanIdTitle) fixedButton.getTag();
                    if (selectedTitle == title)
                        return;
                    selectedTitle = title;
                    cateListener.onCateSelected(selectedTitle);
                }
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = padding / 2;
        params.topMargin = params.bottomMargin = padding / 3;
        addView(fixedButton, params);

        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setOnCheckedChangeListener(this);
        scrollView.addView(radioGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void check(String id) {
        // setFixed must have been called first, since this tag is dereferenced; an id that matches
        // nothing leaves the selection unchanged.
        BeanIdTitle title = (BeanIdTitle) fixedButton.getTag();
        if (id.equals(title.getId())) {
            fixedButton.setChecked(true);
            radioGroup.clearCheck();
        } else {
            int len = radioGroup.getChildCount();
            for (int i = 0; i < len; i++) {
                View child = radioGroup.getChildAt(i);
                title = (BeanIdTitle) child.getTag();
                if (title != null && title.getId().equals(id)) {
                    // This fires onCheckedChanged, which unchecks the fixed button, scrolls to the
                    // child and reports the category.
                    radioGroup.check(child.getId());
                    break;
                }
            }
        }

    }

    /**
     * 根据分类标题文本名称，来选中对应的单选项。若均未选中，清除当前选中项并返回"0"
     */
    public String checkName(String cateName) {
        //检查固定项
        BeanIdTitle title = (BeanIdTitle) fixedButton.getTag();
        // Tested before any category, so the fixed button wins. E.g. with fixed title "Hot", the
        // name "Hot games" selects it even if a category is titled "Hot games".
        if (cateName.contains(title.getTitle())) {
            fixedButton.setChecked(true);
            radioGroup.clearCheck();
            return title.getId();
        }

        //检查滚动项
        int len = radioGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = radioGroup.getChildAt(i);
            title = (BeanIdTitle) child.getTag();
            // The first category in list order whose title appears inside cateName is chosen.
            if (title != null && (title.getTitle().equals(cateName) || cateName.contains(title.getTitle()))) {
                radioGroup.check(child.getId());
                return title.getId();
            }
        }

        //均未匹配
        radioGroup.clearCheck();
        // The clearCheck above reports -1 to onCheckedChanged, so the fixed button ends up checked
        // while the caller receives "0".
        return "0";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // -1 means the group was cleared; the fixed button then becomes the selection, and its own
        // listener does the notifying.
        fixedButton.setChecked(checkedId == -1);
        if (checkedId == -1) return;

        // Relies on the id-to-index rule from createCateButton: id 3 is child index 2.
        View child = radioGroup.getChildAt(checkedId - 1);
        if (child != null) {
            // Scrolls so that the chosen button's left edge is at the start of the visible area,
            // as far as the scroll range allows.
            scrollView.smoothScrollTo(child.getLeft(), 0);

            BeanIdTitle title = (BeanIdTitle) child.getTag();
            if (selectedTitle == title)
                return;

            selectedTitle = title;
            if (cateListener != null)
                cateListener.onCateSelected(selectedTitle);
        }
    }

    public void setCate(List<BeanIdTitle> cates) {
        // Rebuilding assigns ids 1..n in list order again; cates must not be null.
        radioGroup.removeAllViews();
        int len = cates.size();
        for (int i = 0; i < len; i++) {
            BeanIdTitle title = cates.get(i);
            RadioButton radioButton = createCateButton(title, i);
            radioGroup.addView(radioButton);
        }
    }

    public void setFixed(BeanIdTitle fixed) {
        fixedButton.setText(fixed.getTitle());
        fixedButton.setTag(fixed);
        fixedButton.setVisibility(View.VISIBLE);
    }

    public void setOnCateSelectedListener(OnCateSelectedListener cateListener) {
        this.cateListener = cateListener;
    }
}
