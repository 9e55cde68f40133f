/*
 * Shows the same kind of platform-choice overlay, but reports each choice as a BeanIdTitle
 * carrying a fixed id and one of the ALL, ANDROID or IOS labels. ButterKnife.bind in
 * onFinishInflate fills the fields through XiaoHaoTradePlatformView_ViewBinding, and the click and
 * touch handlers are then attached to those views. initXiaoHaoTradePlatform sets the listener and
 * pre-checks the button whose id matches the current choice, using the same ids 0, 11 and 12 that
 * the click handlers send. show and hide animate the overlay in and out.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 小号交易平台类型
 */
public class XiaoHaoTradePlatformView extends FrameLayout {
    /**
     * These constants are both the button labels and the titles sent to the listener.
     */
    public static final String ALL = "全平台";
    public static final String ANDROID = "安卓";
    public static final String IOS = "iOS";

    /**
     * These fields are package-private because the binding class writes them directly.
     */
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbAndroid)
    RadioButton rbAndroid;
    @BindView(R.id.rbIOS)
    RadioButton rbIOS;

    public OnPlatformSelectListener listener;

    public interface OnPlatformSelectListener {
        /**
         * data is null when the background was touched instead of a button.
         */
        void onSelect(BeanIdTitle data);
    }

    public XiaoHaoTradePlatformView(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradePlatformView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradePlatformView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View view = View.inflate(getContext(), R.layout.view_xiaohao_trade_platform, this);
        // Must run after the inflate above; each bound view is a required lookup, so a missing id
        // fails here.
        ButterKnife.bind(this, view);
        rbAll.setText(ALL);
        rbAndroid.setText(ANDROID);
        rbIOS.setText(IOS);
        // ACTION_DOWN on the background sends null, and returning true keeps every touch from
        // reaching views behind the overlay.
        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onSelect(null);
                    }
                }
                return true;
            }
        });

        // Each click that passes the 500 ms throttle builds a new BeanIdTitle, here with id "0"
        // and the ALL title.
        RxView.clicks(rbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            BeanIdTitle data = new BeanIdTitle();
                            data.setId(String.valueOf(0));
                            data.setTitle(ALL);
                            listener.onSelect(data);
                        }
                    }
                });
        RxView.clicks(rbAndroid)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            BeanIdTitle data = new BeanIdTitle();
                            // Id 11 is the value initXiaoHaoTradePlatform maps back to this
                            // button.
                            data.setId(String.valueOf(11));
                            data.setTitle(ANDROID);
                            listener.onSelect(data);
                        }
                    }
                });
        RxView.clicks(rbIOS)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            BeanIdTitle data = new BeanIdTitle();
                            // Id 12 is the value initXiaoHaoTradePlatform maps back to this
                            // button.
                            data.setId(String.valueOf(12));
                            data.setTitle(IOS);
                            listener.onSelect(data);
                        }
                    }
                });
    }

    /**
     * Call after inflation, because the buttons are null before bind. For example, platformType 11
     * checks rbAndroid. Any value other than 0, 11 or 12 leaves the check state as it was.
     * setChecked fires no click, so the listener is not called here.
     */
    public void initXiaoHaoTradePlatform(int platformType, OnPlatformSelectListener listener) {
        this.listener = listener;
        switch (platformType) {
            case 0:
                rbAll.setChecked(true);
                break;
            case 11:
                rbAndroid.setChecked(true);
                break;
            case 12:
                rbIOS.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns early if already visible, then fades bg in and slides the radio group down from the
     * top.
     */
    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bg.startAnimation(anim);
        rgType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    /**
     * Returns early if not visible, then starts the fade and slide exit animations together.
     */
    public void hide() {
        if (!isShown()) {
            return;
        }
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(anim);
        rgType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // Only the fade drives the GONE change, so the view stays laid out until the background
        // has faded out.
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
