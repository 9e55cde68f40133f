/*
 * A RelativeLayout that turns a press released within the touch slop into a single-tap callback,
 * and can float an animated heart image at a given point. onTouchEvent records the raw down
 * position and flags the gesture as moved once a MOVE strays at least touchSlop from it. On UP it
 * reports a tap only if the gesture was not flagged. showLikeHeart adds a temporary ImageView,
 * drives it with an AnimatorSet built from the static animator factories, and removes it when the
 * set ends. A Handler maps message 0 to performPendingClick and message 1 to reset, and both of
 * those read or clear the shared state field.
 */
package com.a3733.gamebox.widget.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

import java.util.Random;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class LikeLayout extends RelativeLayout {

    public static final int HEART_LIMIT = 20;

    /**
     * Host callbacks; this layout calls onSingleTap from both onTouchEvent and
     * performPendingClick.
     */
    public interface OnLikeListener {
        void onLikeStart();

        void onSingleTap();

        void onLikeEnd();
    }

    public Context context;
    /**
     * System touch slop in pixels, set in initView; a finger travelling at least this far from the
     * down point turns the gesture into a move.
     */
    public int touchSlop;
    public boolean moved;
    public OnLikeListener listener;
    /**
     * Tilt values in degrees; showLikeHeart picks one per heart and applies it as a fixed
     * rotation.
     */
    public float[] rotationAngles = {-30f, -20f, 0f, 20, 30};
    /**
     * Only reset and performPendingClick write it here, and performPendingClick fires a tap only
     * while it is 1.
     */
    public int state = 0;// 0: 没接受事件 1：接受了按下事件

    /**
     * Every constructor calls initView, so context and touchSlop are set whichever inflation path
     * builds the view.
     */
    public LikeLayout(Context context) {
        super(context);
        initView(context);
    }

    public LikeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LikeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the view. reset removes any queued message of either kind.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                performPendingClick();
            } else if (what == 1) {
                reset();
            }
        }
    };

    public static void firePendingClick(LikeLayout view) {
        view.performPendingClick();
    }

    /**
     * Factory used by showLikeHeart: a linear alpha animator that waits delay ms, then runs for
     * duration ms. scale, translationX and translationY follow the same pattern for another
     * property.
     */
    public static ObjectAnimator alpha(View target, float start, float end, long duration, long delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", start, end);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delay);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * The identity interpolator behaves like linear. Given a single value, ObjectAnimator animates
     * from the view's current rotation to it, so a duration of 0 simply snaps to that angle.
     */
    public static ObjectAnimator rotation(View target, long duration, long delay, float... values) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", values);
        rotation.setDuration(duration);
        rotation.setStartDelay(delay);
        rotation.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotation;
    }

    public static ObjectAnimator scale(View target, String type, float start, float end, long duration, long delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, type, start, end);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delay);
        alpha.setDuration(duration);
        return alpha;
    }

    public static ObjectAnimator translationX(View target, float start, float end, long duration, long delay) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(target, "translationX", start, end);
        translationX.setInterpolator(new LinearInterpolator());
        translationX.setStartDelay(delay);
        translationX.setDuration(duration);
        return translationX;
    }

    public static ObjectAnimator translationY(View target, float start, float end, long duration, long delay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "translationY", start, end);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(delay);
        translationY.setDuration(duration);
        return translationY;
    }

    /**
     * Places a 300x300 px heart with its bottom centre at (x, y). For example, (500, 800) gives
     * leftMargin 350 and topMargin 500, so the image spans 350 to 650 across and 500 to 800 down.
     */
    public final void showLikeHeart(float x, float y) {
        final ImageView imageView = new ImageView(context);
        final LayoutParams params = new LayoutParams(300, 300);
        params.leftMargin = (int) x - 150;
        params.topMargin = (int) y - 300;
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_heart_light));
        imageView.setLayoutParams(params);
        addView(imageView);

        // All animators start together and are staggered by their delays. From 0 to 100 ms the
        // heart shrinks from 2x to 0.9x and fades in, and from 150 to 200 ms it settles to 1x.
        // From 400 ms it fades out by 700 ms, grows to 3x by 1100 ms and rises 600 px by 1200 ms,
        // which is when the set ends.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scale(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(scale(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length - 1)]))
                .with(alpha(imageView, 0, 1, 100, 0))
                .with(scale(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(scale(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(imageView, 0, -600, 800, 400))
                .with(alpha(imageView, 1, 0, 300, 400))
                .with(scale(imageView, "scaleX", 1f, 3f, 700, 400))
                .with(scale(imageView, "scaleY", 1f, 3f, 700, 400));
        animatorSet.start();

        // Adding the listener after start still works because the end arrives about 1200 ms later.
        // The heart is removed without requesting a layout pass, so finished hearts do not pile up
        // as children.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeViewInLayout(imageView);
            }
        });
    }

    public final void initView(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * removeCallbacksAndMessages(null) drops every queued message and runnable on handler, so a
     * pending tap (what 0) cannot fire after reset.
     */
    public void reset() {
        state = 0;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Delivers a tap only when state is 1, then returns state to 0 in every case, so one press
     * yields at most one tap through this path.
     */
    public final void performPendingClick() {
        if (state == 1) {
            listener.onSingleTap();
        }
        state = 0;
    }

    public PointF downPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction is compared unmasked, so secondary-pointer events match no case and are
        // ignored.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                // Raw screen coordinates keep the distance measured against the screen even if
                // this layout shifts during the gesture.
                downPoint.x = e.getRawX();
                downPoint.y = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                PointF point = new PointF(e.getRawX(), e.getRawY());
                // Once set, moved stays true until the next DOWN, so drifting back near the start
                // point still counts as a drag.
                if (DensityUtil.distance(downPoint, point) >= touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) { // 松开手指时，不是移动状态，视为点击
                    // Taps are reported straight from UP rather than through the handler, and only
                    // when a listener has been set.
                    if (listener != null) listener.onSingleTap();
                }
                break;
        }
        // Returning true for every action, DOWN included, keeps this view as the gesture target so
        // MOVE and UP keep arriving.
        return true;
    }

    public void setOnListener(OnLikeListener listener) {
        this.listener = listener;
    }

}
