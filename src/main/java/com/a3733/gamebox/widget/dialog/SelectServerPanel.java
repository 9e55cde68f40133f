/*
 * Turns the host Activity's content area into a bottom sheet for picking a server name from a
 * wheel, drawn over a dimmed mask. The constructor attaches the panel to the content view hidden,
 * so callers only fill it with setData, set a listener and call show. show fades the mask in and
 * slides the sheet up from the bottom, and hide plays the reverse. The panel goes GONE only when
 * the mask fade ends, and the hiding flag blocks a second hide while that runs. Commit passes the
 * wheel's current item to the listener and then hides; cancel and mask taps only hide.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择区服面板
 */
public class SelectServerPanel extends FrameLayout {

    /**
     * Filled by ButterKnife from contentView in initViews; null until that bind runs.
     */
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.wvServer)
    WheelView wvServer;

    public View mask;
    public OnSelectedServerListener onSelectedServerListener;
    public View contentView;
    /**
     * True from the start of a hide animation until the mask fade ends; hide returns early while
     * it is set.
     */
    public boolean hiding;

    public interface OnSelectedServerListener {
        void onServerSelected(String server);
    }

    public SelectServerPanel(@NonNull Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        // The Context must be an Activity, or this cast throws ClassCastException; the panel
        // attaches itself to that Activity's content root.
        ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
        // Hidden before it is attached, so nothing shows until show() is called.
        setVisibility(GONE);
        // MATCH_PARENT on both sides, so the panel covers the entire content area.
        contentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mask = new View(getContext());
        // Black with alpha 0x88, so the content behind stays visible but dimmed.
        mask.setBackgroundColor(0x88000000);
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Inflated with no parent, so its size and placement come only from the params below: full
        // width, its own height, pinned to the bottom.
        this.contentView = View.inflate(getContext(), R.layout.layout_select_server, null);
        // Must run before any use of tvCancel, tvCommit or wvServer, since it assigns those
        // fields.
        ButterKnife.bind(this, this.contentView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(this.contentView, layoutParams);

        wvServer.setShowLine(false);

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // cannot start hide twice.
        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hide();
            }
        });

        RxView.clicks(mask).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hide();
            }
        });

        RxView.clicks(tvCommit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener is optional; without one, commit just hides.
                if(null != onSelectedServerListener) {
                    onSelectedServerListener.onServerSelected(wvServer.getSeletedItem());
                }
                hide();
            }
        });
    }

    public void setData(List<String> data) {
        wvServer.setItems(data);
    }

    public void setOnSelectedServerListener(OnSelectedServerListener onSelectedServerListener) {
        this.onSelectedServerListener = onSelectedServerListener;
    }

    public void hide() {
        // Ignores a hide while one is already running or the panel is already gone, so the
        // animations never restart halfway.
        if(hiding || View.GONE == getVisibility()) {
            return;
        }
        hiding = true;
        // Only the mask animation has a listener, so the panel becomes GONE when the mask fade
        // ends; the sheet's slide has no end callback.
        Animation alphaHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        alphaHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hiding = false;
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mask.startAnimation(alphaHideAnim);

        Animation toBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_bottom);
        contentView.startAnimation(toBottomAnim);
    }

    public void show() {
        // Does nothing if already visible. This includes the time while a hide is still animating,
        // because the panel stays VISIBLE until the fade ends.
        if(View.VISIBLE == getVisibility()) {
            return;
        }
        hiding = false;
        setVisibility(View.VISIBLE);
        Animation alphaShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        mask.startAnimation(alphaShowAnim);

        Animation fromBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_bottom);
        contentView.startAnimation(fromBottomAnim);
    }

}
