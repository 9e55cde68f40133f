/*
 * A full-screen overlay that attaches itself to the activity's content view and opens an action
 * menu by growing a circular clip from a chosen point, then closes it by shrinking the same
 * circle. show(View) takes the centre of the tapped view and the radius that reaches the farthest
 * corner from setPosition, snapshots and blurs the screen into the mask, and then animates radius
 * from 0 to maxRadius while dispatchDraw clips the children to that circle. hide runs the reverse
 * animation and sets the panel to GONE. The shared animator field acts as a busy flag, so a show
 * or hide that arrives while either animation runs is ignored, and touches are swallowed whenever
 * radius is below maxRadius. Menu clicks close the panel first and open the chosen screen in the
 * hide callback; clock-in, rebate, recycle and transform send logged-out users to login instead.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.widget.ShadowLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.BlurUtil;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainSjwActionPanel extends FrameLayout {

    @BindView(R.id.tvClockIn)
    TextView tvClockIn;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.layoutClockIn)
    ShadowLayout layoutClockIn;
    @BindView(R.id.itemRebate)
    LinearLayout itemRebate;
    @BindView(R.id.itemTransform)
    LinearLayout itemTransform;
    @BindView(R.id.itemRecycle)
    LinearLayout itemRecycle;
    @BindView(R.id.itemServer)
    LinearLayout itemServer;
    @BindView(R.id.itemService)
    LinearLayout itemService;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Host activity, used to find its content view and to start the login screen.
     */
    public Activity activity;
    /**
     * Parent the panel adds itself to; it is also the source of the blurred snapshot and the
     * bounds used to clamp the circle centre.
     */
    public ViewGroup contentView;
    /**
     * Bottom layer: translucent black until captureBackground replaces its background with the
     * blurred snapshot.
     */
    public View maskView;

    /**
     * Distance from the circle centre to the farthest container corner, set by setPosition; once
     * radius reaches it the clip is dropped and touches pass through.
     */
    public float maxRadius;     //最大半径
    /**
     * Circle centre, clamped to the content view's bounds.
     */
    public float touchX, touchY;    //触摸位置
    /**
     * Current clip radius, driven by the show and hide animators.
     */
    public float radius;       //展开半径
    /**
     * Non-null only while a reveal or collapse runs and cleared in its end callback; show and hide
     * return early while it is set.
     */
    public ValueAnimator animator;
    /**
     * Reused on every frame instead of allocating a new path per draw.
     */
    public Path clipPath = new Path();
    /**
     * Shared by the radius animation and the close-icon rotation so both finish together.
     */
    public long animDuration = 200L;
    public boolean clipEnabled = true;

    /**
     * Builds the panel and adds it to the activity at once, hidden until a show call.
     */
    public MainSjwActionPanel(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    /**
     * Children are added as mask, white veil, then the 340dp panel pinned to the bottom; later
     * children draw on top, so this order keeps the menu above both backdrops.
     */
    public final void initViews() {
        setVisibility(GONE);

        contentView = activity.findViewById(android.R.id.content);
        contentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88000000);
        addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View view = new View(getContext());
        view.setBackgroundColor(0xBBFFFFFF);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View panelView = View.inflate(getContext(), R.layout.layout_main_action_sjw_panel, null);
        // Binds the annotated fields from the inflated panel; every field use below depends on
        // this running first.
        ButterKnife.bind(this, panelView);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp(340));
        layoutParams.gravity = Gravity.BOTTOM;
        addView(panelView, layoutParams);

        // A tap on either backdrop closes the panel, and only the first tap in each 500 ms window
        // gets through.
        RxView.clicks(maskView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        if (AppCache.getInstance().isRecycleHidden()) {
            itemRecycle.setVisibility(GONE);
        }

        // On displays with density 3 or more, the clock-in row gets smaller text and tighter
        // padding and margins; the cast assumes btnClockIn sits in a FrameLayout.
        float density = getResources().getDisplayMetrics().density;
        if (density >= 3) {
            tvClockIn.setTextSize(13);
            tvClockIn.setPadding(DensityUtil.dp(10), 0, 0, 0);
            tvClockIn.setCompoundDrawablePadding(DensityUtil.dp(5));
            FrameLayout.LayoutParams lp = (LayoutParams) btnClockIn.getLayoutParams();
            lp.rightMargin = DensityUtil.dp(10);
            btnClockIn.requestLayout();
        }

        // Set in both directions, so the item's visibility always follows the cached flag.
        itemRebate.setVisibility(AppCache.getInstance().isRebateHidden() ? GONE : VISIBLE);

    }
    
    /**
     * Each view's index is its stagger step, so views later in the list fade in later and bounce
     * longer; a null or empty array does nothing.
     */
    public final void animateItems(View... views) {
        if (views != null && views.length != 0) {
            int len = views.length;

            for (int i = 0; i < len; i++) {
                View view = views[i];
                animateViewIn(view, i);
            }
        }
    }


    /**
     * Called from show(View) while the panel is still GONE, so the snapshot holds only the screen
     * behind it.
     */
    public final void captureBackground() {
        if (maskView != null && contentView != null) {
            contentView.setDrawingCacheEnabled(true);

            Bitmap bitmap = contentView.getDrawingCache();
            if (null != bitmap) {
                // Scales to 240 px wide and keeps the aspect ratio, e.g. 1080x2340 gives a height
                // factor of about 2.167 and a 240x520 bitmap, then blurs it with radius 8.
                int newWith = 240;
                float scale = (float) bitmap.getHeight() / (float) bitmap.getWidth();
                int newHeight = (int) (scale * newWith);
                bitmap = Bitmap.createScaledBitmap(bitmap, newWith, newHeight, false);
                bitmap = BlurUtil.blur(getContext(), bitmap, 8);
                Drawable drawable = new BitmapDrawable(bitmap);
                maskView.setBackgroundDrawable(drawable);
            }
            // The drawing cache is turned off and freed straight away so the full-size bitmap is
            // not kept.
            contentView.setDrawingCacheEnabled(false);
            contentView.destroyDrawingCache();
        }
    }

    /**
     * Logged-out users see the same yellow prompt and green button as logged-in users who have not
     * clocked in today; only a completed clock-in shows the grey state.
     */
    public final void updateClockInView() {
        if (UserManager2.getInstance().isLoggedIn()) {
            if (UserManager2.getInstance().getCurrentUser().getClockedIn()) {
                tvClockIn.setTextColor(getResources().getColor(R.color.gray50));
                tvClockIn.setText(R.string.signed_in_today_2);
                btnClockIn.setText(R.string.signed_in);
                btnClockIn.setTextColor(getResources().getColor(R.color.gray140));
                btnClockIn.setBackgroundResource(R.drawable.shape_gray_radius50_stroke);
            } else {
                tvClockIn.setTextColor(0xFFFAC200);
                tvClockIn.setText(R.string.sign_in_to_get_gold_coins_2);
                btnClockIn.setText(R.string.sign_in);
                btnClockIn.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
            }
        } else {
            tvClockIn.setTextColor(0xFFFAC200);
            tvClockIn.setText(R.string.sign_in_to_get_gold_coins_2);
            btnClockIn.setText(R.string.sign_in);
            btnClockIn.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
        }
    }

    /**
     * delay is a step index, not milliseconds. Phase one takes alpha and scale from 0 to 1.1 over
     * 200+30*delay ms. Phase two starts when phase one ends and bounces the scale 1.1, 0.9, 1 over
     * 200+10*delay ms. For index 4, phase one lasts 320 ms and phase two runs from 320 ms for 240
     * ms.
     */
    public final void animateViewIn(final View view, int delay) {
        ValueAnimator alphaAni = ValueAnimator.ofFloat(0, 1.1f);
        alphaAni.setDuration(delay * 30 + 200);

        alphaAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                view.setAlpha(value);
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        alphaAni.start();

        ValueAnimator scaleAni = ValueAnimator.ofFloat(1.1f, 0.9f, 1f);
        scaleAni.setInterpolator(new LinearInterpolator());
        scaleAni.setStartDelay(delay * 30 + 200);
        scaleAni.setDuration(200 + delay * 10);
        scaleAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        scaleAni.start();
    }

    // 按当前半径裁剪成圆形，实现展开/收起效果
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipEnabled) {
            super.dispatchDraw(canvas);
            return;
        }

        // A fully open panel draws without a clip, which also covers a radius set equal to
        // maxRadius by setPosition.
        if (radius >= maxRadius) {
            super.dispatchDraw(canvas);
        } else {
            // save and restore keep the circular clip from affecting anything drawn after the
            // children.
            clipPath.reset();
            canvas.save();

            clipPath.addCircle(touchX, touchY, radius, Path.Direction.CCW);
            canvas.clipPath(clipPath, Region.Op.INTERSECT);

            super.dispatchDraw(canvas);

            canvas.restore();
        }
    }

    // 动画未完全展开时拦截触摸
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true consumes the event without passing it to any child, so buttons cannot be
        // hit during either the reveal or the collapse.
        if (radius < maxRadius) {
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Each time the window regains focus, for example after returning from a screen launched
        // by a menu item, the panel is hidden at once without animation.
        if (hasWindowFocus) {
            hideNoAnim();
        }

        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Uses the view's centre in screen coordinates, since getLocationOnScreen fills location with
     * its top-left corner.
     */
    public void setPosition(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        int height = view.getHeight();

        setPosition(location[0] + width / 2, location[1] + height / 2);
    }

    /**
     * The order matters: the background is captured before the panel becomes visible, and radius
     * is reset to 0 after setPosition set it to maxRadius, so the first frame is fully clipped and
     * touches stay blocked until the reveal ends.
     */
    public void show(View view) {
        setPosition(view);
        captureBackground();
        setVisibility(VISIBLE);
        radius = 0;
        show();
    }

    /**
     * Picks the corner opposite the centre's quadrant so the finished circle covers the whole
     * container. For example, (900, 1700) in a 1080x1920 container is below 960 and right of 540,
     * so the distance is measured to (0, 0).
     */
    public void setPosition(float x, float y) {
        int containerWidth = contentView.getWidth();
        int containerHeight = contentView.getHeight();

        if (x < 0) {
            x = 0;
        }
        if (x > containerWidth) {
            x = containerWidth;
        }
        if (y < 0) {
            y = 0;
        }
        if (y > containerHeight) {
            y = containerHeight;
        }

        touchX = x;
        touchY = y;

        PointF target = new PointF(x, y);
        if (y > containerHeight / 2) { // 下半屏
            if (x > containerWidth / 2) { //右下
                maxRadius = DensityUtil.getDistance(target, new PointF(0, 0));
            } else {        // 左下
                maxRadius = DensityUtil.getDistance(target, new PointF(containerWidth, 0));
            }
        } else { // 上半屏
            if (x > containerWidth / 2) { //右上
                maxRadius = DensityUtil.getDistance(target, new PointF(0, containerHeight));
            } else {        // 左上
                maxRadius = DensityUtil.getDistance(target, new PointF(containerWidth, containerHeight));
            }
        }

        // Leaves the panel in the fully open state, with no clip and touches passed through, until
        // show(View) resets radius.
        radius = maxRadius;
    }

    /**
     * Ignored while a reveal or collapse is running. The clock-in row is refreshed on every show
     * so it reflects the latest login and sign-in state.
     */
    public void show() {
        if (animator != null)
            return;

        updateClockInView();

        Animation animation = new RotateAnimation(45, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);
        animation.setFillAfter(false);
        ivClose.startAnimation(animation);

        // Each frame stores the animated radius and invalidates, so dispatchDraw redraws with the
        // larger circle.
        animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag here is what lets the next show or hide run.
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();

        // This argument order sets the stagger order of the menu items.
        animateItems(itemRebate, itemServer, itemTransform, itemRecycle, itemService);

        // This local variable shadows the field, and the field still holds the radius animator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutClockIn, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.start();

    }

    /**
     * True only when this view and all of its ancestors are visible.
     */
    public boolean isShowing() {
        return isShown();
    }

    /**
     * Changes visibility only; animator and radius are left as they are.
     */
    public void hideNoAnim() {
        setVisibility(GONE);
    }


    public void hide() {
        hide(null);
    }

    /**
     * While an animation is running this returns without calling onEnd, so a caller's follow-up
     * action is dropped.
     */
    public void hide(final Runnable onEnd) {
        if (animator != null)
            return;

        Animation animation = new RotateAnimation(0, 45,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);
        animation.setFillAfter(false);
        ivClose.startAnimation(animation);

        // Shrinks the circle from maxRadius to 0; touches stay blocked for the whole collapse
        // because radius is below maxRadius.
        animator = ValueAnimator.ofFloat(maxRadius, 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            // onEnd runs only after the panel is GONE, so the next screen opens after the menu has
            // closed.
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                hideNoAnim();
                if (onEnd != null)
                    onEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();

    }

    @OnClick({R.id.ivClose, R.id.btnClockIn, R.id.itemRebate, R.id.itemService
            , R.id.itemRecycle, R.id.itemTransform, R.id.itemServer})
    public void onClick(View view) {
        // A fast repeat click is dropped before any id is checked.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivClose:
                hide();
                break;
            case R.id.btnClockIn:
                // When logged out, the login screen opens while the panel stays open and
                // unanimated.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityNavigator.startActivity(getContext(), ClockInActivity.class);
                    }
                });

                break;
            case R.id.itemRebate:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityNavigator.startActivity(getContext(), FanliMainActivity.class);
                    }
                });

                break;
            case R.id.itemService:
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenterActivity.start(getContext());
                    }
                });
                break;
            case R.id.itemServer:
                // Closes the panel with an empty callback, so this item opens no screen.
                hide(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            case R.id.itemRecycle:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityNavigator.startActivity(getContext(), XiaoHaoRecycleActivity.class);
                    }
                });
                break;
            case R.id.itemTransform:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityNavigator.startActivity(getContext(), ZhuanyouMainActivity.class);
                    }
                });
                break;

        }
    }

}
