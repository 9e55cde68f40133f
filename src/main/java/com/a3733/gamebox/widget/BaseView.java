/*
 * A FrameLayout base for custom views that build themselves from a layout resource. Each
 * constructor calls initContentView, which inflates the layout from getLayoutId when it is
 * non-zero, replacing any children. The remaining methods are small helpers for strings, colors,
 * toasts, emptiness and network checks.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Collection;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.CollectionUtils;

public class BaseView extends FrameLayout {

    public View contentView;

    public boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }


    public boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
    public void setContentView(int layoutResID) {
        removeAllViews();
        // Inflating with attachToRoot true returns the root, so contentView refers to this view
        // rather than the layout's top element. The View overloads leave contentView unchanged.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, this, true);
    }

    public void setContentView(View view) {
        removeAllViews();
        addView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        removeAllViews();
        addView(view, params);
    }

    public String getStringById(@StringRes int resId) {
        return getResources().getString(resId);
    }

    public int getColorById(@ColorRes int resId) {
        return getResources().getColor(resId);
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Subclasses return their layout here, and 0 means no automatic inflation. This runs inside
     * the superclass constructor, before subclass field initializers, so it must not rely on
     * instance fields.
     */
    public int getLayoutId() {
        return 0;
    }

    public boolean isNetworkConnected() {
        return ClickUtils2.isNetworkAvailable();
    }

    public final void initContentView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    public BaseView(@NonNull Context context) {
        super(context);
        initContentView();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContentView();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContentView();
    }

}
