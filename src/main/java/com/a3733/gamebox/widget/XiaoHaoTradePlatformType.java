/*
 * Shows a full-size overlay with a dimmed background and a three-button platform choice, and
 * reports what the user picks through OnTypeSelectListener. onFinishInflate puts the layout inside
 * this view, labels the buttons and wires background touches and button clicks to the listener.
 * The listener is read each time an event fires, so it can be set through
 * setUserChoosePlatFormType before or after inflation. show and hide run the matching fade and
 * slide animations, and hide sets the view to GONE only once the background fade ends.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 小号交易平台类型
 */
public class XiaoHaoTradePlatformType extends FrameLayout {

    /**
     * Codes passed to onSelect: TYPE_NONE means the background was touched and nothing was picked;
     * the other three match the three buttons.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ANDROID = 2;
    public static final int TYPE_IOS = 3;

    public View background;
    public RadioGroup rgType;
    public RadioButton rbAllPlatform;
    /**
     * While this is null, background touches and button clicks are ignored.
     */
    public OnTypeSelectListener listener;

    public interface OnTypeSelectListener {
        /**
         * title is the tapped button's text, or null when type is TYPE_NONE.
         */
        void onSelect(int type, String title);
    }

    public XiaoHaoTradePlatformType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradePlatformType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradePlatformType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View view = View.inflate(getContext(), R.layout.item_xiao_hao_choose_type, this);
        background = view.findViewById(R.id.bg);
        rgType = view.findViewById(R.id.rgType);
        // The layout uses generic button ids, so the labels set just below decide which button
        // stands for which platform.
        rbAllPlatform = view.findViewById(R.id.rbOneType);
        RadioButton rbAndroid = view.findViewById(R.id.rbTwoType);
        RadioButton rbIOS = view.findViewById(R.id.rbThreeType);
        rbAllPlatform.setText(R.string.all_platforms);
        rbAndroid.setText(R.string.android_1);
        rbIOS.setText("iOS");
        // ACTION_DOWN on the background reports TYPE_NONE once per touch, and returning true takes
        // every event, so touches never reach views behind the overlay.
        background.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onSelect(TYPE_NONE, null);
                    }
                }
                return true;
            }
        });

        // throttleFirst lets the first click through and drops the rest for 500 ms; clicks at 0,
        // 200 and 600 ms give callbacks at 0 and 600 ms.
        RxView.clicks(rbAllPlatform)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onSelect(TYPE_ALL, rbAllPlatform.getText().toString());
                        }
                    }
                });
        RxView.clicks(rbAndroid)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onSelect(TYPE_ANDROID, rbAndroid.getText().toString());
                        }
                    }
                });
        RxView.clicks(rbIOS)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onSelect(TYPE_IOS, rbIOS.getText().toString());
                        }
                    }
                });
    }

    /**
     * Checks the all-platforms button without a click, so the listener is not called; before
     * inflation the field is null and nothing happens.
     */
    public void setRgType() {
        if (rbAllPlatform != null) {
            rbAllPlatform.setChecked(true);
        }
    }

    public void setUserChoosePlatFormType(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns early if already visible, then fades the background in and slides the button group
     * down from the top.
     */
    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        background.startAnimation(anim);
        rgType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    /**
     * Returns early if not visible; both exit animations start together.
     */
    public void hide() {
        if (!isShown()) {
            return;
        }
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(anim);
        rgType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // Only the background fade has a listener, so the view goes GONE when the fade ends and
        // the exit animation stays visible until then.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

}
