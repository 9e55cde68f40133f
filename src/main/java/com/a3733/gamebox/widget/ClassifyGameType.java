/*
 * Shows a dimmed background over a four-column grid of BeanIdTitle types. The grid slides in from
 * the top and back out while the background fades in and out. Its views exist only after
 * onFinishInflate() inflates item_xiaohao_game_type into this view, so the view must come from an
 * XML layout before any other method is used. initXiaoHaoGameType() fills the grid through
 * ClassifyGameTypeAdapter, which gets the listener. A tap on the background reports position 0
 * with a null item through the same OnTypeClickListener.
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClassifyGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.ArrayList;
import java.util.List;

public class ClassifyGameType extends FrameLayout {

    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rvXiaoHaoGameType)
    HMRecyclerView rvXiaoHaoGameType;

    private ClassifyGameTypeAdapter adapter;

    private OnTypeClickListener itemListener;

    public ClassifyGameType(@NonNull Context context) {
        super(context);
    }

    public ClassifyGameType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifyGameType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns at once when this view or an ancestor is not showing. GONE is set only when the
     * background fade ends, so the view stays visible while the animation runs.
     */
    public void hide() {
        if (!isShown()) return;

        Animation animAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(animAlpha);

        Animation animSlideUp = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top);
        rvXiaoHaoGameType.startAnimation(animSlideUp);

        animAlpha.setAnimationListener(new Animation.AnimationListener() {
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
     * The listener is stored before the empty check, so background taps are reported even when no
     * types are given. The types are copied into a new list before being handed to a new adapter
     * with a four-column GridLayoutManager.
     */
    public void initXiaoHaoGameType(Activity activity, List<BeanIdTitle> xhGameTypes,
                                    OnTypeClickListener l) {
        this.itemListener = l;
        if (xhGameTypes == null || xhGameTypes.isEmpty())
            return;

        List<BeanIdTitle> typeTitleList = new ArrayList<>();
        typeTitleList.addAll(xhGameTypes);
        adapter = new ClassifyGameTypeAdapter(activity, l);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rvXiaoHaoGameType.setLayoutManager(layoutManager);
        rvXiaoHaoGameType.setAdapter(adapter);
        adapter.addItems(typeTitleList, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        View view = View.inflate(getContext(), R.layout.item_xiaohao_game_type, this);
        ButterKnife.bind(this, view);

        // Consumes every touch, so nothing below the background receives it. Only ACTION_DOWN is
        // reported, with position 0 and a null idTitle, which listeners must accept.
        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (itemListener != null) {
                        itemListener.onTypeClick(0, null);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Has no effect until initXiaoHaoGameType() has created the adapter.
     */
    public void refreshStatus(String status) {
        if (adapter != null) {
            adapter.setDefaultStatus(status);
        }
    }

    /**
     * upFilter picks between the two item border selectors, and notifyDataSetChanged() rebinds the
     * visible items so the chosen background is used.
     */
    public void setBg(int bgRes, boolean upFilter) {
        if (rvXiaoHaoGameType != null)
            rvXiaoHaoGameType.setBackgroundResource(bgRes);

        if (adapter != null) {
            adapter.setContentBg(upFilter ?
                    R.drawable.selector_up_fitter_btn_border_r14 :
                    R.drawable.selector_btn_border_r14);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Made VISIBLE before the animations start, so they run on a shown view.
     */
    public void show() {
        if (isShown()) {
            return;
        }

        setVisibility(VISIBLE);
        Animation animAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bg.startAnimation(animAlpha);
        Animation animSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        rvXiaoHaoGameType.startAnimation(animSlideDown);
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position, BeanIdTitle idTitle);
    }
}
