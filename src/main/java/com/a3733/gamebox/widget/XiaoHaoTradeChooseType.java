/*
 * Shows a sort-option overlay: a radio group of six options over a backdrop, where options four to
 * six and their separator views are shown only on request. onFinishInflate inflates the layout,
 * looks up the views, sets the labels, hides the extra options and wires the handlers. Each button
 * click reports its SortMode constant and its current text to the listener set by
 * setUserChooseDataType, which also decides whether the extra options are visible. A backdrop tap
 * reports NONE with a null name. show and hide fade the backdrop and slide the group in from the
 * top or back out.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public class XiaoHaoTradeChooseType extends FrameLayout {

    public View bgView;
    public RadioGroup radioGroup;
    public RadioButton latestReleaseButton, fifthButton, sixthButton;
    public RadioButton fourthButton;
    public OnTypeChosenListener listener;
    /**
     * Separator views hidden and shown together with buttons four to six.
     */
    public View viewFourth, viewFifth, viewSixth;


    /**
     * NONE is reported only for a backdrop tap, always with a null type name.
     */
    public static final int NONE = 0;
    /**
     * 最新发布
     */
    public static final int LATEST_RELEASE = 1;
    /**
     * 价格从低到高
     */
    public static final int LOWEST_PRICE = 2;
    /**
     * 价格从高到低
     */
    public static final int HIGHEST_PRICE = 3;

    /**
     * Modes 4 to 6 come only from buttons that are visible when setUserChooseDataType receives
     * true.
     */
    public static final int CREATE_THE_SHORTEST_NUMBER = 4;

    public static final int THE_LONGEST_RECORD = 5;

    public static final int SUPPORT_SALE = 6;


    public XiaoHaoTradeChooseType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradeChooseType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradeChooseType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // inflate attaches the layout to this and returns this, so each view.findViewById below
        // searches this widget's children.
        View view = inflate(getContext(), R.layout.item_xiao_hao_choose_type, this);
        bgView = view.findViewById(R.id.bg);
        viewFourth = view.findViewById(R.id.viewFourth);
        viewFifth = view.findViewById(R.id.viewFifth);
        viewSixth = view.findViewById(R.id.viewSixth);
        radioGroup = view.findViewById(R.id.rgType);
        latestReleaseButton = view.findViewById(R.id.rbOneType);
        // The two price buttons are kept only as locals, which the click consumers below capture.
        RadioButton lowestPriceButton = view.findViewById(R.id.rbTwoType);
        RadioButton highestPriceButton = view.findViewById(R.id.rbThreeType);
        fourthButton = view.findViewById(R.id.rbFourthType);
        fifthButton = view.findViewById(R.id.rbFifthType);
        sixthButton = view.findViewById(R.id.rbSixthType);
        latestReleaseButton.setText(R.string.latest_release);
        lowestPriceButton.setText(R.string.lowest_price);
        highestPriceButton.setText(R.string.highest_price);
        fourthButton.setText(R.string.create_the_shortest_number);
        fifthButton.setText(R.string.the_longest_record);
        sixthButton.setText(R.string.support_sale);

        // The extra options start hidden until setUserChooseDataType(true, ...) is called.
        setOptionsVisible(false);

        bgView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN counts, so one tap gives one NONE callback.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onTypeChosen(NONE, null);
                    }
                }
                // Returning true consumes all backdrop touches.
                return true;
            }
        });

        // throttleFirst passes the first click and drops any others within the next 500 ms; for
        // example, clicks at 0, 200 and 600 ms are delivered at 0 and 600.
        RxView.clicks(latestReleaseButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener is read at click time, so a listener set after inflation still
                // receives clicks.
                if (listener == null) return;
                // The name comes from the button's text at click time, which is the label set
                // above.
                listener.onTypeChosen(LATEST_RELEASE, latestReleaseButton.getText().toString());
            }
        });

        RxView.clicks(lowestPriceButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener == null) return;
                listener.onTypeChosen(LOWEST_PRICE, lowestPriceButton.getText().toString());
            }
        });

        RxView.clicks(highestPriceButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener == null) return;
                listener.onTypeChosen(HIGHEST_PRICE, highestPriceButton.getText().toString());
            }
        });
        // The last three buttons follow the same throttled pattern but report modes 4, 5 and 6.
        RxView.clicks(fourthButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener == null) return;
                listener.onTypeChosen(CREATE_THE_SHORTEST_NUMBER, fourthButton.getText().toString());
            }
        });

        RxView.clicks(fifthButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener == null) return;
                listener.onTypeChosen(THE_LONGEST_RECORD, fifthButton.getText().toString());
            }
        });

        RxView.clicks(sixthButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener == null) return;
                listener.onTypeChosen(SUPPORT_SALE, sixthButton.getText().toString());
            }
        });

    }

    /**
     * Marks the first option as checked; setChecked is not a click, so no listener call follows.
     * It does nothing before inflation.
     */
    public void setRgType() {
        if (latestReleaseButton != null)
            latestReleaseButton.setChecked(true);
    }

    public void setUserChooseDataType(OnTypeChosenListener listener) {
        // Defaults to false, which hides options four to six.
        setUserChooseDataType(false, listener);
    }

    /**
     * 是否显示其他可选
     */
    public void setUserChooseDataType(boolean isBuy, OnTypeChosenListener listener) {
        // Visibility is applied first, and then the listener replaces any earlier one.
        setOptionsVisible(isBuy);
        this.listener = listener;
    }

    /**
     * Each button and its separator is toggled as a pair, and the null checks make a call before
     * inflation a no-op.
     */
    public final void setOptionsVisible(boolean isVisible) {
        if (fourthButton != null) {
            fourthButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (fifthButton != null) {
            fifthButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (sixthButton != null) {
            sixthButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (viewFourth != null) {
            viewFourth.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (viewFifth != null) {
            viewFifth.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (viewSixth != null) {
            viewSixth.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

    }

    public void show() {
        // This returns early only when the overlay is already on screen, ancestors included.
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

        // GONE is set only when the backdrop fade ends, so the radio group's slide plays while the
        // view is still visible.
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


    /**
     * With SOURCE retention, the allowed values 0 to 6 are checked only by tooling and not at
     * runtime.
     */
    @IntDef({NONE, LATEST_RELEASE, LOWEST_PRICE, HIGHEST_PRICE, CREATE_THE_SHORTEST_NUMBER, THE_LONGEST_RECORD, SUPPORT_SALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortMode {
    }

    public interface OnTypeChosenListener {
        /**
         * typeName is null only when sortMode is NONE.
         */
        void onTypeChosen(@SortMode int sortMode, String typeName);
    }

}
