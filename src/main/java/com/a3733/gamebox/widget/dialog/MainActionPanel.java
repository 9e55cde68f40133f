/*
 * Builds a full-screen action panel over the activity's content view and animates it in and out
 * with a circular reveal. The constructor attaches the panel hidden. show(View) centres the reveal
 * on a target view, snapshots and blurs the screen behind it, then grows revealRadius from zero to
 * maxRadius. hide shrinks the radius back and finally sets GONE. dispatchDraw clips the children
 * to the circle given by centerX, centerY and revealRadius, and dispatchTouchEvent swallows
 * touches until the radius reaches maxRadius. panelAnimator doubles as a busy flag: while it is
 * non-null, show and hide return without doing anything. Item clicks collapse the panel first and
 * open the chosen screen when the collapse ends, or go straight to login when the action needs a
 * signed-in user.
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.BlurUtil;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 首页面板
 * 使用自定义View实现圆形揭示的展开和收缩动画
 */
public class MainActionPanel extends FrameLayout {

    /**
     * Host activity; supplies the content view the panel is attached to and is the context for
     * every screen this panel launches.
     */
    public Activity activity;

    /**
     * Bound fields are filled in by ButterKnife.bind in setupViews from the inflated layout; they
     * are null before that call and again after unbind.
     */
    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.layoutClockIn)
    View layoutClockIn;

    @BindView(R.id.itemRebate)
    LinearLayout itemRebate;

    @BindView(R.id.itemTransform)
    LinearLayout itemTransform;

    @BindView(R.id.itemMission)
    LinearLayout itemMission;

    @BindView(R.id.itemService)
    LinearLayout itemService;

    @BindView(R.id.itemInvite)
    LinearLayout itemInvite;

    @BindView(R.id.itemServer)
    LinearLayout itemServer;

    @BindView(R.id.itemRecycle)
    LinearLayout itemRecycle;

    @BindView(R.id.tvClockIn)
    TextView tvClockIn;

    @BindView(R.id.btnClockIn)
    TextView btnClockIn;

    /**
     * The activity's android.R.id.content view, which the panel is added to; its width and height
     * bound the reveal centre in setPosition.
     */
    public ViewGroup rootView;
    /**
     * Back-most child, full screen; it starts with a flat colour and gets the blurred screenshot
     * as its background in captureBlurredBackground.
     */
    public View dimView;

    // 圆形揭示相关
    public float revealRadius;            // 当前揭示半径
    public float maxRadius;               // 最大半径（从中心到最远角的距离）
    public float centerX, centerY;        // 揭示中心点坐标

    /**
     * Reused on every frame of dispatchDraw and reset before each use, so no Path is allocated per
     * frame.
     */
    public Path clipPath = new Path();
    /**
     * Non-null only while a reveal or collapse runs; show and hide treat it as a lock, and
     * onAnimationEnd clears it.
     */
    public ValueAnimator panelAnimator;
    /**
     * Milliseconds, used both for the reveal animation and for the close icon rotation.
     */
    public long animationDuration = 200;
    /**
     * When false, dispatchDraw skips clipping, but dispatchTouchEvent still blocks touches while
     * revealRadius is below maxRadius.
     */
    public boolean circularRevealEnabled = true;

    /**
     * Building the panel attaches it at once, so constructing one adds a hidden child to the
     * activity's content view.
     */
    public MainActionPanel(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        setupViews();
    }

    /**
     * Static accessors used from the listeners and Runnables below to read or set this panel's
     * fields.
     */
    public static Activity getActivity(MainActionPanel panel) {
        return panel.activity;
    }

    public static void setPanelAnimator(MainActionPanel panel, ValueAnimator animator) {
        panel.panelAnimator = animator;
    }

    public static void setRadius(MainActionPanel panel, float value) {
        panel.revealRadius = value;
    }

    /**
     * Starts hidden so nothing appears until show is called; rootView is looked up here because
     * setPosition and captureBlurredBackground both read it later.
     */
    public final void setupViews() {
        setVisibility(GONE);

        // 使用ContentView作为根容器
        rootView = activity.findViewById(android.R.id.content);
        // MATCH_PARENT on both axes makes the panel cover the whole content area, so dispatchDraw
        // can clip across all of it.
        rootView.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dimView = new View(activity);
        dimView.setBackgroundColor(0x88000000);
        // Children are stacked in add order: dimView at the back, bgView over it, and the inflated
        // layout on top.
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        View bgView = new View(activity);
        bgView.setBackgroundColor(0xBBFFFFFF);
        addView(bgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The layout is inflated without a parent and bound before any bound field is used below;
        // touching itemRecycle or tvClockIn before bind would throw a NullPointerException.
        View view = View.inflate(activity, R.layout.layout_main_action_panel, null);
        ButterKnife.bind(this, view);
        // The menu content is a fixed strip 340 dp tall anchored to the bottom edge; the space
        // above it shows the background layers.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp(340));
        lp.gravity = Gravity.BOTTOM;
        addView(view, lp);

        // 点击"暗色"区域也能返回
        RxView.clicks(dimView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        // Both full-screen layers hide the panel when tapped. throttleFirst passes the first tap
        // and drops further taps for 500 ms, so a quick double tap does not call hide twice.
        RxView.clicks(bgView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        // Visibility flags from AppCache are read once here; changing those flags later does not
        // affect a panel that is already built.
        if (AppCache.getInstance().isRecycleHidden()) {
            itemRecycle.setVisibility(View.GONE);
        }

        // On screens with a density of 3 or more, the clock-in row's text size and spacing are
        // tightened.
        float density = getResources().getDisplayMetrics().density;
        if (density >= 3) {
            tvClockIn.setTextSize(13);
            tvClockIn.setPadding(DensityUtil.dp(10), 0, 0, 0);
            tvClockIn.setCompoundDrawablePadding(DensityUtil.dp(5));
            ((LayoutParams)btnClockIn.getLayoutParams()).rightMargin = DensityUtil.dp(10);
            // The cast above is to FrameLayout.LayoutParams, so btnClockIn's parent in the layout
            // must be a FrameLayout; requestLayout applies the changed margin.
            btnClockIn.requestLayout();
        }

        // The mission item is hidden unconditionally, unlike invite, recycle and rebate, which
        // follow AppCache flags.
        itemMission.setVisibility(View.GONE);
        if (AppCache.getInstance().isInviteHidden()) {
            itemInvite.setVisibility(View.GONE);
        }
        // Unlike the two checks above, rebate visibility is set both ways, so it also becomes
        // VISIBLE when the flag is off.
        itemRebate.setVisibility(AppCache.getInstance().isRebateHidden() ? View.GONE : View.VISIBLE);
    }

    // 根据登录和签到状态，更新 tvClockIn 和 btnClockIn
    public final void updateClockInState() {
        // Logged out and logged in without today's clock-in give the same look; only a logged-in
        // user who has already clocked in gets the gray, done state.
        if (UserManager2.getInstance().isLoggedIn()) {
            if (UserManager2.getInstance().getCurrentUser().getClockedIn()) { // 已签到
                tvClockIn.setTextColor(getResources().getColor(R.color.gray50));
                tvClockIn.setText(R.string.signed_in_today_2);
                btnClockIn.setText(R.string.signed_in);
                btnClockIn.setTextColor(getResources().getColor(R.color.gray140));
                btnClockIn.setBackgroundResource(R.drawable.shape_gray_radius50_stroke);
            } else { // 未签到
                tvClockIn.setTextColor(0xFFFAC200);
                tvClockIn.setText(R.string.sign_in_to_get_gold_coins_2);
                btnClockIn.setText(R.string.sign_in);
                btnClockIn.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
            }
        } else { // 未登录
            tvClockIn.setTextColor(0xFFFAC200);
            tvClockIn.setText(R.string.sign_in_to_get_gold_coins_2);
            btnClockIn.setText(R.string.sign_in);
            btnClockIn.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
        }
    }

    /**
     * 设置揭示中心点坐标（直接使用屏幕坐标）
     */
    public void setPosition(float x, float y) {
        // Clamps the point into rootView's current size, so rootView must already be laid out;
        // before layout both sizes are 0 and every point collapses to (0,0).
        int screenWidth = rootView.getWidth();
        int screenHeight = rootView.getHeight();
        if (x < 0) x = 0;
        if (x > screenWidth) x = screenWidth;
        if (y < 0) y = 0;
        if (y > screenHeight) y = screenHeight;

        this.centerX = x;
        this.centerY = y;

        // maxRadius is measured to the corner diagonally opposite the point's quadrant, so a
        // circle of that radius covers the whole view. Example: on a 1080x1920 root, point
        // (900,1700) has y above 960 and x above 540, so the distance to (0,0) is used.
        PointF ptCenter = new PointF(x, y);
        // Both halves use integer division, and a point exactly on a midline fails the
        // greater-than test, so it counts as the top or left half.
        if (y > screenHeight / 2) {
            if (x > screenWidth / 2) {
                maxRadius = DensityUtil.distance(ptCenter, new PointF(0, 0));
            } else {
                maxRadius = DensityUtil.distance(ptCenter, new PointF(screenWidth, 0));
            }
        } else {
            if (x > screenWidth / 2) {
                maxRadius = DensityUtil.distance(ptCenter, new PointF(0, screenHeight));
            } else {
                maxRadius = DensityUtil.distance(ptCenter, new PointF(screenWidth, screenHeight));
            }
        }

        // Leaves the panel fully revealed; show(View) overrides this with 0 before animating.
        this.revealRadius = maxRadius;
    }

    /**
     * Uses the centre of targetView in screen coordinates; for example, a 100x100 view at
     * (500,1800) gives (550,1850).
     */
    public void setPosition(View targetView) {
        int[] locationCenter = new int[2];
        targetView.getLocationOnScreen(locationCenter);
        int centerX = locationCenter[0] + targetView.getWidth() / 2;
        int centerY = locationCenter[1] + targetView.getHeight() / 2;
        setPosition(centerX, centerY);
    }

    /**
     * Order matters here. The screenshot is taken while the panel is still GONE, so the panel is
     * not in it. revealRadius is reset to 0 after setPosition set it to maxRadius, so the first
     * visible frame draws nothing.
     */
    public void show(View targetView) {
        setPosition(targetView);
        captureBlurredBackground();
        setVisibility(VISIBLE);
        revealRadius = 0f;
        show();
    }

    // 执行圆形揭示的显示动画
    public void show() {
        // Ignored while a reveal or collapse is running, so a second call cannot start a competing
        // animator.
        if (panelAnimator != null) return;

        // Clock-in labels are refreshed on every show, so they match the login state at that
        // moment.
        updateClockInState();

        // The close icon turns from 45 degrees to 0 around its centre; hide plays the reverse, and
        // neither keeps the rotation after it ends.
        RotateAnimation ra = new RotateAnimation(45f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        ra.setDuration(animationDuration);
        ra.setFillAfter(false);
        ivClose.startAnimation(ra);

        // show() does not change visibility; it is show(View) that makes the panel VISIBLE before
        // this reveal runs.
        animatePanel(0f, maxRadius, true);

        // Items pop in staggered by their position in this argument list, not by their position in
        // the layout; hidden items are still animated but stay GONE.
        animateViewsIn(itemRebate, itemInvite, itemTransform, itemRecycle, itemService, itemServer);
        // The clock-in row fades in over 300 ms, independent of the 200 ms reveal.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutClockIn, "alpha", 0.0f, 1.0f);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    public void hide() {
        hide(null);
    }

    // 执行圆形收缩的隐藏动画，结束后执行 finalOp
    public void hide(Runnable finalOp) {
        // Uses the same lock as show: a hide requested while show is still running is dropped, and
        // its finalOp never runs.
        if (panelAnimator != null) return;

        RotateAnimation ra = new RotateAnimation(0f, 45f,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        ra.setDuration(animationDuration);
        ra.setFillAfter(false);
        ivClose.startAnimation(ra);
        // finalOp runs only after the collapse finishes and the panel is GONE, so any screen it
        // opens appears after the panel has disappeared.
        animatePanel(maxRadius, 0f, false, finalOp);
    }

    // 获取 activity 界面截图，并生成对应的高斯模糊图作为背景
    public final void captureBlurredBackground() {
        // Needs the views created in setupViews; without them there is nothing to capture and
        // nowhere to show the blur.
        if (dimView == null || rootView == null) return;

        // 获取根视图的截图
        rootView.setDrawingCacheEnabled(true);
        // getDrawingCache can return null, for example when the view has no size; in that case
        // dimView keeps its previous background.
        Bitmap bitmap = rootView.getDrawingCache();
        if (bitmap != null) {
            // 缩小分辨率（降低模糊计算量）
            int size = 240;
            // Scaled to 240 px wide, keeping the aspect ratio. A 1080x1920 capture becomes
            // 240x426, because 1920/1080*240 = 426.67 and the cast truncates.
            bitmap = Bitmap.createScaledBitmap(bitmap, size, (int) ((float) bitmap.getHeight() / bitmap.getWidth() * size), false);

            // Blurring runs on the small copy to keep the work small; the resulting drawable is
            // stretched over the full-screen dimView when drawn.
            Bitmap blurBitmap = BlurUtil.blur(activity, bitmap, 8.0f);

            // Replaces the flat colour set in setupViews; each show(View) puts a fresh screenshot
            // here.
            BitmapDrawable bd = new BitmapDrawable(blurBitmap);
            dimView.setBackgroundDrawable(bd);
        }

        // 释放截图内存
        rootView.setDrawingCacheEnabled(false);
        // The cache is turned off and destroyed after every capture, including when no bitmap was
        // produced.
        rootView.destroyDrawingCache();
    }

    /**
     * 手动设置显示状态（无动画）
     */
    public void hideNoAnim() {
        // Skips the collapse: panelAnimator and revealRadius keep their values, and no finalOp
        // runs.
        setVisibility(GONE);
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        // isShown is true only when this view and every ancestor are VISIBLE and the view is
        // attached to a window.
        return isShown();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Every time the window regains focus, such as when returning from a screen opened from
        // this panel, the panel disappears without animation.
        if (hasWindowFocus) {
            hideNoAnim();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private void animatePanel(float startRadius, float endRadius,
                              boolean isShowing) {
        animatePanel(startRadius, endRadius, isShowing, null);
    }

    /**
     * Each call creates a new animator and stores it in panelAnimator before starting it, which is
     * what blocks further show and hide calls. Each update writes the value into revealRadius and
     * invalidates, so dispatchDraw redraws with the new clip.
     */
    private void animatePanel(float startRadius, float endRadius,
                              boolean isShowing, Runnable finalOp) {
        // 创建动画
        panelAnimator = ValueAnimator.ofFloat(startRadius, endRadius);
        panelAnimator.setDuration(animationDuration);

        panelAnimator.addUpdateListener(animation -> {
            float radius = (float) animation.getAnimatedValue();
            setRadius(MainActionPanel.this, radius);
            invalidate();
        });

        panelAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing the lock first means finalOp may itself call show or hide again.
                setPanelAnimator(MainActionPanel.this, null);
                // Only the collapse hides the view and runs finalOp; the reveal just ends at
                // maxRadius, after which dispatchDraw stops clipping.
                if (!isShowing) {
                    // 隐藏动画结束，设置为不可见
                    setVisibility(GONE);
                    if (finalOp != null) {
                        finalOp.run();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        panelAnimator.start();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!circularRevealEnabled) {
            // 圆形揭示被禁用，正常绘制所有子View
            super.dispatchDraw(canvas);
            return;
        }

        // 揭示已完成，正常绘制
        if (revealRadius >= maxRadius) {
            // When a reveal ends, revealRadius equals maxRadius exactly, so this path takes over
            // and no clip is applied.
            super.dispatchDraw(canvas);
            return;
        }

        // 重置裁剪路径
        clipPath.reset();

        // 保存画布状态
        canvas.save();

        // 创建裁剪区域：圆形揭示区域
        clipPath.addCircle(centerX, centerY, revealRadius, Path.Direction.CCW);

        // 应用裁剪
        canvas.clipPath(clipPath, Region.Op.INTERSECT);

        // 正常绘制所有子View（在裁剪区域内）
        super.dispatchDraw(canvas);

        // 恢复画布状态
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consumes every touch while the circle is smaller than maxRadius, which blocks item
        // clicks during both reveal and collapse.
        if (revealRadius < maxRadius) return true;
        return super.dispatchTouchEvent(ev);
    }

    public final void animateViewsIn(View... views) {
        // Null or empty input starts no animation.
        if (views == null || views.length == 0) return;

        for (int i = 0; i < views.length; i++) {
            // The index i acts as the order, so later items animate for longer.
            animateItemIn(views[i], i);
        }
    }

    public final void animateItemIn(View view, int order) {
        // Runs in two phases. First, alpha and scale grow from 0 to 1.1 over 200 + 30*order ms.
        // Then scale alone goes 1.1 to 0.9 to 1.0 over 200 + 10*order ms. For order 2, growth
        // takes 260 ms and the bounce starts at 260 ms and lasts 220 ms.
        ValueAnimator va1 = ValueAnimator.ofFloat(0.0f, 1.1f);
        long d1 = 200 + order * 30L;
        va1.setDuration(d1);
        va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float v = (float) animator.getAnimatedValue();
                view.setAlpha(v);
                view.setScaleX(v);
                view.setScaleY(v);
            }
        });
        va1.start();

        ValueAnimator va2 = ValueAnimator.ofFloat(1.1f, 0.9f, 1.0f);
        va2.setInterpolator(new LinearInterpolator());
        // Both animators start at the same moment, so a start delay equal to the first phase's
        // length makes the bounce begin exactly where the growth ends.
        va2.setStartDelay(d1);
        va2.setDuration(200 + order * 10L);
        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float v = (float) animator.getAnimatedValue();
                view.setScaleX(v);
                view.setScaleY(v);
            }
        });
        va2.start();
    }

    @OnClick({R.id.ivClose, R.id.itemRebate, R.id.itemTransform,
            R.id.itemMission, R.id.itemService, R.id.itemInvite, R.id.itemServer, R.id.itemRecycle, R.id.btnClockIn})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped whenever ClickGuard.isFastClick returns true, on top of
        // the listener filtering in the binding class.
        if (ClickGuard.isFastClick()) return;

        switch (view.getId()) {
            case R.id.ivClose:
                hide();
                break;

            case R.id.itemRebate: // 首充续充
                // Pattern for the items below: when logged in, navigate inside the hide callback
                // so the new screen opens after the collapse; when logged out, open login at once
                // and leave the panel shown.
                if (UserManager2.getInstance().isLoggedIn()) {
                    hide(new Runnable() {
                        @Override
                        public void run() {
                            ActivityNavigator.navigate(getActivity(MainActionPanel.this), FanliMainActivity.class);
                        }
                    });
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.itemTransform: // 账号转游
                if (UserManager2.getInstance().isLoggedIn()) {
                    hide(new Runnable() {
                        @Override
                        public void run() {
                            ActivityNavigator.navigate(getActivity(MainActionPanel.this), ZhuanyouMainActivity.class);
                        }
                    });
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.itemMission: // 做任务
                if (UserManager2.getInstance().isLoggedIn()) {
                    hide(new Runnable() {
                        @Override
                        public void run() {
                            // The mission item is hidden in setupViews.
                            WebViewActivity.start(getActivity(MainActionPanel.this),
                                    ApiEndpoints.HelpPageUrls.getMissionIndexUrl());
                        }
                    });
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.itemService: // 客服中心
                // The service and invite items need no login.
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenterActivity.start(getActivity(MainActionPanel.this));
                    }
                });
                break;

            case R.id.itemInvite: // 邀请好友
                hide(new Runnable() {
                    @Override
                    public void run() {
                        InviteFriendsActivity.start(getActivity(MainActionPanel.this));
                    }
                });
                break;

            case R.id.btnClockIn: // 签到
                if (UserManager2.getInstance().isLoggedIn()) {
                    hide(new Runnable() {
                        @Override
                        public void run() {
                            ActivityNavigator.navigate(getActivity(MainActionPanel.this), ClockInActivity.class);
                        }
                    });
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.itemServer: // 服务器
                // The server item only collapses the panel; its callback does nothing.
                hide(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;

            case R.id.itemRecycle: // 回收
                if (UserManager2.getInstance().isLoggedIn()) {
                    hide(new Runnable() {
                        @Override
                        public void run() {
                            ActivityNavigator.navigate(getActivity(MainActionPanel.this),
                                    XiaoHaoRecycleActivity.class);
                        }
                    });
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }

}
