/*
 * Drop-down size filter made of a dimmed background plus a grid of options that slides in from the
 * top. setSizeList builds the adapter and grid, and show and hide animate the panel in and out and
 * tell the listener. Picking an option marks it selected, reports it and hides the panel, and
 * tapping the background also hides it. The child views are looked up in onFinishInflate, so the
 * layout must be inflated from XML with children bg and rvSizeFilter before show or hide is used.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSizeFilterLayout extends FrameLayout {

    public View bgView;
    public RecyclerView sizeRecycler;
    public GameFilterAdapter adapter;
    public OnSizeSelectedListener listener;

    public GameSizeFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * adapter is set only by setSizeList, so this must follow that call.
     */
    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public void hide() {
        // isShown is false if this view or any ancestor is not visible, so an already hidden panel
        // is left alone.
        if (!isShown()) {
            return;
        }

        Animation bgAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bgView.startAnimation(bgAnim);
        sizeRecycler.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // The panel goes GONE only when the background fade ends, so it stays visible while both
        // animations run.
        bgAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                GameSizeFilterLayout.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // onHide fires right away, before the animations finish.
        if (listener != null) {
            listener.onHide();
        }
    }

    public void setOnSizeSelectedListener(OnSizeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        bgView = findViewById(R.id.bg);
        sizeRecycler = (RecyclerView) findViewById(R.id.rvSizeFilter);

        // Skips the click subscription in the layout editor's preview.
        if (isInEditMode()) {
            return;
        }

        RxView.clicks(bgView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hide();
            }
        });
    }

    public void setSizeList(List<BeanIdTitle> list) {
        // Defaults to four columns.
        setSizeList(list, 4);
    }

    public void setSizeList(List<BeanIdTitle> list, int colCount) {
        // Requires the view's context to be an Activity; each call builds a fresh adapter and
        // replaces the old one.
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new GameFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle item, int position) {
                // Updates the selection before the listener is told and the panel hides.
                adapter.refreshItems(position);
                if (listener != null) {
                    listener.onSizeSelected(adapter.getItem(position));
                }
                hide();
            }
        });
        sizeRecycler.setAdapter(adapter);
        adapter.setItems(list);
        sizeRecycler.setLayoutManager(new GridLayoutManager(getContext(), colCount));
    }

    public void show() {
        if (isShown()) {
            return;
        }
        // Made visible before the animations start, since a gone view would not draw them.
        setVisibility(VISIBLE);
        bgView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        sizeRecycler.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
        if (listener != null) {
            listener.onShow();
        }
    }

    public interface OnSizeSelectedListener {
        void onSizeSelected(BeanIdTitle item);

        void onShow();

        void onHide();
    }
}
