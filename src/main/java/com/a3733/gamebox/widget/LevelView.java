/*
 * A FrameLayout holding one TextView created in code, which shows "Lv." followed by the number
 * passed to setData.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LevelView extends FrameLayout {

    public TextView levelText;

    public LevelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        levelText = new TextView(context);
        addView(levelText);
        // Subscribing attaches a click listener to this view, which also makes it clickable.
        // Clicks within 500 ms of an accepted one are dropped.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    public void setData(int level) {
        // For example, level 5 is shown as "Lv.5".
        levelText.setText("Lv." + level);
    }
}
