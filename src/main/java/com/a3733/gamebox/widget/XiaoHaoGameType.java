/*
 * Shows a dropdown overlay with a 4-column grid of game types over a backdrop. The overlay can be
 * dismissed by touching the backdrop. The view fields are bound in onFinishInflate, so the other
 * methods can only be used after inflation. initXiaoHaoGameType stores the listener and fills a
 * new adapter with an id "0" entry ahead of the caller's list. refreshStatus forwards a chosen id
 * to that adapter. show and hide fade the backdrop and slide the grid in from the top or back out,
 * and a backdrop tap reports a null selection to the listener.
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
import com.a3733.gamebox.adapter.XiaoHaoGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.ArrayList;
import java.util.List;

public class XiaoHaoGameType extends FrameLayout {

    @BindView(R.id.bg)
    View bg;

    @BindView(R.id.rvXiaoHaoGameType)
    HMRecyclerView rvXiaoHaoGameType;
    public GameTypeListener listener;
    public XiaoHaoGameTypeAdapter adapter;

    public XiaoHaoGameType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoGameType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoGameType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // inflate attaches the layout to this view and returns this, so ButterKnife binds bg and
        // rvXiaoHaoGameType from the inflated children; both stay null until this runs.
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_xiaohao_game_type, this));
        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is reported, so one tap calls the listener once rather than
                // again for each move or up event.
                if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                    // A null bean stands for dismissal without any choice.
                    listener.onGameTypeSelected(null);
                }
                // Returning true consumes every touch on the backdrop, so it does not reach views
                // underneath.
                return true;
            }
        });
    }

    public void initXiaoHaoGameType(Activity act, List<BeanIdTitle> defaultList, GameTypeListener listener) {
        // The listener is stored before the empty check, so backdrop taps still reach it when no
        // list is given.
        this.listener = listener;
        // On null or empty input no adapter is created here, and the previous adapter, if any,
        // stays in place.
        if (defaultList == null || defaultList.isEmpty()) return;
        List<BeanIdTitle> list = new ArrayList<>();

        // A first entry with id "0" is added ahead of the data, so a list of 5 types shows 6
        // cells.
        BeanIdTitle tag = new BeanIdTitle();
        tag.setId("0");
        tag.setTitle("全部");
        list.add(tag);
        list.addAll(defaultList);

        adapter = new XiaoHaoGameTypeAdapter(act, listener);
        // With 4 columns, 6 entries lay out as two rows of 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(act, 4);
        rvXiaoHaoGameType.setLayoutManager(layoutManager);
        rvXiaoHaoGameType.setAdapter(adapter);

        adapter.addItems(list, true);
    }

    public void refreshStatus(String id) {
        // Calls made before a non-empty initXiaoHaoGameType are ignored because adapter is still
        // null.
        if (adapter != null) {
            adapter.setDefaultStatus(id);
        }
    }

    public void show() {
        // isShown also requires every ancestor to be visible, so the early return happens only
        // when the overlay is actually on screen.
        if (isShown()) return;

        setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bg.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        rvXiaoHaoGameType.startAnimation(anim);
    }

    public void hide() {
        if (!isShown()) return;

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(anim);

        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));

        // Only the backdrop fade drives the switch to GONE, so the view stays visible while both
        // animations play.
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

    public interface GameTypeListener {
        void onGameTypeSelected(BeanIdTitle bean);
    }
}
