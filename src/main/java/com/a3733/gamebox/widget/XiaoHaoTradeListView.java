/*
 * Shows an overlay that lists caller-supplied strings as radio rows with 1 dp lines between them,
 * placed over a backdrop. The children are declared in this view's own layout and looked up in
 * onFinishInflate. setData rebuilds the rows. Checking a row reports the title stored in its tag
 * to the listener from setIUserChoose, and a backdrop touch reports null. show and hide fade the
 * backdrop and slide the group in from the top or back out.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class XiaoHaoTradeListView extends FrameLayout {

    public View bgView;
    public RadioGroup radioGroup;
    public TradeItemListener listener;

    public XiaoHaoTradeListView(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // No inflate happens here; both views must be children declared inside this widget's
        // layout.
        bgView = findViewById(R.id.bg);
        radioGroup = findViewById(R.id.radioGroup);

        // In the layout editor, only the view lookups run and no listeners are attached.
        if (isInEditMode()) return;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked row is found again by the id assigned in createRadioButton, and its
                // tag holds the title. Tapping an already checked row causes no change, so it
                // produces no callback.
                View rb = group.findViewById(checkedId);
                String title = rb.getTag().toString();
                if (listener != null) {
                    listener.onItemSelected(title);
                }
            }
        });

        bgView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onItemSelected(null);
                    }
                }
                // Unlike the other overlays, false is returned, so the touch is not consumed here
                // even though the listener fires on ACTION_DOWN.
                return false;
            }
        });
    }

    public void setIUserChoose(TradeItemListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> list) {
        // Null or empty input keeps the existing rows.
        if (list == null || list.isEmpty()) return;
        // Old rows and lines are removed before the rebuild, so repeated calls do not stack rows.
        radioGroup.removeAllViews();
        int len = list.size();
        // Each row is followed by a line, so 3 titles give 6 children, ending with a line under
        // the last row.
        for (int i = 0; i < len; ++i) {
            radioGroup.addView(createRadioButton(list.get(i)));
            radioGroup.addView(getLine());
        }

    }

    private View getLine() {
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.trade_line));
        // The line is full width and 1 dp high.
        view.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(1.0F)));
        return view;
    }

    public final View createRadioButton(final String title) {
        int padding = DensityUtil.dip2px(12.0F);
        RadioButton radioButton = new RadioButton(getContext());
        // RadioGroup tracks the checked child by id, and onCheckedChanged uses that id to find the
        // row again.
        radioButton.setId(radioButton.hashCode());
        radioButton.setTextSize(14);
        radioButton.setGravity(Gravity.CENTER);
        // The padding is 12 dp on the left and right and 6 dp on the top and bottom.
        radioButton.setPadding(padding, padding / 2, padding, padding / 2);
        // A transparent drawable hides the radio indicator, leaving only the text.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));

        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (title != null) {
            radioButton.setText(title);
            radioButton.setTag(title);
        }

        // ColorStateList uses the first state set that matches, and the empty set matches
        // everything, so it must come last. A pressed, checked or selected row shows green, and
        // any other row shows black.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},// pressed
                new int[]{android.R.attr.state_checked},// checked
                new int[]{android.R.attr.state_selected},// selected
                new int[]{}// default
        };

        int[] colors = new int[]{
                Color.GREEN,
                Color.GREEN,
                Color.GREEN,
                Color.BLACK,
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        radioButton.setTextColor(colorStateList);
        radioButton.setLayoutParams(lp);

        return radioButton;
    }

    public void show() {
        // This returns early only when the overlay is already on screen.
        if (isShown()) return;

        setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bgView.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        radioGroup.startAnimation(anim);
    }

    public void hide() {
        if (!isShown()) return;

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bgView.startAnimation(anim);

        radioGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));

        // Only the backdrop fade triggers GONE, so the list's slide plays while the view is still
        // visible.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    public interface TradeItemListener {
        void onItemSelected(String title);
    }

}
