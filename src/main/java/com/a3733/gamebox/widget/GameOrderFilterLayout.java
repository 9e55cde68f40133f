/*
 * A drop-down overlay for choosing a sort order: a dimming background and a grid list that slides
 * in from the top. Child views are looked up in onFinishInflate, so the layout is expected to come
 * from XML with children bg and rvOrderFilter. setOrderList must run before getSelectedItem or any
 * item click, because it creates the adapter. show and hide run the animations and report to the
 * OnOrderSelectedListener.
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

public class GameOrderFilterLayout extends FrameLayout {

    public View bgView;
    public RecyclerView filterList;

    public GameFilterAdapter adapter;

    public OnOrderSelectedListener listener;

    /**
     * Only the attribute constructor exists, so instances come from XML inflation.
     */
    public GameOrderFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        bgView = findViewById(R.id.bg);
        filterList = findViewById(R.id.rvOrderFilter);

        // In the layout editor's preview, the views are found but no click subscription is set up.
        if (isInEditMode()) return;

        RxView.clicks(bgView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });
    }

    public void setOnOrderSelectedListener(OnOrderSelectedListener listener) {
        this.listener = listener;
    }

    public void setOrderList(List<BeanIdTitle> orderList) {
        setOrderList(orderList, 4);
    }

    /**
     * A new adapter is built on every call, so any earlier selection is discarded. Tapping an item
     * updates the adapter's selection, reports the selected item to the listener if one is set,
     * and then closes the overlay.
     */
    public void setOrderList(List<BeanIdTitle> orderList, int columnCount) {
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new GameFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle item, int position) {
                GameFilterAdapter adapter = GameOrderFilterLayout.this.adapter;
                adapter.refreshItems(position);
                if (listener != null) {
                    GameOrderFilterLayout.this.listener.onOrderSelected(adapter.getItem(position));
                }
                hide();
            }
        });
        filterList.setAdapter(adapter);
        adapter.setItems(orderList);
        filterList.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
    }

    /**
     * adapter stays null until setOrderList has run.
     */
    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public void show() {
        // isShown also requires visible ancestors and attachment to a window, so show does nothing
        // while the overlay is already on screen.
        if (isShown()) return;

        setVisibility(VISIBLE);

        bgView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        filterList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));

        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * GONE is applied only when the background fade ends, so both exit animations can play.
     * onHide, however, fires immediately, before the view is gone.
     */
    public void hide() {
        if (!isShown()) return;

        Animation alphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bgView.startAnimation(alphaAnim);
        filterList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));

        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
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

        if (listener != null) {
            listener.onHide();
        }
    }

    /**
     * onShow and onHide report overlay visibility; onOrderSelected delivers the picked adapter
     * item.
     */
    public interface OnOrderSelectedListener {
        void onShow();
        void onHide();
        void onOrderSelected(BeanIdTitle order);
    }
}
