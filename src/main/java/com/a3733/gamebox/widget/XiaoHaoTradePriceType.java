/*
 * Shows an overlay with a dimmed background over a list of price options, fed from a list of
 * BeanIdTitle entries. onFinishInflate binds bg and the list through
 * XiaoHaoTradePriceType_ViewBinding, and reports a background touch as a null choice.
 * initXiaoHaoPriceType sets the listener and builds the adapter, which also receives the listener.
 * refreshStatus passes a title to the adapter to mark the current choice, and show and hide
 * animate the overlay in and out.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoTradePriceTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

/**
 * 小号交易价格类型
 */
public class XiaoHaoTradePriceType extends FrameLayout {
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rvXiaoHaoGameType)
    HMRecyclerView rvXiaoHaoGameType;
    /**
     * Stays null until initXiaoHaoPriceType gets a non-empty list.
     */
    public XiaoHaoTradePriceTypeAdapter adapter;
    public OnPriceSelectListener listener;

    public interface OnPriceSelectListener {
        /**
         * data is null when the background was touched.
         */
        void onSelect(BeanIdTitle data);
    }

    public XiaoHaoTradePriceType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradePriceType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradePriceType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View view = View.inflate(getContext(), R.layout.item_xiaohao_game_type, this);
        ButterKnife.bind(this, view);
        // ACTION_DOWN on bg sends null, and returning true takes every touch so it cannot pass
        // through the overlay.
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
    }

    /**
     * The listener is stored even when the list is null or empty. In that case no adapter is set
     * up, and refreshStatus later does nothing.
     */
    public void initXiaoHaoPriceType(Activity mActivity, List<BeanIdTitle> beanIdTitles, OnPriceSelectListener listener) {
        this.listener = listener;
        if (beanIdTitles != null && !beanIdTitles.isEmpty()) {
            // A new adapter and layout manager are made on every call with a non-empty list,
            // replacing the earlier ones on the recycler view.
            adapter = new XiaoHaoTradePriceTypeAdapter(mActivity, listener);
            LinearLayoutManager gManager = new LinearLayoutManager(mActivity);
            rvXiaoHaoGameType.setLayoutManager(gManager);
            rvXiaoHaoGameType.setAdapter(adapter);
            adapter.addItems(beanIdTitles, true);
        }
    }

    /**
     * Has no effect until an adapter exists, that is, until initXiaoHaoPriceType has been called
     * with a non-empty list.
     */
    public void refreshStatus(String title) {
        if (adapter != null) {
            adapter.setDefaultStatus(title);
        }
    }

    /**
     * Returns early if already visible, then fades bg in and slides the list down from the top.
     */
    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bg.startAnimation(anim);
        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    /**
     * Returns early if not visible; the list slides up while bg fades out.
     */
    public void hide() {
        if (!isShown()) {
            return;
        }
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(anim);
        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // The view goes GONE only when the bg fade ends, so the exit animation finishes before the
        // overlay is removed from layout.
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
